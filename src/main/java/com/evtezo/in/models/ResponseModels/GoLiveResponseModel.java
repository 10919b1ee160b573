/*
 * Models the response to starting a live room: a status and message plus a Payload describing the
 * room. The room data covers ids, name, channel, images, theme, room and stream types, seat limit,
 * chat room id and RTC token, plus three nested objects for Agora keys, a host reward and the
 * host's daily star standing. The outer class owns one Payload, and the Payload owns one of each
 * nested object, all created up front. A caller can therefore chain getters such as
 * getPayload().getAgoraKeys().getAppId() on a freshly built instance. Gson reads the JSON key
 * agoraKey into the agoraKeys field, and any key absent from the JSON keeps its initial value. The
 * toString methods of Payload and AgoraKeys print *** in place of the RTC token and the app
 * certificate.
 */
package com.evtezo.in.models.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Changing
 * fields in this class or its nested classes makes previously serialized instances unreadable.
 */
public class GoLiveResponseModel implements Serializable {

    /**
     * Unlike the leaderboard and reward models, status starts at 1 here, so a response whose JSON
     * omits status reads as 1, not 0.
     */
    private int status = 1 ;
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
        return "GoLiveResponseModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", payload=" + payload +
                '}';
    }

    public static class Payload implements Serializable {

        private int roomId = 0;
        private String encryptedRoomId = "" ;
        private String roomName = "" ;
        private String channelName = "" ;
        private String roomImage = "https://" ;
        private int themeId = 1 ;
        private String themeImage = "https://" ;
        private String agoraChatRoomId = "" ;
        private String rtcToken = "" ;
        /**
         * roomType and streamType are plain strings defaulting to GLOBAL and AUDIO_STREAM. Nothing
         * here checks them against a fixed set, so whatever value arrives is kept unchanged.
         */
        private String roomType = "GLOBAL" ;
        private String streamType = "AUDIO_STREAM" ;
        /**
         * Defaults to 9, the same default as the seat count in RoomSettingsRM.RoomSettings, which
         * reads its value from the audioRoomSeatCount key instead.
         */
        private int maxParticipantCount = 9 ;
        /**
         * The JSON key is agoraKey in the singular. Gson maps it onto this plural-named field, and
         * when the key is absent the empty AgoraKeys created here stays.
         */
        @SerializedName("agoraKey")
        private AgoraKeys agoraKeys = new AgoraKeys() ;
        private HostReward hostReward = new HostReward() ;
        private HostDailyStarInfo hostDailyStarInfo = new HostDailyStarInfo() ;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getEncryptedRoomId() {
            return encryptedRoomId;
        }

        public void setEncryptedRoomId(String encryptedRoomId) {
            this.encryptedRoomId = encryptedRoomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public int getThemeId() {
            return themeId;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public String getThemeImage() {
            return themeImage;
        }

        public void setThemeImage(String themeImage) {
            this.themeImage = themeImage;
        }

        public String getAgoraChatRoomId() {
            return agoraChatRoomId;
        }

        public void setAgoraChatRoomId(String agoraChatRoomId) {
            this.agoraChatRoomId = agoraChatRoomId;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getStreamType() {
            return streamType;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public int getMaxParticipantCount() {
            return maxParticipantCount;
        }

        public void setMaxParticipantCount(int maxParticipantCount) {
            this.maxParticipantCount = maxParticipantCount;
        }

        public AgoraKeys getAgoraKeys() {
            return agoraKeys;
        }

        public void setAgoraKeys(AgoraKeys agoraKeys) {
            this.agoraKeys = agoraKeys;
        }

        public HostReward getHostReward() {
            return hostReward;
        }

        public void setHostReward(HostReward hostReward) {
            this.hostReward = hostReward;
        }

        public HostDailyStarInfo getHostDailyStarInfo() {
            return hostDailyStarInfo;
        }

        public void setHostDailyStarInfo(HostDailyStarInfo hostDailyStarInfo) {
            this.hostDailyStarInfo = hostDailyStarInfo;
        }

        /**
         * Lists fields in declaration order and prints agoraChatRoomId under the label
         * agoraChatRoomToken, with rtcToken shown as ***. Output ends after hostReward, so
         * hostDailyStarInfo does not appear in it.
         */
        @Override
        public String toString() {
            return "{" +
                    "roomId='" + roomId + '\'' +
                    ", encryptedRoomId='" + encryptedRoomId + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", roomImage='" + roomImage + '\'' +
                    ", themeId=" + themeId +
                    ", themeImage='" + themeImage + '\'' +
                    ", agoraChatRoomToken='" + agoraChatRoomId + '\'' +
                    ", rtcToken='***'" +
                    ", roomType='" + roomType + '\'' +
                    ", streamType='" + streamType + '\'' +
                    ", maxParticipantCount='" + maxParticipantCount + '\'' +
                    ", agoraKey='" + agoraKeys + '\'' +
                    ", hostReward='" + hostReward + '\'' +
                    '}';
        }
    }


    public static class AgoraKeys implements Serializable {
        private String appId = "" ;
        private String appCertificate = "" ;
        private String orgName = "" ;
        private String appName = "" ;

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

        /**
         * appCertificate is printed as *** whatever it holds, while appId, orgName and appName
         * print as stored.
         */
        @Override
        public String toString() {
            return "AgoraKeys{" +
                    "appId='" + appId + '\'' +
                    ", appCertificate='***'" +
                    ", orgName='" + orgName + '\'' +
                    ", appName='" + appName + '\'' +
                    '}';
        }
    }


    public static class HostReward implements Serializable {
        private int coins = 0 ;
        private int historyGiftId = 0 ;
        /**
         * Held as a long while coins and historyGiftId are int, so narrowing it to an int can
         * overflow for values above Integer.MAX_VALUE.
         */
        private long timeDuration = 0 ;
        /**
         * A plain string defaulting to empty, so comparing it against any specific status word
         * gives no match until the response supplies one.
         */
        private String rewardClaimStatus = "" ;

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

        /**
         * coins is printed under the label bonusCoins, so log lines show bonusCoins=... for this
         * field.
         */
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

    public static class HostDailyStarInfo implements Serializable {

        private String starLevel = "" ;
        private String starColorCode = "" ;
        private String starImage = "" ;
        /**
         * Both coin figures here are Strings, unlike the int targetCoins in DailyStarRewardRM.
         * Gson's string adapter also accepts a JSON number at this key and keeps its text, so a
         * caller must parse it before comparing. The empty default cannot be parsed as a number.
         */
        private String totalCoinsReceived = "" ;
        private String targetCoins = "" ;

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
