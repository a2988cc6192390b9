package com.welriro.app.model;

/**
 * One aprabha edition in the grid; the constructor order is title, image, file name, date, link.
 */
public class NewsItem {

    public String title, imageUrl, fileName, date, link;

    public NewsItem(String title, String imageUrl, String fileName, String date, String link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.fileName = fileName;
        this.date = date;
        this.link = link;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getFileName() { return fileName; }
    public String getDate() { return date; }
    public String getLink() { return link; }
}
