/*
 * Profile of a user, mixing fields renamed through Gson's @SerializedName with fields read under
 * their own names. It nests holders for Agora keys, a friend request and three groups of settings,
 * each created with the model, so a fresh instance returns objects rather than null for them.
 * Flags come in two forms: text "0"/"1" for following and int 0/1 for settings, each turned into a
 * boolean by its getter. The go-live permission is stored as text but set from an int.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson maps userId to id, uniqueUserId to uniqueId, profilePic to profilePicUrl, isFollowing to
 * isFollowed, agoraChatRoomId to chatRoomId and agoraKey to agoraKeys.
 */
public class UserModel implements Serializable {
    /**
     * id and uniqueId are two distinct ints, both starting at 0; each has a setter, so a model
     * built locally can be filled as well as one parsed from JSON.
     */
    @SerializedName("userId")
    private int id = 0;
    @SerializedName("uniqueUserId")
    private int uniqueId = 0;
    /**
     * name and displayName are separate fields with separate setters; neither falls back to the
     * other when empty.
     */
    private String name = "";
    private String displayName = "";
    private String email = "";
    private String phoneNumber = "";
    private String isdCode = "";
    private String gender = "";
    private String bio = "";
    private String countryCode = "";
    @SerializedName("profilePic")
    private String profilePicUrl = "";
    private String profileFrame = "";
    private String entryAnimationUrl = "";
    /**
     * "NA" when the user has no lucky id.
     */
    private String luckyId = "NA";
    /**
     * coins is the only count here with a setter; followers, followings, friends and the ranks are
     * read-only in this class.
     */
    private int coins = 0;
    private int followers = 0;
    private int followings = 0;
    private int friends = 0;
    private int artistRank = 0;
    private int giftedRank = 0;
    /**
     * Wealth and charm each come as a level, an XP count and an animation file text; levels and XP
     * start at 0 and the file names at empty text.
     */
    private int wealthLevel = 0;
    private int wealthXp = 0;
    private String wealthLevelAnimationFile = "";
    private int charmLevel = 0;
    private int charmXp = 0;
    private String charmLevelAnimationFile = "";
    /**
     * Text compared with Constants.GO_LIVE_PERMISSION_*; the setter takes the int code.
     */
    private String goLivePermissionStatus = "0";
    /**
     * Kept as text, not a boolean; the default "0" makes isFollowed() return false.
     */
    @SerializedName("isFollowing")
    private String isFollowed = "0";
    @SerializedName("agoraChatRoomId")
    private String chatRoomId = "";
    private String joySdkGameAuthToken = "";
    @SerializedName("agoraKey")
    private AgoraKeys agoraKeys = new AgoraKeys();
    /**
     * badges starts as an empty list and lastAchievedBadge as a new BadgeModel, so neither is null
     * on a fresh instance.
     */
    private List<BadgeModel> badges = new ArrayList<>();
    private BadgeModel lastAchievedBadge = new BadgeModel();
    private FriendRequestInfo friendRequestInfo = new FriendRequestInfo();
    private SettingsAppAlerts settingsAppAlerts = new SettingsAppAlerts();
    private SettingsRoomEffects settingsRoomEffects = new SettingsRoomEffects();
    private SettingsSecurity settingsSecurity = new SettingsSecurity();
    /**
     * The one plain boolean field; it starts false and only setSelected changes it in this class.
     */
    private boolean selected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getGender() {
        return gender;
    }

