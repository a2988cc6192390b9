/*
 * Holds a title and a URL; the constructor takes five strings but stores only the first two.
 */
package com.evsatix.home.model;

public class NewsItem {
    public String title;
    public String url;

    public NewsItem(String title, String url, String date, String kind, String path) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
