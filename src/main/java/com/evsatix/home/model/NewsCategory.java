/*
 * Pairs a category title with a URL, both set by the constructor and exposed as public fields and
 * getters.
 */
package com.evsatix.home.model;

public class NewsCategory {
    public String title;
    public String url;

    public NewsCategory(String title, String url) {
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
