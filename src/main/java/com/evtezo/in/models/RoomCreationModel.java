/*
 * Carries the choices for opening a new room: stream type, room type, a theme number and an
 * optional name, each with a default so an untouched instance is complete. A Gson annotation
 * renames backgroundId to themeId in JSON, and roomName has a setter but no getter.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomCreationModel implements Serializable {
    private String streamType = "AUDIO_STREAM";
    private String roomType = "INDIVIDUAL";
    /**
     * Written and read under the key themeId; the default 1 stays in place whenever no theme is
     * set.
     */
    @SerializedName("themeId")
    private int backgroundId = 1;
    /**
     * The name typed for the room, sent under the key the room model reads it by. Gson leaves it
     * out while it is null.
     */
    private String roomName;

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public String toString() {
        return "RoomCreationModel{" +
                ", streamType='" + streamType + '\'' +
                ", roomType='" + roomType + '\'' +
                ", backgroundId=" + backgroundId +
                ", roomName='" + roomName + '\'' +
                '}';
    }

}
