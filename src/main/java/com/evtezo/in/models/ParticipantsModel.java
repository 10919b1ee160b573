/*
 * Describes one room participant: identity, display strings, mute and video flags, coins and level
 * styling. It is filled from JSON through Gson and then updated locally. Several flags arrive as
 * ints or strings but are read as booleans: mutedByHost and videoTurnedOffByHost count as true
 * only when equal to 1, and isRoomAdmin only when equal to "1". getFrame chooses between two frame
 * fields. emojiToPlay is transient, so Java serialization and Gson both skip it.
 */
package com.evtezo.in.models;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParticipantsModel implements Serializable {
    @SerializedName("uniqueUserId")
    private int uniqueId = 0;

    private int userId = 0;

    private String name = "";
    private String displayName = "";
    private String role = "";
    private String profilePic = "";

    /**
     * Filled from the JSON key profileFrame. It has no getter and is read only through getFrame.
     * It must stay non-null, because getFrame calls startsWith on it.
     */
    @SerializedName("profileFrame")
    private String specialProfileFrame = "";

    /**
     * Filled from the JSON key levelImage. getFrame returns it when specialProfileFrame does not
     * start with "http".
     */
    @SerializedName("levelImage")
    private String frame = "";

    private String badge = "";

    private boolean muted = false;
    private int mutedByHost = 0;

    /**
     * Filled from the JSON key availableCoins and held as a long.
     */
    @SerializedName("availableCoins")
    private long coinCount = 0;

    private boolean isActiveSpeaker = false;
    private boolean videoVisible = true;

    /**
     * Filled from the JSON key isVideoOff as an int, and read as a boolean by
     * isVideoTurnedOffByHost.
     */
    @SerializedName("isVideoOff")
    private int videoTurnedOffByHost = 0;

    /**
     * Filled from the JSON key level. It defaults to 1, not 0.
     */
    @SerializedName("level")
    private int userLevel = 1;

    /**
     * A color string in hex form, defaulting to #ededed.
     */
    private String levelColorCode = "#ededed";

    private String levelBackgroundImage = "";

    /**
     * Transient, so serialization skips it. After deserialization it is always null.
     */
    private transient Uri emojiToPlay = null;

    private boolean selected = false;
    /**
     * Held as a string. getIsRoomAdmin calls equals on it, so it must not be null.
     */
    private String isRoomAdmin = "0";

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the profilePic field exactly as stored, with no check that it is a URL.
     */
    public String getProfilePicUrl() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public boolean isActiveSpeaker() {
        return isActiveSpeaker;
    }

    public void setActiveSpeaker(boolean activeSpeaker) {
        isActiveSpeaker = activeSpeaker;
    }

    public boolean isVideoVisible() {
        return videoVisible;
    }

    public void setVideoVisible(boolean videoVisible) {
        this.videoVisible = videoVisible;
    }

    /**
     * Only exactly 1 means true. Zero, 2 or any other number reads as false.
     */
    public boolean isVideoTurnedOffByHost() {
        return videoTurnedOffByHost == 1;
    }

    /**
     * Takes the raw int, unlike setMutedByHost, which takes a boolean.
     */
    public void setVideoTurnedOffByHost(int videoTurnedOffByHost) {
        this.videoTurnedOffByHost = videoTurnedOffByHost;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecialProfileFrame(String specialProfileFrame) {
        this.specialProfileFrame = specialProfileFrame;
    }

    /**
     * Prefers the special frame when it starts with "http" and otherwise falls back to the level
     * frame. For example, special "" with frame "x.png" gives "x.png", and a special value
     * beginning with http is returned as is.
     */
    public String getFrame() {
        return specialProfileFrame.startsWith("http") ? specialProfileFrame : frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMutedByHost() {
        return mutedByHost == 1;
    }

    /**
     * Turns true into 1 and false into 0, so isMutedByHost returns the same value that was set.
     */
    public void setMutedByHost(boolean mutedByHost) {
        this.mutedByHost = mutedByHost ? 1 : 0;
    }

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getLevelColorCode() {
        return levelColorCode;
    }

    public void setLevelColorCode(String levelColorCode) {
        this.levelColorCode = levelColorCode;
    }

    public String getLevelBackgroundImage() {
        return levelBackgroundImage;
    }

    public void setLevelBackgroundImage(String levelBackgroundImage) {
        this.levelBackgroundImage = levelBackgroundImage;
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

    /**
     * Compares the string to "1". Both "0" and "true" read as false.
     */
    public boolean getIsRoomAdmin() {
        return isRoomAdmin.equals("1");
    }

    public void setIsRoomAdmin(String isRoomAdmin) {
        this.isRoomAdmin = isRoomAdmin;
    }

    /**
     * Leaves out frames, badge, level fields, the emoji, selection and admin state.
     */
    @Override
    public String toString() {
        return "ParticipantsModel{" +
                "uniqueId=" + uniqueId +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", role='" + role + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", muted='" + muted + '\'' +
                ", mutedByHost='" + mutedByHost + '\'' +
                ", videoVisible='" + videoVisible + '\'' +
                ", videoTurnedOffByHost='" + videoTurnedOffByHost + '\'' +
                ", coinCount='" + coinCount + '\'' +
                ", isActiveSpeaker=" + isActiveSpeaker +
                '}';
    }
}
