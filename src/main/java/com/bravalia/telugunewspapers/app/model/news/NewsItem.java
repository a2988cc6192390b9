package com.bravalia.telugunewspapers.app.model.news;

/**
 * One edition: shown as a card on a section row and as a cell of the grid.
 */
public class NewsItem {
    public String title, image, url, type, suffix;

    public NewsItem(String title, String image, String url, String type, String suffix) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.type = type;
        this.suffix = suffix;
    }

    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
    public String getType() { return type; }
    public String getSuffix() { return suffix; }
}
