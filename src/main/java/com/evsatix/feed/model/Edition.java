/*
 * Holds one edition's id, title, link, image and date strings, which the constructor sets;
 * SectionAdapter passes lists of these to each row.
 */
package com.evsatix.feed.model;

 public class Edition {
     public String id, title, link, image,date;
     public Edition(String id, String title, String link, String image, String date) {
         this.id = id;
         this.title = title;
         this.link = link;
         this.image = image;
         this.date = date;
     }
     public String getId() { return id; }
     public String getTitle() { return title; }
     public String getLink() { return link; }
     public String getImage() { return image; }
     public String getDate() { return date; }
 }
