/*
 * Pairs a section's display name with its URL; SectionAdapter shows the name and sends both to the
 * grid screen.
 */
package com.evsatix.feed.model;

public class Section {

    public String name;
    public String url;

    public Section(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }
    public String getUrl() { return url; }
}
