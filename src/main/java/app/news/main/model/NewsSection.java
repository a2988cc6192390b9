package app.news.main.model;

/**
 * A section of the manatelangana list: its name and the id its grid is opened with.
 */
public class NewsSection {

    public String name;
    public String id;

    public NewsSection(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() { return name; }
    public String getId() { return id; }
}
