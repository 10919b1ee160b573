package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps image to imageUrl, as in ProfileFrameModel. earned is an int flag (1 = earned) that
 * isEarned() returns as is.
 */
public class BadgeModel implements Serializable {
    private int id = 0;
    private String name = "";
    private String desc = "";
    @SerializedName("image")
    private String imageUrl = "";
    private int earned = 0;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int isEarned() {
        return earned;
    }
}
