/*
 * Holds a decoded server reply about a room's occupants: a status, a message and a Payload. The
 * Payload carries a total user count, a list of Subscribers, a list of unique user id strings and
 * a list of locked seat numbers. Gson fills the fields straight from JSON, so each field keeps its
 * non-null default when a key is missing. The normalizing setters in Subscribers run only when
 * code calls them, not during parsing. Payload.isSeatLocked checks seats against the locked list,
 * and Subscribers adds boolean helpers over the server's 0/1 and "0"/"1" values.
 */
package com.evtezo.in.models.ResponseModels;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscribersResponseModel implements Serializable {

    private int status = 0;
    private String msg = "";
    private Payload payload = new Payload();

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
        return "SubscribersResponseModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", payload=" + payload +
                '}';
    }

    /**
     * The lists start as empty ArrayLists, so iterating them works when the reply omits those
     * keys; an explicit JSON null still replaces a list with null.
     */
    public static class Payload implements Serializable {

        /**
         * totalUser is stored as totalUserCount and is not derived from subscribers.size(), so the
         * two values can differ.
         */
        @SerializedName("totalUser")
        private int totalUserCount = 0;
        @SerializedName("subscriberList")
        private List<Subscribers> subscribers = new ArrayList<>();
        @SerializedName("uniqueUserIdArr")
        private List<String> uniqueUserIds = new ArrayList<>();
        /**
         * Plain Integer seat numbers read from the lockedSeats key; this is the list that
         * isSeatLocked searches.
         */
        private List<Integer> lockedSeats = new ArrayList<>();

        public int getTotalUserCount() {
            return totalUserCount;
        }

        public void setTotalUserCount(int totalUserCount) {
            this.totalUserCount = totalUserCount;
        }

        public List<Subscribers> getSubscribers() {
            return subscribers;
        }

        public void setSubscribers(List<Subscribers> subscribers) {
            this.subscribers = subscribers;
        }

        public List<String> getUniqueUserIds() {
            return uniqueUserIds;
        }

        public void setUniqueUserIds(List<String> uniqueUserIds) {
            this.uniqueUserIds = uniqueUserIds;
        }

        public List<Integer> getLockedSeats() {
            return lockedSeats;
        }

        public void setLockedSeats(List<Integer> lockedSeats) {
            this.lockedSeats = lockedSeats;
        }

        /**
         * contains boxes seatNo to an Integer and compares by value. With lockedSeats [2, 5], seat
         * 5 gives true and seat 3 gives false. It throws NullPointerException if the list was set
         * to null.
         */
        public boolean isSeatLocked(int seatNo) {
            return lockedSeats.contains(seatNo);
        }

        @Override
        public String toString() {
            return "Payload{" +
                    "totalUserCount=" + totalUserCount +
                    ", subscribers=" + subscribers +
                    ", uniqueUserIds=" + uniqueUserIds +
                    ", lockedSeats=" + lockedSeats +
                    '}';
        }

        /**
         * One seat's lock record, read from the int keys seatNo and isSeatLocked.
         */
        public static class LockedSeat implements Serializable {

            @SerializedName("seatNo")
            private int seatNum = 0;
            @SerializedName("isSeatLocked")
            private int seatLocked = 0;

            public int getSeatNum() {
                return seatNum;
            }

            public void setSeatNum(int seatNum) {
                this.seatNum = seatNum;
            }

            public int getSeatLocked() {
                return seatLocked;
            }

            public void setSeatLocked(int seatLocked) {
                this.seatLocked = seatLocked;
            }

            /**
             * True only when the asked seat is this record's seat and seatLocked is exactly 1.
             * With seatNum 3 and seatLocked 1, isSeatLocked(3) is true and isSeatLocked(4) is
             * false; seatLocked 0 or 2 gives false for any seat.
             */
            public boolean isSeatLocked(int seatNum) {
                return this.seatNum == seatNum && seatLocked == 1;
            }

            @Override
            public String toString() {
                return "{" +
                        "seatNum=" + seatNum +
                        ", seatLocked=" + seatLocked +
                        '}';
            }
        }

        /**
         * One occupant of the room. The view flags muted, activeSpeaker, videoVisible and selected
         * have no annotation, so they are read only if the JSON uses those exact names; otherwise
         * they keep their defaults.
         */
        public static class Subscribers implements Serializable {

            private int userId = 0;
            private int uniqueUserId = 0;
            private String displayName = "";
            /**
             * The seatNo key maps to seatNumber, which is 0 when absent.
             */
            @SerializedName("seatNo")
            private int seatNumber = 0;
            /**
             * Kept as a String that starts at "0"; only the value "1" counts as muted in
             * isMutedByHost.
             */
            private String mutedByHost = "0";
            private int isRoomAdmin = 0;
            private int coinsReceived = 0;
            private String profileFrame = "";
            private String profilePic = "";
            private boolean muted = false;
            private boolean activeSpeaker = false;
            /**
             * Defaults to true, unlike the other booleans, so an occupant counts as visible until
             * something sets it otherwise.
             */
            private boolean videoVisible = true;
            /**
             * isVideoOff arrives as an int, and isVideoTurnedOffByHost treats only the value 1 as
             * off.
             */
            @SerializedName("isVideoOff")
            private int videoTurnedOffByHost = 0;
            /**
             * transient keeps this Uri out of both Java serialization and Gson. It is therefore
             * null after any deserialization and has to be set again locally.
             */
            private transient Uri emojiToPlay = null;
            private boolean selected = false;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getUniqueUserId() {
                return uniqueUserId;
            }

            public void setUniqueUserId(int uniqueUserId) {
                this.uniqueUserId = uniqueUserId;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public int getSeatNumber() {
                return seatNumber;
            }

            public void setSeatNumber(int seatNumber) {
                this.seatNumber = seatNumber;
            }

            public String getMutedByHost() {
                return mutedByHost;
            }

            /**
             * Null or empty input becomes "0", which keeps the field non-null. Any other text,
             * such as "1" or "yes", is stored unchanged.
             */
            public void setMutedByHost(String mutedByHost) {
                this.mutedByHost = TextUtils.isEmpty(mutedByHost) ? "0" : mutedByHost;
            }

            /**
             * A null-safe exact match against "1": "0", "yes" and " 1" all give false.
             */
            public boolean isMutedByHost() {
                return TextUtils.equals(mutedByHost, "1");
            }

            public int getIsRoomAdmin() {
                return isRoomAdmin;
            }

            public void setIsRoomAdmin(int isRoomAdmin) {
                this.isRoomAdmin = isRoomAdmin;
            }

            /**
             * Only the value 1 counts as admin; 0, 2 or any negative value gives false.
             */
            public boolean isRoomAdmin() {
                return isRoomAdmin == 1;
            }

            public int getCoinsReceived() {
                return coinsReceived;
            }

            public void setCoinsReceived(int coinsReceived) {
                this.coinsReceived = coinsReceived;
            }

            public String getProfileFrame() {
                return profileFrame;
            }

            /**
             * Removes every backslash, so a frame path sent as a\/b is stored as a/b. A null
             * argument throws NullPointerException.
             */
            public void setProfileFrame(String profileFrame) {
                this.profileFrame = profileFrame.replace("\\", "");
            }

            public String getProfilePic() {
                return profilePic;
            }

            public void setProfilePic(String profilePic) {
                this.profilePic = profilePic;
            }

            public boolean isMuted() {
                return muted;
            }

            public void setMuted(boolean muted) {
                this.muted = muted;
            }

            public boolean isActiveSpeaker() {
                return activeSpeaker;
            }

            public void setActiveSpeaker(boolean activeSpeaker) {
                this.activeSpeaker = activeSpeaker;
            }

            public boolean isVideoVisible() {
                return videoVisible;
            }

            public void setVideoVisible(boolean videoVisible) {
                this.videoVisible = videoVisible;
            }

            public int getVideoTurnedOffByHost() {
                return videoTurnedOffByHost;
            }

            public void setVideoTurnedOffByHost(int videoTurnedOffByHost) {
                this.videoTurnedOffByHost = videoTurnedOffByHost;
            }

            public boolean isVideoTurnedOffByHost() {
                return videoTurnedOffByHost == 1;
            }

            public Uri getEmojiToPlay() {
                return emojiToPlay;
            }

            public void setEmojiToPlay(Uri emojiToPlay) {
                this.emojiToPlay = emojiToPlay;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public String toString() {
                return "{" +
                        "userId='" + userId + '\'' +
                        ", uniqueUserId='" + uniqueUserId + '\'' +
                        ", displayName='" + displayName + '\'' +
                        ", seatNumber=" + seatNumber +
                        ", mutedByHost=" + mutedByHost +
                        ", isRoomAdmin=" + isRoomAdmin +
                        ", coinsReceived=" + coinsReceived +
                        ", profileFrame='" + profileFrame + '\'' +
                        ", profilePic='" + profilePic + '\'' +
                        ", muted='" + muted + '\'' +
                        ", activeSpeaker='" + activeSpeaker + '\'' +
                        ", videoVisible='" + videoVisible + '\'' +
                        ", videoTurnedOffByHost='" + videoTurnedOffByHost + '\'' +
                        ", emojiToPlay='" + emojiToPlay + '\'' +
                        ", selected='" + selected + '\'' +
                        '}';
            }
        }
    }

}
