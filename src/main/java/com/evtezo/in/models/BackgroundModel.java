/*
 * Holds one background entry: its id and image url, plus a selected flag that only changes through
 * setSelected and starts as false.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class BackgroundModel implements Serializable {
    private int id = 0;
    private String url = "";
    private boolean selected = false;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
