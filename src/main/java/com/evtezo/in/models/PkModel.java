/*
 * Pairs a host and an opponent, each with an id, unique id, name, image and followed value. It
 * also holds an overall id and a start time. Every field is a plain value with a getter and
 * setter: numbers default to 0 and strings to empty. The followed values stay ints rather than
 * booleans, and the start time stays a string, so no conversion or parsing happens here. The class
 * defines no toString, so printing an instance shows the default object text.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class PkModel implements Serializable {
    private int id = 0;
    private int hostId = 0;
    private int hostUniqueId = 0;
    private String hostName = "";
    private String hostImage = "";
    /**
     * An int, not a boolean. Whatever number is set is returned unchanged.
     */
    private int hostFollowed = 0;

    /**
     * The opponent fields mirror the host fields one for one, with the same types and defaults.
     */
    private int opponentId = 0;
    private int opponentUniqueId = 0;
    private String opponentName = "";
    private String opponentImage = "";
    private int opponentFollowed = 0;
    /**
     * A raw string with no format enforced. It defaults to empty.
     */
    private String pkStartTime = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getHostUniqueId() {
        return hostUniqueId;
    }

    public void setHostUniqueId(int hostUniqueId) {
        this.hostUniqueId = hostUniqueId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostImage() {
        return hostImage;
    }

    public void setHostImage(String hostImage) {
        this.hostImage = hostImage;
    }

    public int getHostFollowed() {
        return hostFollowed;
    }

    public void setHostFollowed(int hostFollowed) {
        // Stored without conversion. Any int, not only 0 or 1, is kept as given.
        this.hostFollowed = hostFollowed;
    }

    public int getOpponentId() {
        return opponentId;
    }

    public void setOpponentId(int opponentId) {
        this.opponentId = opponentId;
    }

    public int getOpponentUniqueId() {
        return opponentUniqueId;
    }

    public void setOpponentUniqueId(int opponentUniqueId) {
        this.opponentUniqueId = opponentUniqueId;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public String getOpponentImage() {
        return opponentImage;
    }

    public void setOpponentImage(String opponentImage) {
        this.opponentImage = opponentImage;
    }

    public int getOpponentFollowed() {
        return opponentFollowed;
    }

    public void setOpponentFollowed(int opponentFollowed) {
        // Stored as given, the same as hostFollowed.
        this.opponentFollowed = opponentFollowed;
    }

    public String getPkStartTime() {
        return pkStartTime;
    }

    public void setPkStartTime(String pkStartTime) {
        this.pkStartTime = pkStartTime;
    }
}
