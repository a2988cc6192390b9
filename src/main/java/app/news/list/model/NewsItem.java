package app.news.list.model;

/**
 * One sakshi edition in the grid; the constructor order is title, thumbnail, file name, extension, folder.
 */
public class NewsItem {

    public String title, thumbUrl, fileName, extension, folder;

    public NewsItem(String title, String thumbUrl, String fileName, String extension, String folder) {
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.fileName = fileName;
        this.extension = extension;
        this.folder = folder;
    }

    public String getTitle() { return title; }
    public String getThumbUrl() { return thumbUrl; }
    public String getFileName() { return fileName; }
    public String getExtension() { return extension; }
    public String getFolder() { return folder; }
}
