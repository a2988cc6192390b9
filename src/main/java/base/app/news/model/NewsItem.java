/*
 * Holds one news card's title, image URL, date, suffix and URL in public fields, which the
 * constructor sets and plain getters return.
 */
package base.app.news.model;

public class NewsItem {
    public String title;
    public String imageUrl;
    public String date;
    public String suffix;
    public String url;

    /**
     * Arguments are positional in the order title, image URL, date, suffix, URL, so swapping two
     * strings still compiles.
     */
    public NewsItem(String title, String imageUrl, String date, String suffix, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.date = date;
        this.suffix = suffix;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDate() {
        return date;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getUrl() {
        return url;
    }
}
