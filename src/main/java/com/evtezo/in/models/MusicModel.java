package com.evtezo.in.models;

import java.io.Serializable;

/**
 * A device audio file. id is read directly as well as through getId().
 */
public class MusicModel implements Serializable {
    public long id = -1;
    private String title = "";
    private String artist = "";

    public MusicModel() {
    }

    public MusicModel(long id, String title, String artist) {
        this.id = id;
        this.title = title;
        this.artist = artist;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }
}
