/*
 * Gson model for one category entry that reads the JSON keys "CategoryName" and "ID", and also
 * inherits a categories list.
 */
package com.evsatix.feed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryItem extends CategoryResponse {
    @SerializedName("CategoryName")
    @Expose
    public String categoryName;
    public String getCategoryName() {
        return categoryName;
    }
    @SerializedName("ID")
    @Expose
    public String id;
    public String getId() {
        return id;
    }
}
