/*
 * Holds one edition's title, URL, date, kind and path as public strings, assigned in that argument
 * order by the constructor and returned unchanged by the getters; nulls pass through unchecked.
 */
package core.news.reader.model;

public class NewsItem {
    public String title;
    public String url;
    public String date;
    public String kind;
    public String path;

    public NewsItem(String title, String url, String date, String kind, String path) {
        this.title = title;
        this.url = url;
        this.date = date;
        this.kind = kind;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }

    public String getKind() {
        return kind;
    }

    public String getPath() {
        return path;
    }
}
