/*
 * Gson model for a response whose "categories" array becomes a list of CategoryItem, left null
 * when that key is absent.
 */
package com.evsatix.feed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {
    public List<CategoryItem> getCategories() {
        return categories;
    }

    @SerializedName("categories")
    @Expose
    public List<CategoryItem> categories = null;

}
