package com.news.reader.model;

/**
 * One edition in the date grid; the constructor order is title, image, file name, suffix, type, date.
 */
public class NewsItem {

    public String title, image, name, suffix, type, date;

    public NewsItem(String title, String image, String name, String suffix, String type, String date) {
        this.title = title;
        this.image = image;
        this.name = name;
        this.suffix = suffix;
        this.type = type;
        this.date = date;
    }

    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getName() { return name; }
    public String getSuffix() { return suffix; }
    public String getType() { return type; }
    public String getDate() { return date; }
}
