package app.news.model;

/**
 * One manatelangana edition in the grid; the constructor order is title, image, link, date, category.
 */
public class NewsItem {

    public String title, imageUrl, link, date, category;

    public NewsItem(String title, String imageUrl, String link, String date, String category) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.date = date;
        this.category = category;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getLink() { return link; }
    public String getDate() { return date; }
    public String getCategory() { return category; }
}
