/*
 * Wraps a list of category items; getItems returns null when unset.
 */
package com.selrovel.blappsta_backend_sdk.data.models;

import java.util.List;

public class Categories {

    private List<CategoriesItem> items;

    public List<CategoriesItem> getItems() {
        return items;
    }
}
