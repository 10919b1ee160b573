/*
 * Describes one live room as the JSON body Gson maps it from: the hosting publisher, the room
 * itself and a summary of its live subscribers. Room holds connection details, int flags, a PkRoom
 * for a head-to-head session with two coin tallies, and host reward and daily star parts.
 * @SerializedName ties several fields to JSON keys that differ from their Java names. Every field
 * has an initializer, so Gson, building each class through its implicit no-arg constructor, keeps
 * those defaults for keys the JSON omits. The boolean helpers treat only the value 1 as true.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomModel implements Serializable {
    /**
     * The three parts start as fresh instances, so chains like getRoom().getPkRoom() return
     * objects before any JSON is read; a key sent as JSON null still sets its part to null.
     */
    private Publisher publisher = new Publisher();
    private Room room = new Room();
    private Subscriber subscriber = new Subscriber();

    public Publisher getPublisher() {
        return publisher;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public String toString() {
        return "RoomModel{" +
                "publisher=" + publisher +
                ", room=" + room +
                ", subscriber=" + subscriber +
                '}';
    }

    /**
     * The host shown for the room; userId and uniqueUserId are two separate ints, both 0 until
     * set, and nothing here links them.
     */
    public static class Publisher implements Serializable {
        private int userId = 0;
        private int uniqueUserId = 0;
        private String displayName = "";
        private String countryCode = "";
        private String profileFrame = "https://";
        private String profilePic = "https://";
        /**
         * Filled from the JSON key isFollowing and kept as text with the default "0";
         * getIsFollowed returns the raw text and isFollowed() interprets it.
         */
        @SerializedName("isFollowing")
        private String isFollowed = "0";
        private String ribbonImage = "https://";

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

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getIsFollowed() {
            return isFollowed;
        }

        public void setIsFollowed(String isFollowed) {
            this.isFollowed = isFollowed;
        }

        /**
         * Puts the constant on the left so a null field yields false instead of throwing
         * NullPointerException; "1" gives true, while "0", "true" or "" all give false.
         */
        public boolean isFollowed() {
            return "1".equals(isFollowed);
        }

        public String getProfileFrame() {
            return profileFrame;
        }

        public void setProfileFrame(String profileFrame) {
            this.profileFrame = profileFrame;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public void setProfilePic(String profilePic) {
            this.profilePic = profilePic;
        }

        public String getRibbonImage() {
            return ribbonImage;
        }

        public void setRibbonImage(String ribbonImage) {
            this.ribbonImage = ribbonImage;
        }

        /**
         * Prints every field unquoted, so an empty displayName shows as nothing after its equals
         * sign.
         */
        @Override
        public String toString() {
            return "Publisher{" +
                    "userId=" + userId +
                    ", uniqueUserId=" + uniqueUserId +
                    ", displayName=" + displayName +
                    ", countryCode=" + countryCode +
                    ", isFollowed=" + isFollowed +
                    ", profileFrame=" + profileFrame +
                    ", profilePic=" + profilePic +
                    ", ribbonImage=" + ribbonImage +
                    '}';
        }
    }

    /**
     * The core room record: ids for the chat room and channel, the token and app settings,
     * int-coded status flags, appearance, and three nested parts. isLive, isPkMode and
     * joiningEnabled are stored as the ints the JSON carries and read through boolean helpers.
     */
    public static class Room implements Serializable {
        private int roomId = 0;
        /**
         * roomId is numeric, while agoraChatRoomId, channelName and encryptedRoomId are separate
         * text ids, each filled independently from JSON.
         */
        private String agoraChatRoomId = "";
        private String channelName = "";
        private String roomName = "";
        /**
         * These carry the same defaults as the matching fields in RoomCreationModel.
         */
        private String streamType = "AUDIO_STREAM";
        private String roomType = "INDIVIDUAL";
        private String rtcToken = "";
        private int isLive = 0;
        /**
         * Filled from the JSON key totalUser; it starts at 1 rather than 0, so a room read without
         * that key reports one viewer.
         */
        @SerializedName("totalUser")
        private int totalViewers = 1;
        private int isPkMode = 0;
        private String roomImage = "https://";
        private String roomTheme = "https://";
        private int roomThemeId = 0;
        /**
         * password, masterPassword and appCertificate, like rtcToken, are written as '***' by
         * toString, so their values never appear in its text.
         */
        private String password = "";
        private String masterPassword = "";
        private String appId = "";
        private String appCertificate = "";
        private String orgName = "";
        private String appName = "";
        private String encryptedRoomId = "";
        /**
         * Defaults to 1, so isJoiningEnabled() is true for a room whose JSON omits joiningEnabled;
         * any other value, such as 0 or 2, reads as disabled.
         */
        private int joiningEnabled = 1;
        /**
         * Nested parts start as fresh instances so chained getters work before data arrives;
         * PkRoom is a sibling class under RoomModel, not nested in Room.
         */
        private PkRoom pkRoom = new PkRoom();
        private HostReward hostReward = new HostReward();
        private HostDailyStarInfo hostDailyStarInfo = new HostDailyStarInfo();

        public HostDailyStarInfo getHostDailyStarInfo() {
            return hostDailyStarInfo;
        }

        public void setHostDailyStarInfo(HostDailyStarInfo hostDailyStarInfo) {
            this.hostDailyStarInfo = hostDailyStarInfo;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getAgoraChatRoomId() {
            return agoraChatRoomId;
        }

        public void setAgoraChatRoomId(String agoraChatRoomId) {
            this.agoraChatRoomId = agoraChatRoomId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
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

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        /**
         * Named like a boolean property beside getIsLive; only 1 counts as live, so 0 and 2 both
         * return false.
         */
        public boolean isLive() {
            return isLive == 1;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public int getTotalViewers() {
            return totalViewers;
        }

        public void setTotalViewers(int totalViewers) {
            this.totalViewers = totalViewers;
        }

        /**
         * An int setter paired with a boolean getter: setIsPkMode(1) makes this return true, while
         * 0 or any other value returns false, and no getter exposes the raw int.
         */
        public boolean getIsPkMode() {
            return isPkMode == 1;
        }

        public void setIsPkMode(int isPkMode) {
            this.isPkMode = isPkMode;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public String getRoomTheme() {
            return roomTheme;
        }

        public void setRoomTheme(String roomTheme) {
            this.roomTheme = roomTheme;
        }

        public int getRoomThemeId() {
            return roomThemeId;
        }

        public void setRoomThemeId(int roomThemeId) {
            this.roomThemeId = roomThemeId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getJoiningEnabled() {
            return joiningEnabled;
        }

        public void setJoiningEnabled(int joiningEnabled) {
            this.joiningEnabled = joiningEnabled;
        }

        public boolean isJoiningEnabled() {
            return joiningEnabled == 1;
        }

        public PkRoom getPkRoom() {
            return pkRoom;
        }

        public void setPkRoom(PkRoom pkRoom) {
            this.pkRoom = pkRoom;
        }

        public String getMasterPassword() {
            return masterPassword;
        }

        public void setMasterPassword(String masterPassword) {
            this.masterPassword = masterPassword;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppCertificate() {
            return appCertificate;
        }

        public void setAppCertificate(String appCertificate) {
            this.appCertificate = appCertificate;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getEncryptedRoomId() {
            return encryptedRoomId;
        }

        public void setEncryptedRoomId(String encryptedRoomId) {
            this.encryptedRoomId = encryptedRoomId;
        }

        public HostReward getHostReward() {
            return hostReward;
        }

        public void setHostReward(HostReward hostReward) {
            this.hostReward = hostReward;
        }

        /**
         * Secret fields are masked as noted above; pkRoom and hostReward print through their own
         * toString, and PkRoom's masks both of its tokens too.
         */
        @Override
        public String toString() {
            return "{" +
                    "roomId=" + roomId +
                    ", agoraChatRoomId='" + agoraChatRoomId + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", streamType='" + streamType + '\'' +
                    ", roomType='" + roomType + '\'' +
                    ", rtcToken='***'" +
                    ", isLive=" + isLive +
                    ", totalViewers=" + totalViewers +
                    ", isPkMode=" + isPkMode +
                    ", roomImage='" + roomImage + '\'' +
                    ", roomThemeId='" + roomThemeId + '\'' +
                    ", roomTheme='" + roomTheme + '\'' +
                    ", password='***'" +
                    ", masterPassword='***'" +
                    ", appId='" + appId + '\'' +
                    ", appCertificate='***'" +
                    ", orgName='" + orgName + '\'' +
                    ", appName='" + appName + '\'' +
                    ", joiningEnabled=" + joiningEnabled +
                    ", pkRoom=" + pkRoom +
                    ", encryptedRoomId=" + encryptedRoomId +
                    ", hostReward=" + hostReward +
                    '}';
        }

        /**
         * Reward data for the host: a coin count, a gift history id, a duration held as a long and
         * a claim status held as text. toString labels the coins field bonusCoins, while Gson,
         * with no annotation here, uses the key coins.
         */
        public static class HostReward implements Serializable {
            private int coins = 0;
            private int historyGiftId = 0;
            /**
             * Held as a long, unlike the int fields beside it; this class attaches no unit to it.
             */
            private long timeDuration = 0;
            private String rewardClaimStatus = "";

            public int getCoins() {
                return coins;
            }

            public void setCoins(int coins) {
                this.coins = coins;
            }

            public String getRewardClaimStatus() {
                return rewardClaimStatus;
            }

            public void setRewardClaimStatus(String rewardClaimStatus) {
                this.rewardClaimStatus = rewardClaimStatus;
            }

            public long getTimeDuration() {
                return timeDuration;
            }

            public void setTimeDuration(long timeDuration) {
                this.timeDuration = timeDuration;
            }

            public int getHistoryGiftId() {
                return historyGiftId;
            }

            public void setHistoryGiftId(int historyGiftId) {
                this.historyGiftId = historyGiftId;
            }

            @Override
            public String toString() {
                return "HostReward{" +
                        "bonusCoins=" + coins +
                        ", timeDuration=" + timeDuration +
                        ", rewardClaimStatus=" + rewardClaimStatus +
                        ", historyGiftId=" + historyGiftId +
                        '}';
            }
        }

        /**
         * Every value here, the coin totals included, is a String defaulting to empty. Comparing
         * totalCoinsReceived with targetCoins therefore needs parsing first: "150" and "500" parse
         * to 150 and 500, but the empty default makes Integer.parseInt throw
         * NumberFormatException.
         */
        public static class HostDailyStarInfo implements Serializable {
            private String starLevel = "";
            private String starColorCode = "";
            private String starImage = "";
            private String totalCoinsReceived = "";
            private String targetCoins = "";

            public String getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(String starLevel) {
                this.starLevel = starLevel;
            }

            public String getStarColorCode() {
                return starColorCode;
            }

            public void setStarColorCode(String starColorCode) {
                this.starColorCode = starColorCode;
            }

            public String getStarImage() {
                return starImage;
            }

            public void setStarImage(String starImage) {
                this.starImage = starImage;
            }

            public String getTotalCoinsReceived() {
                return totalCoinsReceived;
            }

            public void setTotalCoinsReceived(String totalCoinsReceived) {
                this.totalCoinsReceived = totalCoinsReceived;
            }

            public String getTargetCoins() {
                return targetCoins;
            }

            public void setTargetCoins(String targetCoins) {
                this.targetCoins = targetCoins;
            }

            @Override
            public String toString() {
                return "HostDailyStarInfo{" +
                        "starLevel='" + starLevel + '\'' +
                        ", starColorCode='" + starColorCode + '\'' +
                        ", starImage='" + starImage + '\'' +
                        ", totalCoinsReceived='" + totalCoinsReceived + '\'' +
                        ", targetCoins='" + targetCoins + '\'' +
                        '}';
            }
        }
    }

    public static class PkRoom implements Serializable {
        private String pkRoomId = "";
        @SerializedName("agoraPkChatRoomId")
        private String pkChatRoomId = "";
        /**
         * Reads the key channelName inside the pkRoom object; Gson resolves keys per object, so
         * this is separate from Room's own channelName.
         */
        @SerializedName("channelName")
        private String pkChannelName = "";
        private String pkRequestId = "";
        private String rtcToken = "";
        /**
         * Two tokens are kept, rtcToken and attendeeRtcToken, and toString prints '***' for both.
         */
        private String attendeeRtcToken = "";
        /**
         * Reads the JSON key uniqueUserId into an int, while CoinDetails below reads a key of the
         * same name into a String.
         */
        @SerializedName("uniqueUserId")
        private int remoteUniqueUserId = 0;
        /**
         * Starts as a fixed timestamp-shaped string rather than empty and is kept as text, so any
         * time arithmetic must parse it first.
         */
        private String pkStartedAt = "2022-01-13 08:55:12";
        private long pkTimeDuration = 0;
        /**
         * Each side's tally arrives as an object under hostTotalCoin or subscriberTotalCoin; both
         * start as empty CoinDetails, so getHostCoinDetails().getCoinCount() returns 0 before data
         * arrives.
         */
        @SerializedName("hostTotalCoin")
        private CoinDetails hostCoinDetails = new CoinDetails();
        @SerializedName("subscriberTotalCoin")
        private CoinDetails subscriberCoinDetails = new CoinDetails();

        public String getPkRoomId() {
            return pkRoomId;
        }

        public void setPkRoomId(String pkRoomId) {
            this.pkRoomId = pkRoomId;
        }

        public String getPkChatRoomId() {
            return pkChatRoomId;
        }

        public void setPkChatRoomId(String pkChatRoomId) {
            this.pkChatRoomId = pkChatRoomId;
        }

        public String getPkChannelName() {
            return pkChannelName;
        }

        public void setPkChannelName(String pkChannelName) {
            this.pkChannelName = pkChannelName;
        }

        public String getPkRequestId() {
            return pkRequestId;
        }

        public void setPkRequestId(String pkRequestId) {
            this.pkRequestId = pkRequestId;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public String getAttendeeRtcToken() {
            return attendeeRtcToken;
        }

        public void setAttendeeRtcToken(String attendeeRtcToken) {
            this.attendeeRtcToken = attendeeRtcToken;
        }

        public int getRemoteUniqueUserId() {
            return remoteUniqueUserId;
        }

        public void setRemoteUniqueUserId(int remoteUniqueUserId) {
            this.remoteUniqueUserId = remoteUniqueUserId;
        }

        public String getPkStartedAt() {
            return pkStartedAt;
        }

        public void setPkStartedAt(String pkStartedAt) {
            this.pkStartedAt = pkStartedAt;
        }

        public long getPkTimeDuration() {
            return pkTimeDuration;
        }

        public void setPkTimeDuration(long pkTimeDuration) {
            this.pkTimeDuration = pkTimeDuration;
        }

        public CoinDetails getHostCoinDetails() {
            return hostCoinDetails;
        }

        public void setHostCoinDetails(CoinDetails hostCoinDetails) {
            this.hostCoinDetails = hostCoinDetails;
        }

        public CoinDetails getSubscriberCoinDetails() {
            return subscriberCoinDetails;
        }

        public void setSubscriberCoinDetails(CoinDetails subscriberCoinDetails) {
            this.subscriberCoinDetails = subscriberCoinDetails;
        }

        /**
         * Quotes the nested tallies as text; for a fresh instance this gives
         * hostCoinDetails='{uniqueId='', coinCount=0}'.
         */
        @Override
        public String toString() {
            return "PkRoom{" +
                    "pkRoomId='" + pkRoomId + '\'' +
                    ", channelName='" + pkChannelName + '\'' +
                    ", pkRequestId='" + pkRequestId + '\'' +
                    ", rtcToken='***'" +
                    ", attendeeRtcToken='***'" +
                    ", uniqueUserId=" + remoteUniqueUserId +
                    ", pkStartedAt='" + pkStartedAt + '\'' +
                    ", pkTimeDuration='" + pkTimeDuration + '\'' +
                    ", hostCoinDetails='" + hostCoinDetails + '\'' +
                    ", subscriberCoinDetails='" + subscriberCoinDetails + '\'' +
                    '}';
        }

        /**
         * One side's coin tally: the key coins fills the int coinCount and uniqueUserId fills the
         * String uniqueId. Gson reads a JSON number into a String field as its text, so a numeric
         * id of 42 becomes "42".
         */
        public static class CoinDetails implements Serializable {
            @SerializedName("uniqueUserId")
            private String uniqueId = "";
            @SerializedName("coins")
            private int coinCount = 0;

            public String getUniqueId() {
                return uniqueId;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

            public int getCoinCount() {
                return coinCount;
            }

            public void setCoinCount(int coinCount) {
                this.coinCount = coinCount;
            }

            @Override
            public String toString() {
                return "{" +
                        "uniqueId='" + uniqueId + '\'' +
                        ", coinCount=" + coinCount +
                        '}';
            }
        }
    }

    /**
     * Summary of live subscribers: a count from the key totalLiveSubscriber and a list of strings
     * from the key image. The two are filled separately, and nothing here keeps images.size()
     * equal to totalSubscriber.
     */
    public static class Subscriber implements Serializable {
        @SerializedName("totalLiveSubscriber")
        private int totalSubscriber = 0;
        @SerializedName("image")
        private List<String> images = new ArrayList<>();

        public int getTotalSubscriber() {
            return totalSubscriber;
        }

        public void setTotalSubscriber(int totalSubscriber) {
            this.totalSubscriber = totalSubscriber;
        }

        /**
         * Returns the stored list itself, so adding to it changes this model; setImages keeps the
         * caller's list rather than copying it, and after setImages(null) this returns null.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public String toString() {
            return "Subscriber{" +
                    "totalSubscriber=" + totalSubscriber +
                    ", images=" + images +
                    '}';
        }
    }
}
