/*
 * A serializable set of game-session values: app channel and id, user, code, room, game mode,
 * language, scene mode, currency icon and gsp. The constructor sets every String to empty and
 * every number to zero, so the getters return non-null strings until a setter stores null. The
 * fields are independent: no method checks, combines or derives them.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class GameConFigModel implements Serializable {
    private String appChannel;
    private long appId;
    private String userId;
    private String code;
    private String roomId;
    private String gameMode;
    private String language;
    private int sceneMode;
    private String currencyIcon;
    private int gsp;

    /**
     * The explicit defaults make each field's starting value visible in one place. Numeric fields
     * would be zero anyway, but the Strings would otherwise be null.
     */
    public GameConFigModel() {
        appChannel = "";
        appId = 0;
        userId = "";
        code = "";
        roomId = "";
        gameMode = "";
        language = "";
        sceneMode = 0;
        currencyIcon = "";
        gsp = 0;
    }

    public int getGsp() {
        return gsp;
    }

    public void setGsp(int gsp) {
        this.gsp = gsp;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    /**
     * appId is the only long field; every other number here is an int.
     */
    public long getAppId() {
        return appId;
    }

    public int getSceneMode() {
        return sceneMode;
    }

    public void setSceneMode(int sceneMode) {
        this.sceneMode = sceneMode;
    }

    /**
     * This setter is placed away from getAppId but writes the same field.
     */
    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCurrencyIcon() {
        return currencyIcon;
    }

    public void setCurrencyIcon(String currencyIcon) {
        this.currencyIcon = currencyIcon;
    }

    /**
     * Every value is wrapped in single quotes, including the numeric sceneMode and gsp, so 0
     * prints as '0'.
     */
    @Override
    public String toString() {
        return "GameConFigModel{" +
                "appChannel='" + appChannel + '\'' +
                ", appId=" + appId +
                ", userId='" + userId + '\'' +
                ", code='" + code + '\'' +
                ", roomId='" + roomId + '\'' +
                ", gameMode='" + gameMode + '\'' +
                ", language='" + language + '\'' +
                ", sceneMode='" + sceneMode + '\'' +
                ", currencyIcon='" + currencyIcon + '\'' +
                ", gsp='" + gsp + '\'' +
                '}';
    }
}
