/*
 * Holds a video's id, title and url in public fields. getLink returns the url, and the other
 * getters return the field of the same name.
 */
package app.newspaper.home.video;

public class VideoEntry {
    public String id, title, url;

    public VideoEntry(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return url;
    }

    public String getId() {
        return id;
    }
}
