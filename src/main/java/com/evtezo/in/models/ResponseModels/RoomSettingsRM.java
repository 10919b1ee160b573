/*
 * Models a room settings response: a status, a message and a Payload wrapping one RoomSettings
 * object. RoomSettings holds the room's image, name, theme id and theme image, password, stream
 * type, room type and seat count. Gson annotations fill three fields from JSON keys with other
 * names, so some getter names differ from the keys themselves. Each level is created with
 * defaults, so getPayload().getRoomSettings() returns an object even when the response left those
 * parts out.
 */
package com.evtezo.in.models.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomSettingsRM implements Serializable {
    /**
     * status starts at 1, as in GoLiveResponseModel, so a response without a status key reads as
     * 1.
     */
    private int status=1 ;
    private String msg = "" ;
    private Payload payload = new Payload() ;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "RoomSettingsRM{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", payload=" + payload +
                '}';
    }

    public static class  Payload implements Serializable {
        /**
         * Created eagerly, so Payload.toString and callers of getRoomSettings() get a RoomSettings
         * even when the JSON has no roomSettings key.
         */
        private RoomSettings roomSettings = new RoomSettings() ;

        public RoomSettings getRoomSettings() {
            return roomSettings;
        }

        public void setRoomSettings(RoomSettings roomSettings) {
            this.roomSettings = roomSettings;
        }

        @Override
        public String toString() {
            return "{" +
                    "roomSettings=" + roomSettings +
                    '}';
        }
    }

    public static class RoomSettings  implements Serializable{
        private String roomImage = "https://" ;
        private String roomName = "" ;
        /**
         * The JSON key themeId fills roomThemeId. Its default of -1 stays when the key is absent,
         * which differs from the theme id default of 1 in GoLiveResponseModel.
         */
        @SerializedName("themeId")
        private int roomThemeId = -1 ;
        /**
         * roomTheme holds the string from the themeImage key, not a theme name or id.
         */
        @SerializedName("themeImage")
        private String roomTheme = "https://" ;
        private String password = "" ;
        private String streamType = "" ;
        private String roomType = "" ;
        /**
         * The audioRoomSeatCount key in the JSON sets maxSeatCount, which defaults to 9 when the
         * key is absent.
         */
        @SerializedName("audioRoomSeatCount")
        private int maxSeatCount = 9 ;

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getRoomThemeId() {
            return roomThemeId;
        }

        public void setRoomThemeId(int roomThemeId) {
            this.roomThemeId = roomThemeId;
        }

        public String getRoomTheme() {
            return roomTheme;
        }

        public void setRoomTheme(String roomTheme) {
            this.roomTheme = roomTheme;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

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

        public int getMaxSeatCount() {
            return maxSeatCount;
        }

        public void setMaxSeatCount(int maxSeatCount) {
            this.maxSeatCount = maxSeatCount;
        }

        /**
         * Prints roomThemeId inside quotes even though it is an int, so the default shows as '-1',
         * while maxSeatCount prints without quotes.
         */
        @Override
        public String toString() {
            return "{" +
                    "roomImage='" + roomImage + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", roomThemeId='" + roomThemeId + '\'' +
                    ", roomTheme='" + roomTheme + '\'' +
                    ", password='" + password + '\'' +
                    ", streamType='" + streamType + '\'' +
                    ", roomType='" + roomType + '\'' +
                    ", maxSeatCount=" + maxSeatCount +
                    '}';
        }
    }
}
