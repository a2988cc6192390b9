package app.model.news;

/**
 * A section of the first screen: its name and the second field the row hands to the grid.
 */
public class NewsSection {
    public String name, id;

    public NewsSection(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() { return name; }
    public String getId() { return id; }
    public String getTitle() { return id; }
}
