/*
 * Shared string constants, each equal to its own name, grouped as phone and OTP keys, register and
 * login markers, and treasure hunt keys with the tier names SILVER, GOLD and BRONZE.
 */
package com.evtezo.in.utils;

public class Keys {

    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_PHONE = "KEY_PHONE";
    public static final String KEY_ISD_CODE = "KEY_ISD_CODE";
    public static final String KEY_OTP = "KEY_OTP";

    public static final String REGISTER = "REGISTER";
    public static final String LOGIN = "LOGIN";

    public static final String TREASURE_HUNT_TYPE = "TREASURE_HUNT_TYPE";
    public static final String TREASURE_HUNT_CHEST_PRICE = "TREASURE_HUNT_CHEST_PRICE";
    public static final String TREASURE_HUNT_ID = "TREASURE_HUNT_ID";
    public static final String SILVER = "SILVER";
    public static final String GOLD = "GOLD";
    public static final String BRONZE = "BRONZE";
}
