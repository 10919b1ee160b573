/*
 * Describes one member of a room as a flat Serializable record: identity, display name and
 * picture, wealth and charm levels with their animation files, a profile frame, gender and whether
 * the member's chat is muted. Every field starts with a non-null default, so a fresh instance can
 * be shown without null checks, and all access goes through plain getters and setters.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class RoomMemberModel implements Serializable {
    /**
     * Two identifiers are kept: id as text starting at "0" and userId as an int starting at 0;
     * neither is derived from the other here.
     */
    private String id = "0";
    private int userId = 0;
    private String name = "";
    private String imageUrl = "https://";
    private int wealthLevel = 0;
    private String wealthAnimationFile = "https://";
    private int charmLevel = 0;
    private String charmAnimationFile = "https://";
    private String profileFrame = "https://";
    private String gender = "unknown";
    /**
     * False by default, so a member is unmuted until setChatMuted(true) is called.
     */
    private boolean chatMuted = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isChatMuted() {
        return chatMuted;
    }

    public void setChatMuted(boolean chatMuted) {
        this.chatMuted = chatMuted;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getWealthAnimationFile() {
        return wealthAnimationFile;
    }

    public void setWealthAnimationFile(String wealthAnimationFile) {
        this.wealthAnimationFile = wealthAnimationFile;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public String getCharmAnimationFile() {
        return charmAnimationFile;
    }

    public void setCharmAnimationFile(String charmAnimationFile) {
        this.charmAnimationFile = charmAnimationFile;
    }

    public String getProfileFrame() {
        return profileFrame;
    }

    public void setProfileFrame(String profileFrame) {
        this.profileFrame = profileFrame;
    }

    /**
     * Includes all eleven fields, so a field added to the class must also be added here for the
     * text to stay complete.
     */
    @Override
    public String toString() {
        return "RoomMemberModel{" +
                "id='" + id + '\'' +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", wealthLevel=" + wealthLevel +
                ", wealthAnimationFile='" + wealthAnimationFile + '\'' +
                ", charmLevel=" + charmLevel +
                ", charmAnimationFile='" + charmAnimationFile + '\'' +
                ", profileFrame='" + profileFrame + '\'' +
                ", gender='" + gender + '\'' +
                ", chatMuted=" + chatMuted +
                '}';
    }
}
