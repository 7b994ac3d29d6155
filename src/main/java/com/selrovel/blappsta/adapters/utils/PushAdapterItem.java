package com.selrovel.blappsta.adapters.utils;

import com.selrovel.blappsta_backend_sdk.data.models.CategoriesItem;

/** One row of the push centre: a category, or a subcategory under the one before it. */
public class PushAdapterItem {
    public CategoriesItem category;
    public boolean selected;
    public boolean isSubcategory;
}
