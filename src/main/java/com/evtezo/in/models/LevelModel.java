/*
 * A serializable level entry with four int fields, id, level, wealthXp and charmXp, all zero by
 * default. Gson maps the JSON key levelId to id; the other fields use their own names.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LevelModel implements Serializable {
    @SerializedName("levelId")
    private int id = 0;

    private int level = 0;

    private int wealthXp = 0;
    private int charmXp = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getWealthXp() {
        return wealthXp;
    }

    public void setWealthXp(int wealthXp) {
        this.wealthXp = wealthXp;
    }

    public int getCharmXp() {
        return charmXp;
    }

    public void setCharmXp(int charmXp) {
        this.charmXp = charmXp;
    }

    /**
     * The output has no class name, only the braces and the field values, for example {id=0,
     * level=0, wealthXp=0, charmXp=0}.
     */
    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", level=" + level +
                ", wealthXp=" + wealthXp +
                ", charmXp=" + charmXp +
                '}';
    }
}
