/*
 * Holds the JavaScript methods that the NewGameWebView page calls through its "NativeBridge"
 * object. getConfig combines stored game data with the current user's id and calls back the page
 * function the page named. destroy closes the activity, and gameRecharge opens the recharge
 * screen.
 */
package com.evtezo.in.activities;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.evtezo.in.models.GameConFigModel;
import com.evtezo.in.models.ResponseModels.BaishunGameRM;
import com.evtezo.in.utils.Constants;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeBridge {

    private static final String TAG = "NativeBridge";
    private NewGameWebView context;

    public NativeBridge(NewGameWebView context) {
        this.context = context;
    }

    @JavascriptInterface
    public void getConfig(String params) {
        Log.e("NativeBridge", "Game Calls getConfig");
        try {
            // The stored game response under "gameData" in "NewGamePref" supplies the channel, app
            // id and code for the config.
            String res = context.getSharedPreferences("NewGamePref", Context.MODE_PRIVATE).getString("gameData", "");
            BaishunGameRM model = new Gson().fromJson(res, BaishunGameRM.class);
            // params must be a JSON object holding "jsCallback"; malformed JSON is rethrown as a
            // RuntimeException.
            JSONObject getConfig = new JSONObject(params);
            String jsFunName = getConfig.optString("jsCallback");
            GameConFigModel getConfigData = new GameConFigModel();
            getConfigData.setAppChannel(model.getPayload().getConfiguration().getAppChannel());
            getConfigData.setAppId(model.getPayload().getConfiguration().getAppId());
            getConfigData.setUserId(String.valueOf(Constants.getPrefs().getUserModel().getUniqueId()));
            getConfigData.setCode(model.getPayload().getConfiguration().getCode());
            getConfigData.setRoomId("");
            getConfigData.setGameMode("2");
            getConfigData.setLanguage("2");
            getConfigData.setSceneMode(0);
            getConfigData.setCurrencyIcon("");
            getConfigData.setGsp(101);
            // Builds a call such as cb({...}), where cb is the page's callback name and the
            // argument is the serialized config.
            String str = jsFunName + "(" + new Gson().toJson(getConfigData) + ")";
            // The config carries the user's game auth code, so only the callback name is logged
            Constants.logData(TAG, "STR" + jsFunName);
            // Bridge methods run off the UI thread, so callJs posts the script to the WebView.
            context.callJs(str);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @JavascriptInterface
    public void destroy(String params) {
        Log.e("BSGAME","Game callsdestroy");
        params.equals("");
        // Finishing the activity triggers its onDestroy, which removes and destroys the WebView.
        context.finish();
    }

    @JavascriptInterface
    public void gameRecharge(String params) {
        Log.e("BSGAME","Game callsgameRecharge");
        // Repeated requests open at most one recharge screen until the activity resumes again.
        context.showRechargeDialog();
    }

}
