/*
 * Keeps app state in three private SharedPreferences files, named from the app_name string plus a
 * suffix, behind one lazily created process-wide instance. Session data, user and game config, AR
 * and beauty choices, stream options and the room token live in the main file, which clearPrefs
 * empties. Locale and intro state sit in a settings file and the FCM token in its own file, so
 * both survive clearPrefs. Each setter writes through a long-lived editor with apply(), which
 * queues the disk write and returns at once. Objects are stored as Gson JSON strings and enums by
 * ordinal.
 */
package com.evtezo.in.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtezo.in.R;
import com.evtezo.in.deepArUtils.DeepArUtils;
import com.evtezo.in.models.BeautificationSettingsModel;
import com.evtezo.in.models.UserModel;
import com.google.gson.Gson;

import org.json.JSONObject;

public class Prefs {
    /**
     * These are the keys inside the files, so changing a literal orphans any value already saved
     * under the old key.
     */
    private final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private final String LOGIN_PROVIDER = "LOGIN_PROVIDER";
    private final String AUTH_TOKEN = "AUTH_TOKEN";
    private final String FCM_TOKEN = "FCM_TOKEN";
    private final String USER_MODEL = "USER_MODEL";
    private final String IS_INTRO_SHOWN = "IS_INTRO_SHOWN";
    private final String LOCALE = "LOCALE";
    private final String STREAM_QUALITY = "STREAM_QUALITY";
    private final String BEAUTY_SETTINGS = "BEAUTY_SETTINGS";
    private final String AR_EFFECT_ENABLED = "AR_EFFECT_ENABLED";
    private final String AR_EFFECT_INDEX = "AR_EFFECT_INDEX";
    private final String AR_CATEGORY_INDEX = "AR_CATEGORY_INDEX";
    private final String LAST_SELECTED_STREAM_TYPE = "LAST_SELECTED_STREAM_TYPE";
    private final String GAME_SudMGP_APP_ID ="GAME_SudMGP_APP_ID";
    private final String GAME_SudMGP_APP_KEY ="GAME_SudMGP_APP_KEY";


    /**
     * Each key is read and written in only one file: FCM_TOKEN in fcmSp, IS_INTRO_SHOWN and LOCALE
     * in settingsSp, and every other key in sp.
     */
    private final SharedPreferences sp;
    private final SharedPreferences settingsSp;
    private final SharedPreferences fcmSp;

    /**
     * One editor per file is reused by every setter, and each setter calls apply() right after its
     * put, so no change is left pending between calls.
     */
    private final SharedPreferences.Editor ed;
    private final SharedPreferences.Editor settingsEd;
    private final SharedPreferences.Editor fcmEd;

    private static Prefs instance;

