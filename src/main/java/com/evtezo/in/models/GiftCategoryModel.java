/*
 * One gift category: a numeric id, a display name and a categoryType text, all read-only, with
 * zero and empty defaults.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class GiftCategoryModel implements Serializable {
    private int catId = 0;
    private String catName = "";
    private String categoryType = "";

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCategoryType() {
        return categoryType;
    }
}
