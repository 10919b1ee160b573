/*
 * Mutable holder for a social sign-in: provider, social id, name, email, picture, country, dialing
 * code and phone, plus two verification flags. Most fields are write-only in this class; only the
 * provider and the two flags have getters, so the rest are read only by whatever serializes the
 * object.
 */
package com.evtezo.in.models;

import java.io.Serializable;

/**
 * Sent as the JSON body of auth/socialLogin and auth/socialRegister. The verified flags are ints
 * (1 = verified).
 */
public class SocialSignInDataModel implements Serializable {
    private String provider = "";
    private String socialId = "";
    private String name = "";
    private String email = "";
    private String profilePic = "";
    private String countryName = "";
    private String isdCode = "";
    private String phone = "";
    /**
     * Both flags start at 0, so a sender that never calls the setters reports email and phone as
     * unverified; the setters store any int as given, with no check that it is 0 or 1.
     */
    private int isEmailVerified = 0;
    private int isPhoneVerified = 0;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(int isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public int getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public void setIsPhoneVerified(int isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }
}