    public String getBio() {
        return bio;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getProfileFrame() {
        return profileFrame;
    }

    public void setProfileFrame(String profileFrame) {
        this.profileFrame = profileFrame;
    }

    public String getEntryAnimationUrl() {
        return entryAnimationUrl;
    }

    public String getLuckyId() {
        return luckyId;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowings() {
        return followings;
    }

    public int getFriends() {
        return friends;
    }

    public int getArtistRank() {
        return artistRank;
    }

    public int getGiftedRank() {
        return giftedRank;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public int getWealthXp() {
        return wealthXp;
    }

    public String getWealthLevelAnimationFile() {
        return wealthLevelAnimationFile;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getCharmXp() {
        return charmXp;
    }

    public String getCharmLevelAnimationFile() {
        return charmLevelAnimationFile;
    }

    public String getGoLivePermissionStatus() {
        return goLivePermissionStatus;
    }

    /**
     * Converts the int code to its decimal text, e.g. 2 becomes "2", so the field keeps the text
     * form that the getter returns and that the default "0" uses.
     */
    public void setGoLivePermissionStatus(int goLivePermissionStatus) {
        this.goLivePermissionStatus = String.valueOf(goLivePermissionStatus);
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    /**
     * Takes text, so only "1" makes isFollowed() true; passing "true" or "yes" leaves it false.
     */
    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    /**
     * True only for the exact string "1", as in RoomModel.Publisher.
     */

    public boolean isFollowed() {
        // Calling equals on the literal means a null field gives false instead of a
        // NullPointerException; "0", "true" and "" also give false.
        return "1".equals(isFollowed);
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getJoySdkGameAuthToken() {
        return joySdkGameAuthToken;
    }

    public AgoraKeys getAgoraKeys() {
        return agoraKeys;
    }

    public List<BadgeModel> getBadges() {
        return badges;
    }

    public BadgeModel getLastAchievedBadge() {
        return lastAchievedBadge;
    }

    public FriendRequestInfo getFriendRequestInfo() {
        return friendRequestInfo;
    }

    public SettingsAppAlerts getSettingsAppAlerts() {
        return settingsAppAlerts;
    }

    public SettingsRoomEffects getSettingsRoomEffects() {
        return settingsRoomEffects;
    }

    public SettingsSecurity getSettingsSecurity() {
        return settingsSecurity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Holds org and app names as text, both empty until filled.
     */
    public static class AgoraKeys implements Serializable {
        private String orgName = "";
        private String appName = "";

        public String getOrgName() {
            return orgName;
        }

        public String getAppName() {
            return appName;
        }
    }

    /**
     * The two ids start at 0 and status and date at empty text; of these only the list id and the
     * status can be changed through setters.
     */
    public static class FriendRequestInfo implements Serializable {
        private int friendRequestId = 0;
        private int friendListId = 0;
        private String status = "";
        private String date = "";

        public int getFriendRequestId() {
            return friendRequestId;
        }

        public int getFriendListId() {
            return friendListId;
        }

        public void setFriendListId(int friendListId) {
            this.friendListId = friendListId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }
    }

    /**
     * Flags are ints (1 = on); the getters read them as booleans.
     */
    public static class SettingsAppAlerts implements Serializable {
        /**
         * All five alerts default to 1, so a fresh model reads every alert as on.
         */
        private int roomCreationFromFriendEnabled = 1;
        private int promotionalNotificationEnabled = 1;
        private int eventsNotificationEnabled = 1;
        private int chatNotificationEnabled = 1;
        private int onlineFriendNotificationEnabled = 1;

        /**
         * Only exactly 1 reads as on; 0, 2 or -1 all read as off.
         */
        public boolean isRoomCreationFromFriendEnabled() {
            return roomCreationFromFriendEnabled == 1;
        }

        /**
         * Stores the raw int; a value such as 2 is kept as given but reads back as false.
         */
        public void setRoomCreationFromFriendEnabled(int v) {
            roomCreationFromFriendEnabled = v;
        }

        /**
         * Named get rather than is, but returns the same == 1 test as the other alert getters.
         */
        public boolean getPromotionalNotificationEnabled() {
            return promotionalNotificationEnabled == 1;
        }

        public void setPromotionalNotificationEnabled(int v) {
            promotionalNotificationEnabled = v;
        }

        public boolean isEventsNotificationEnabled() {
            return eventsNotificationEnabled == 1;
        }

        public void setEventsNotificationEnabled(int v) {
            eventsNotificationEnabled = v;
        }

        public boolean isChatNotificationEnabled() {
            return chatNotificationEnabled == 1;
        }

        public void setChatNotificationEnabled(int v) {
            chatNotificationEnabled = v;
        }

        public boolean isOnlineFriendNotificationEnabled() {
            return onlineFriendNotificationEnabled == 1;
        }

        public void setOnlineFriendNotificationEnabled(int v) {
            onlineFriendNotificationEnabled = v;
        }
    }

    /**
     * Room effect switches stored as ints and all defaulting to 1 (on); as with the alerts, each
     * getter is true only for exactly 1 and each setter stores the int unchecked.
     */
    public static class SettingsRoomEffects implements Serializable {
        private int roomEnterAnimationEnabled = 1;
        private int joinRoomAnimationEnabled = 1;
        private int playEffectsSoundEnabled = 1;
        private int backgroundAnimationEnabled = 1;
        private int messageSoundEnabled = 1;

        public boolean isRoomEnterAnimationEnabled() {
            return roomEnterAnimationEnabled == 1;
        }

        public void setRoomEnterAnimationEnabled(int v) {
            roomEnterAnimationEnabled = v;
        }

        public boolean isJoinRoomAnimationEnabled() {
            return joinRoomAnimationEnabled == 1;
        }

        public void setJoinRoomAnimationEnabled(int v) {
            joinRoomAnimationEnabled = v;
        }

        /**
         * Named get rather than is, with the same == 1 test as its neighbours.
         */
        public boolean getPlayEffectsSoundEnabled() {
            return playEffectsSoundEnabled == 1;
        }

        public void setPlayEffectsSoundEnabled(int v) {
            playEffectsSoundEnabled = v;
        }

        public boolean isBackgroundAnimationEnabled() {
            return backgroundAnimationEnabled == 1;
        }

        public void setBackgroundAnimationEnabled(int v) {
            backgroundAnimationEnabled = v;
        }

        public boolean isMessageSoundEnabled() {
            return messageSoundEnabled == 1;
        }

        public void setMessageSoundEnabled(int v) {
            messageSoundEnabled = v;
        }
    }

    /**
     * Unlike the other settings, its single flag starts at 0, so a fresh model reports the Google
     * account as not connected; there is no setter for it in this class.
     */
    public static class SettingsSecurity implements Serializable {
        private int googleAccountConnected = 0;

        public boolean isGoogleAccountConnected() {
            return googleAccountConnected == 1;
        }
    }
}
