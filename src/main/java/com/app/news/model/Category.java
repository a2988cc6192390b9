package com.app.news.model;

/**
 * A section of the manam and sakshi lists: its name and the URL its grid is opened with.
 */
public class Category {

    public String name;
    public String url;

    public Category(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }
    public String getUrl() { return url; }
}