    /**
     * File names depend on R.string.app_name, so changing that string makes the app start from
     * empty files.
     */
    private Prefs(Context ctx) {
        String appName = ctx.getResources().getString(R.string.app_name);

        sp = ctx.getSharedPreferences(appName + "_SP", Context.MODE_PRIVATE);
        settingsSp = ctx.getSharedPreferences(appName + "_Settings_SP", Context.MODE_PRIVATE);
        fcmSp = ctx.getSharedPreferences(appName + "_FCM_SP", Context.MODE_PRIVATE);

        ed = sp.edit();
        ed.apply();

        settingsEd = settingsSp.edit();
        settingsEd.apply();

        fcmEd = fcmSp.edit();
        fcmEd.apply();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; later calls ignore ctx
     * and return the stored one.
     */
    public static synchronized Prefs getInstance(Context ctx) {
        if (instance == null)
            instance = new Prefs(ctx);

        return instance;
    }

    public String getFcmToken() {
        return fcmSp.getString(FCM_TOKEN, "");
    }

    // FCM Token
    public void setFcmToken(String fcmToken) {
        fcmEd.putString(FCM_TOKEN, fcmToken).apply();
    }

    public boolean isIntroShown() {
        return settingsSp.getBoolean(IS_INTRO_SHOWN, false);
    }

    public void setIntroShown(boolean bool) {
        settingsEd.putBoolean(IS_INTRO_SHOWN, bool).apply();
    }

    public String getAppLocale() {
        return settingsSp.getString(LOCALE, "en");
    }

    public void setAppLocale(String locale) {
        settingsEd.putString(LOCALE, locale).apply();
    }

    /**
     * Clears only the main file: login flag, provider, auth token, user, game keys, AR, beauty,
     * stream and room token. Locale, intro flag and FCM token remain.
     */
    public void clearPrefs() {
        ed.clear().apply();
    }

    public boolean isLoggedIn() {
        return sp.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean bool) {
        ed.putBoolean(IS_LOGGED_IN, bool).apply();
    }

    public String getLoginProvider() {
        // Returns "PHONE" when no provider is saved, including right after clearPrefs.
        return sp.getString(LOGIN_PROVIDER, "PHONE");
    }

    public void setLoginProvider(String provider) {
        ed.putString(LOGIN_PROVIDER, provider).apply();
    }

    public String getAuthToken() {
        return sp.getString(AUTH_TOKEN, "");
    }

    public void setAuthToken(String authToken) {
        ed.putString(AUTH_TOKEN, authToken).apply();
    }

    public String getGAME_SudMGP_APP_ID() {
        return sp.getString(GAME_SudMGP_APP_ID, "");
    }

    public void setGAME_SudMGP_APP_ID(String GAME_SudMGP_APP_ID) {
        ed.putString(this.GAME_SudMGP_APP_ID, GAME_SudMGP_APP_ID).apply();
    }


    public String getGAME_SudMGP_APP_KEY() {
        return sp.getString(GAME_SudMGP_APP_KEY, "");
    }

    public void setGAME_GAME_SudMGP_APP_KEY(String GAME_SudMGP_APP_KEY) {
        ed.putString(this.GAME_SudMGP_APP_KEY, GAME_SudMGP_APP_KEY).apply();
    }

    /**
     * With nothing stored, the "{}" default makes Gson return a UserModel with default field
     * values instead of null. A stored "null", which setUserModel(null) writes, gives null.
     */
    public UserModel getUserModel() {
        String userSp = sp.getString(USER_MODEL, new JSONObject().toString());
        return new Gson().fromJson(userSp, UserModel.class);
    }

    public void setUserModel(UserModel userModel) {
        String userSp = new Gson().toJson(userModel);
        ed.putString(USER_MODEL, userSp).apply();
    }

    /**
     * Uses the same fallback as getUserModel: with no saved settings the result is built from
     * "{}".
     */
    public BeautificationSettingsModel getBeautySettingsModel() {
        String beautySp = sp.getString(BEAUTY_SETTINGS, new JSONObject().toString());
        return new Gson().fromJson(beautySp, BeautificationSettingsModel.class);
    }

    public void setBeautySettingsModel(BeautificationSettingsModel beautificationSettingsModel) {
        String beautySettingsModelSp = new Gson().toJson(beautificationSettingsModel);
        ed.putString(BEAUTY_SETTINGS, beautySettingsModelSp).apply();
    }

    public boolean getAREffectEnabled() {
        return sp.getBoolean(AR_EFFECT_ENABLED, false);
    }

    public void setAREffectEnabled(boolean bool) {
        ed.putBoolean(AR_EFFECT_ENABLED, bool).apply();
    }

    public int getSelectedArEffectIndex() {
        return sp.getInt(AR_EFFECT_INDEX, 0);
    }

    public void setSelectedAREffectIndex(int index) {
        ed.putInt(AR_EFFECT_INDEX, index).apply();
    }

    /**
     * Maps the stored ordinal back to a constant: a stored 2 returns the constant with ordinal 2,
     * and an unset key reads 0, the first constant. An ordinal past the end, e.g. 9 with fewer
     * constants, falls through to FILTERS.
     */
    public DeepArUtils.DeepArFilterCategories getSelectedArCategory() {
        for (DeepArUtils.DeepArFilterCategories cat : DeepArUtils.DeepArFilterCategories.values()) {
            if (cat.ordinal() == sp.getInt(AR_CATEGORY_INDEX, 0))
                return cat;
        }

        return DeepArUtils.DeepArFilterCategories.FILTERS;
    }

    /**
     * Stores the ordinal, so reordering or inserting constants in DeepArFilterCategories changes
     * which category a saved value selects.
     */
    public void setSelectedArCategory(DeepArUtils.DeepArFilterCategories deepArFilterCategories) {
        ed.putInt(AR_CATEGORY_INDEX, deepArFilterCategories.ordinal()).apply();
    }

    public String getStreamQuality() {
        return sp.getString(STREAM_QUALITY, "STREAM_QUALITY_STANDARD");
    }

    public void setStreamQuality(String qualitySp) {
        ed.putString(STREAM_QUALITY, qualitySp).apply();
    }

    public String getLastSelectedStreamType() {
        return sp.getString(LAST_SELECTED_STREAM_TYPE, "VIDEO_STREAM");
    }

    public void setLastSelectedStreamType(String lastSelectedStreamType) {
        ed.putString(LAST_SELECTED_STREAM_TYPE, lastSelectedStreamType).apply();
    }

    /**
     * Logs only that the token changed, never its value; getRoomToken reads the same "rtcToken"
     * literal key.
     */
    public void setRoomToken(String token) {
        Constants.logData("Prefs", "RtcToken updated");

        ed.putString("rtcToken", token).apply();
    }

    public String getRoomToken() {
        return sp.getString("rtcToken", "");
    }
}
