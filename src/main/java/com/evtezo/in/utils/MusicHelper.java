package com.evtezo.in.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.evtezo.in.models.MusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's music tracks from MediaStore, sorted by title. A track is played later
 * through its MediaStore id.
 */
public class MusicHelper {
    public List<MusicModel> getMusicFiles(Context ctx) {
        List<MusicModel> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        try (Cursor c = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC")) {
            while (c != null && c.moveToNext())
                list.add(new MusicModel(c.getLong(0), c.getString(1), c.getString(2)));
        }
        return list;
    }
}
