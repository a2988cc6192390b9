/*
 * Holds five strings for one grid-feed edition. The constructor sets them, getters read them, and
 * the public fields also allow direct writes.
 */
package app.model.news;

/**
 * One edition of a grid feed.
 */
public class NewsItem {
    public String title, image, name, date, type;

    /**
     * Each argument is stored as given, with no null checks, so any getter can return null.
     */
    public NewsItem(String title, String image, String name, String date, String type) {
        this.title = title;
        this.image = image;
        this.name = name;
        this.date = date;
        this.type = type;
    }

    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getName() { return name; }
    public String getDate() { return date; }
    public String getType() { return type; }
}
