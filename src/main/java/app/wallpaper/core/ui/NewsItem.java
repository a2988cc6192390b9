/*
 * Holds one news entry that Gson fills from the JSON keys headline, originalImageUrl,
 * publicationName and tinyLink, or that the constructor fills directly. The getters return the
 * fields unchanged.
 */
package app.wallpaper.core.ui;

import com.google.gson.annotations.Expose;

public class NewsItem {

    @com.google.gson.annotations.SerializedName("headline")
    @Expose
    public String headline;

    @com.google.gson.annotations.SerializedName("originalImageUrl")
    @Expose
    public String originalImageUrl;

    @com.google.gson.annotations.SerializedName("publicationName")
    @Expose
    public String publicationName;


    /**
     * This is the value handed to the web screen when a card for this item is tapped.
     */
    @com.google.gson.annotations.SerializedName("tinyLink")
    @Expose
    public String tinyLink;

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
