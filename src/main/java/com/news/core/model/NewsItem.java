/*
 * Holds five public string fields for an edition, assigned by the constructor in the order title,
 * image, url, name, type, and read back through one getter each.
 */
package com.news.core.model;

/**
 * One edition of a grid feed.
 */
public class NewsItem {
    public String title, image, url, name, type;

    public NewsItem(String title, String image, String url, String name, String type) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
    public String getName() { return name; }
    public String getType() { return type; }
}
