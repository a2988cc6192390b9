/*
 * Holds five public string fields for an edition, set by the constructor in the order title, image
 * URL, code, PDF URL, day, and read back through one getter each.
 */
package com.evsatix.app.model;

/**
 * One edition of a grid feed.
 */
public class NewsItem {
    public String title, imageUrl, code, pdfUrl, day;

    public NewsItem(String title, String imageUrl, String code, String pdfUrl, String day) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.code = code;
        this.pdfUrl = pdfUrl;
        this.day = day;
    }

    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getCode() { return code; }
    public String getPdfUrl() { return pdfUrl; }
    public String getDay() { return day; }
}
