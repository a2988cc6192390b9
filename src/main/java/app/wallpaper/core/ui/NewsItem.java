package app.wallpaper.core.ui;

import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

/**
 * Plain holder of one news entry. The quoted annotation names are the same as the field names.
 */
public class NewsItem {

    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("headline")
    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    public String headline;

    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("originalImageUrl")
    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    public String originalImageUrl;

    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("publicationName")
    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    public String publicationName;


    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("tinyLink")
    @wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    public String tinyLink;

    /**
     * Values are stored exactly as given, with no checks. A null headline or publication name is
     * passed on to setText. A null link is passed on as the intent extra.
     */
    public NewsItem(String headline, String originalImageUrl, String publicationName, String tinyLink) {
        this.headline = headline;
        this.originalImageUrl = originalImageUrl;
        this.publicationName = publicationName;
        this.tinyLink = tinyLink;
    }

    public String getHeadline() {
        return headline;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public String getTinyLink() {
        return tinyLink;
    }
}
