package app.app.main.model;

/**
 * One edition shown as a card on a section row.
 */
public class NewsItem {
    public String title, imageUrl, url, type, date;

    public NewsItem(String title, String imageUrl, String url, String type, String date) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
        this.type = type;
        this.date = date;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
}
