/*
 * Holds a decoded server reply made of a status code, a message and one Payload. The Payload's
 * optional fields cover a user id and OTP, text pages, coin counts, live-room tokens and channel
 * names, and a nested PkRoom. Gson sets the fields straight from JSON, using @SerializedName where
 * the key differs from the field name. Every field starts at a non-null value, so a missing key
 * reads as 0, an empty string or an empty nested object rather than null. All nested types are
 * Serializable, so the whole tree serializes together, and the toString methods build log text
 * with token and certificate values masked.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.RoomModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payload starts as an empty Payload, so getPayload() returns an object even when the reply
 * had no payload key. Only setPayload(null) or an explicit JSON null makes it null.
 */
public class SimpleResponseModel implements Serializable {

    /**
     * Raw status code from the reply, and 0 when the key is absent; nothing in this class compares
     * it against any value.
     */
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

    /**
     * The payload part comes from Payload.toString, so the tokens masked there stay masked in this
     * string as well.
     */
    @Override
    public String toString() {
        return "SimpleResponseModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", payload=" + payload +
                '}';
    }

    /**
     * Flat set of fields read from the payload object; a reply fills only the keys it sends, and
     * the rest keep the initial values below. PkRoom, AgoraKey and RoomStats are named here by
     * simple name and resolve to the sibling nested classes of SimpleResponseModel, not to
     * RoomModel's types.
     */
    public static class Payload implements Serializable {

        private int userId = 0;
        private String otp = "";
        private String aboutUs = "";
        private String termsConditions = "";
        private String privacyPolicy = "";
        private int availableCoins = 0;
        private int availableQuantity = 0;
        private int totalComment = 0;
        private int totalLike = 0;
        private String rtcToken = "";
        private String channelName = "";
        /**
         * The JSON key agoraChatRoomId is stored as chatRoomId. The field can be renamed freely,
         * but the annotation string must match the server key or the value stays empty without any
         * error.
         */
        @SerializedName("agoraChatRoomId")
        private String chatRoomId = "";
        /**
         * Read from agoraPkChatRoomId at payload level. PkRoom has its own field under the same
         * key inside pkRoomInfo, and the two are filled independently of each other.
         */
        @SerializedName("agoraPkChatRoomId")
        private String pkChatRoomId = "";
        /**
         * Read from roomJoinRequestStatus; it defaults to 1, not 0, so a reply without this key
         * reads as status 1.
         */
        @SerializedName("roomJoinRequestStatus")
        private int canJoinCallStatus = 1;
        /**
         * Read from roomId and kept as a String defaulting to "0". PkRoom.pkRoomId is a separate
         * value, read from the pkRoomId key inside pkRoomInfo, and it defaults to empty.
         */
        @SerializedName("roomId")
        private String pkRoomId = "0";
        /**
         * Read as an int from hostUniqueUserId; a non-numeric JSON string here makes Gson reject
         * the whole parse.
         */
        @SerializedName("hostUniqueUserId")
        private int pkHostUniqueUserId = 0;
        /**
         * The statistics object maps onto RoomStats, which starts as an empty instance so
         * getRoomStats() is non-null when the key is missing.
         */
        @SerializedName("statistics")
        private RoomStats roomStats = new RoomStats();
        /**
         * isAccessGranted arrives as a String and is stored raw. Nothing here turns it into a
         * boolean, so callers compare the text themselves.
         */
        @SerializedName("isAccessGranted")
        private String appPermission = "";
        /**
         * The luckyCoinsEarned key is stored under the name luckyGiftEarned.
         */
        @SerializedName("luckyCoinsEarned")
        private int luckyGiftEarned = 0;
        private int unwithdrawnCoins = 0;
        private int themeId = 0;
        /**
         * themeImage maps to themeUrl. The default is a bare scheme prefix rather than an empty
         * string, so an emptiness check does not detect a missing value.
         */
        @SerializedName("themeImage")
        private String themeUrl = "https://";
        private String attendeeRtcToken = "";
        /**
         * This field has no annotation, so the JSON key must be exactly agoraKey.
         */
        private AgoraKey agoraKey = new AgoraKey();

        /**
         * The pkRoomInfo object becomes the sibling SimpleResponseModel.PkRoom, whose own fields
         * come from keys inside that object.
         */
        @SerializedName("pkRoomInfo")
        private PkRoom pkRoom = new PkRoom();
        /**
         * This field has no annotation, so it is read from the hostReward key; hostDailyStarInfo
         * below works the same way.
         */
        private HostReward hostReward = new HostReward();
        private HostDailyStarInfo hostDailyStarInfo = new HostDailyStarInfo();

        public HostDailyStarInfo getHostDailyStarInfo() {
            return hostDailyStarInfo;
        }

