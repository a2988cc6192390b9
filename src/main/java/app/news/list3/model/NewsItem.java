package app.news.list3.model;

/**
 * One manam edition in the grid; the constructor order is title, image, file name, suffix, kind.
 */
public class NewsItem {

    public String title, imageUrl, fileName, suffix, kind;

    public NewsItem(String title, String imageUrl, String fileName, String suffix, String kind) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.fileName = fileName;
        this.suffix = suffix;
        this.kind = kind;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getFileName() { return fileName; }
    public String getSuffix() { return suffix; }
    public String getKind() { return kind; }
}
