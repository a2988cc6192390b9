package app.model.news.data;

/**
 * One card of an aprabha section row; the constructor order is title, image, link, date, id.
 */
public class NewsItem {

    public String title, imageUrl, link, date, id;

    public NewsItem(String title, String imageUrl, String link, String date, String id) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.date = date;
        this.id = id;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
}
