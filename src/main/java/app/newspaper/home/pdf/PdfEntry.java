/*
 * Holds one PDF listing's title, id, url and image url in public fields. getName returns the title
 * and getType returns the id.
 */
package app.newspaper.home.pdf;

public class PdfEntry {
    public String title, id, url, imageUrl;

    public PdfEntry(String title, String id, String url, String imageUrl) {
        this.title = title;
        this.id = id;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return title;
    }

    public String getType() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
