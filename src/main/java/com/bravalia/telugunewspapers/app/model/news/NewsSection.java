package com.bravalia.telugunewspapers.app.model.news;

/**
 * A section of the first screen: its title and its address.
 */
public class NewsSection {
    public String title, url;

    public NewsSection(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
