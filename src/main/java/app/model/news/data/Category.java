package app.model.news.data;

/**
 * A section of the aprabha list: its name and the link its grid is opened with.
 */
public class Category {

    public String name;
    public String link;

    public Category(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() { return name; }
    public String getLink() { return link; }
}
