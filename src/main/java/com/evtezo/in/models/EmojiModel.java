package com.evtezo.in.models;

import android.net.Uri;

import java.io.Serializable;

/**
 * Passed in a Bundle, so the asset Uri is kept as its string form (Uri is not Serializable).
 */
public class EmojiModel implements Serializable {
    private String name = "";
    private String assetUri = null;

    public EmojiModel(String name, Uri assetUri) {
        this.name = name;
        this.assetUri = assetUri == null ? null : assetUri.toString();
    }

    public String getName() {
        return name;
    }

    public Uri getAssetUri() {
        return assetUri == null ? null : Uri.parse(assetUri);
    }
}
