/*
 * Carries one news entry as five public strings: title, image URL, link, suffix and type, which
 * the constructor assigns in that argument order; nothing is checked, so any field may be null.
 */
package com.ui.news.model;

public class NewsItem {
    public String title;
    public String imageUrl;
    public String link;
    public String suffix;
    public String type;

    public NewsItem(String title, String imageUrl, String link, String suffix, String type) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.suffix = suffix;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getType() {
        return type;
    }
}