        public void setHostDailyStarInfo(HostDailyStarInfo hostDailyStarInfo) {
            this.hostDailyStarInfo = hostDailyStarInfo;
        }

        public int getAvailableQuantity() {
            return availableQuantity;
        }

        public void setAvailableQuantity(int availableQuantity) {
            this.availableQuantity = availableQuantity;
        }

        public int getUnwithdrawnCoins() {
            return unwithdrawnCoins;
        }

        public void setUnwithdrawnCoins(int unwithdrawnCoins) {
            this.unwithdrawnCoins = unwithdrawnCoins;
        }

        public HostReward getHostReward() {
            return hostReward;
        }

        public void setHostReward(HostReward hostReward) {
            this.hostReward = hostReward;
        }

        public AgoraKey getAgoraKey() {
            return agoraKey;
        }

        public void setAgoraKey(AgoraKey agoraKey) {
            this.agoraKey = agoraKey;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getAboutUs() {
            return aboutUs;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public String getTermsConditions() {
            return termsConditions;
        }

        public void setTermsConditions(String termsConditions) {
            this.termsConditions = termsConditions;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public int getAvailableCoins() {
            return availableCoins;
        }

        public void setAvailableCoins(int availableCoins) {
            this.availableCoins = availableCoins;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
        }

        public int getTotalLike() {
            return totalLike;
        }

        public void setTotalLike(int totalLike) {
            this.totalLike = totalLike;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getPkChatRoomId() {
            return pkChatRoomId;
        }

        public void setPkChatRoomId(String pkChatRoomId) {
            this.pkChatRoomId = pkChatRoomId;
        }

        public int getCanJoinCallStatus() {
            return canJoinCallStatus;
        }

        public void setCanJoinCallStatus(int canJoinCallStatus) {
            this.canJoinCallStatus = canJoinCallStatus;
        }

        public PkRoom getPkRoom() {
            return pkRoom;
        }

        public void setPkRoom(PkRoom pkRoom) {
            this.pkRoom = pkRoom;
        }

        public String getPkRoomId() {
            return pkRoomId;
        }

        public void setPkRoomId(String pkRoomId) {
            this.pkRoomId = pkRoomId;
        }

        public int getPkHostUniqueUserId() {
            return pkHostUniqueUserId;
        }

        public void setPkHostUniqueUserId(int pkHostUniqueUserId) {
            this.pkHostUniqueUserId = pkHostUniqueUserId;
        }

        public RoomStats getRoomStats() {
            return roomStats;
        }

        public void setRoomStats(RoomStats roomStats) {
            this.roomStats = roomStats;
        }

        public String getAppPermission() {
            return appPermission;
        }

        public void setAppPermission(String appPermission) {
            this.appPermission = appPermission;
        }

        public int getLuckyGiftEarned() {
            return luckyGiftEarned;
        }

        public void setLuckyGiftEarned(int luckyGiftEarned) {
            this.luckyGiftEarned = luckyGiftEarned;
        }

        public int getThemeId() {
            return themeId;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
        }

        public String getAttendeeRtcToken() {
            return attendeeRtcToken;
        }

        public void setAttendeeRtcToken(String attendeeRtcToken) {
            this.attendeeRtcToken = attendeeRtcToken;
        }

        /**
         * Lists most payload fields for logging, with nested objects printed through their own
         * toString. rtcToken and attendeeRtcToken are emitted as the literal *** instead of their
         * values. availableQuantity, unwithdrawnCoins, appPermission, hostReward and
         * hostDailyStarInfo are not included.
         */
        @Override
        public String toString() {
            return "{" +
                    "userId=" + userId +
                    ", otp='" + otp + '\'' +
                    ", aboutUs='" + aboutUs + '\'' +
                    ", termsConditions='" + termsConditions + '\'' +
                    ", privacyPolicy='" + privacyPolicy + '\'' +
                    ", availableCoins=" + availableCoins +
                    ", totalComment=" + totalComment +
                    ", totalLike=" + totalLike +
                    ", rtcToken='***'" +
                    ", channelName='" + channelName + '\'' +
                    ", chatRoomId='" + chatRoomId + '\'' +
                    ", pkChatRoomId='" + pkChatRoomId + '\'' +
                    ", canJoinCallStatus=" + canJoinCallStatus +
                    ", pkRoomId='" + pkRoomId + '\'' +
                    ", pkHostUniqueUserId=" + pkHostUniqueUserId +
                    ", roomStats=" + roomStats +
                    ", luckyGiftEarned=" + luckyGiftEarned +
                    ", themeId=" + themeId +
                    ", themeUrl=" + themeUrl +
                    ", agoraKey=" + agoraKey +
                    ", attendeeRtcToken=***" +
                    ", pkRoom=" + pkRoom +
                    '}';
        }

        /**
         * Reward data read from the hostReward object: a coin amount, a gift history id, a long
         * duration and a claim status kept as raw text. Each keeps its zero or empty default when
         * absent.
         */
        public static class HostReward implements Serializable {
            private int coins = 0;
            private int historyGiftId = 0;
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

            /**
             * coins is printed under the label bonusCoins, so log lines carry that name rather
             * than the field's name.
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

        /**
         * Every value, including coin totals and targets, is held as a String exactly as sent, so
         * any arithmetic or ordering needs parsing first. For example, compared as strings, "900"
         * sorts above "1500", because the character 9 is greater than 1.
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

    /**
     * Declared at SimpleResponseModel level next to Payload and reached through Payload.pkRoom.
     * Fields without an annotation take their JSON key from the field name, for example pkRoomId
     * and pkRequestId.
     */
    public static class PkRoom implements Serializable {

        private String pkRoomId = "";
        @SerializedName("agoraPkChatRoomId")
        private String pkChatRoomId = "";
        /**
         * The channelName key inside pkRoomInfo lands here, separate from Payload.channelName,
         * which is read at payload level.
         */
        @SerializedName("channelName")
        private String pkChannelName = "";
        private String pkRequestId = "";
        private String rtcToken = "";
        private String attendeeRtcToken = "";
        /**
         * The uniqueUserId key is read into remoteUniqueUserId as an int.
         */
        @SerializedName("uniqueUserId")
        private int remoteUniqueUserId = 0;
        /**
         * Starts as a fixed, non-empty timestamp-shaped string rather than an empty one, so an
         * emptiness check cannot tell that pkStartedAt was missing. pkTimeDuration beside it
         * defaults to 0.
         */
        private String pkStartedAt = "2022-01-13 08:55:12";
        private long pkTimeDuration = 0;

        /**
         * hostTotalCoin and subscriberTotalCoin are decoded as RoomModel.PkRoom.CoinDetails, not
         * as the CoinDetails class nested below. Both start as fresh instances, so their getters
         * are non-null when the keys are absent.
         */
        @SerializedName("hostTotalCoin")
        private RoomModel.PkRoom.CoinDetails hostCoinDetails = new RoomModel.PkRoom.CoinDetails();
        @SerializedName("subscriberTotalCoin")
        private RoomModel.PkRoom.CoinDetails subscriberCoinDetails = new RoomModel.PkRoom.CoinDetails();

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

        public RoomModel.PkRoom.CoinDetails getHostCoinDetails() {
            return hostCoinDetails;
        }

        public void setHostCoinDetails(RoomModel.PkRoom.CoinDetails hostCoinDetails) {
            this.hostCoinDetails = hostCoinDetails;
        }

        public RoomModel.PkRoom.CoinDetails getSubscriberCoinDetails() {
            return subscriberCoinDetails;
        }

        public void setSubscriberCoinDetails(RoomModel.PkRoom.CoinDetails subscriberCoinDetails) {
            this.subscriberCoinDetails = subscriberCoinDetails;
        }

        /**
         * Both tokens are printed as ***, pkChatRoomId is not printed at all, and the two coin
         * details print through their own toString.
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
         * Pairs a user id, kept as a String and read from uniqueUserId, with an int coin count
         * read from coins.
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
     * App key values read from the agoraKey object, all as plain strings keyed by their field
     * names.
     */
    public static class AgoraKey implements Serializable {

        private String appId = "";
        private String appCertificate = "";
        private String orgName = "";
        private String appName = "";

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
         * appCertificate is replaced by ***, while appId, appName and orgName are printed as
         * stored.
         */
        @Override
        public String toString() {
            return "AgoraKey{" +
                    "appId='" + appId + '\'' +
                    ", appCertificate='***'" +
                    ", appName='" + appName + '\'' +
                    ", orgName='" + orgName + '\'' +
                    '}';
        }

    }

    /**
     * Room counters from the statistics object: totalViewers, coinsReceived and followers map to
     * visitorCount, coinCount and followerCount. All three are ints and are 0 when absent.
     */
    public static class RoomStats implements Serializable {

        @SerializedName("totalViewers")
        private int visitorCount = 0;
        @SerializedName("coinsReceived")
        private int coinCount = 0;
        @SerializedName("followers")
        private int followerCount = 0;

        public int getVisitorCount() {
            return visitorCount;
        }

        public void setVisitorCount(int visitorCount) {
            this.visitorCount = visitorCount;
        }

        public int getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(int coinCount) {
            this.coinCount = coinCount;
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        @Override
        public String toString() {
            return "{" +
                    "visitorCount=" + visitorCount +
                    ", coinCount=" + coinCount +
                    ", followerCount=" + followerCount +
                    '}';
        }
    }

}
