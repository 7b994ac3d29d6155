/*
 * A category with an id and subcategories of its own type, so items form a tree of any depth.
 */
package com.selrovel.blappsta_backend_sdk.data.models;

import java.util.List;

public class CategoriesItem {

    private String id;
    private List<CategoriesItem> subcategories;

    public String getId() {
        return id;
    }

    public List<CategoriesItem> getSubcategories() {
        return subcategories;
    }
}
