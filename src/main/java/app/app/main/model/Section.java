package app.app.main.model;

/**
 * A section of the first screen: its name and its link.
 */
public class Section {
    public String name, link;

    public Section(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() { return name; }
    public String getLink() { return link; }
}
