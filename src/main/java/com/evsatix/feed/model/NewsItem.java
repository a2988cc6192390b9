/*
 * Holds one news entry as six strings (title, link, image, date, source and description), which
 * the constructor sets and the getters return.
 */
package com.evsatix.feed.model;

public class NewsItem {
    public String title, link, image, date, source;
    public String description;

    /**
     * All six arguments are Strings, so two swapped at a call site still compile; callers must
     * keep this order.
     */
    public NewsItem(String title, String link, String image,
                    String date, String source, String description) {
        this.title = title;
        this.link = link;
        this.image = image;
        this.date = date;
        this.source = source;
        this.description = description;
    }

    public String getTitle() { return title; }
    public String getLink() { return link; }
    public String getImage() { return image; }
    public String getDate() { return date; }
    public String getSource() { return source; }
    public String getDescription() { return description; }
}
