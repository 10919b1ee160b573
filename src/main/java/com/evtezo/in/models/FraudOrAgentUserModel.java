/*
 * Read-only profile for one entry in the agent or fraud lists: an admin id, display and user
 * names, picture url, country and a phone number.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class FraudOrAgentUserModel implements Serializable {
    private int uniqueAdminId = 0;
    private String name = "";
    private String userName = "";
    private String profilePicUrl = "";
    private String country = "";
    /**
     * The dialing code and the number are separate strings with no link kept here, so a full
     * number has to join isdCode and phone.
     */
    private String isdCode = "";
    private String phone = "";

    public int getUniqueAdminId() {
        return uniqueAdminId;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getPhone() {
        return phone;
    }
}
