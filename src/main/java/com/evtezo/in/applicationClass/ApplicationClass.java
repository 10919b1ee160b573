/*
 * Sets up process-wide state when the app starts and tracks whether the app as a whole is in the
 * foreground. onCreate stores the debuggable flag, builds the shared LocationHelper, Prefs and
 * SVGA parser in Constants, reapplies the saved locale, starts the chat helper for logged-in users
 * and installs an HTTP response cache. It also registers itself with ProcessLifecycleOwner.
 * onStateChanged then turns app-level start and stop into a static background flag plus an online
 * or offline presence update, and turns destroy into a server call that closes rooms.
 */
package com.evtezo.in.applicationClass;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.http.HttpResponseCache;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.LocationHelper;
import com.evtezo.in.utils.Prefs;
import com.evtezo.in.utils.VolleyHelper;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class ApplicationClass extends Application implements LifecycleEventObserver {
    private static final String TAG = "ApplicationClass";
    public static boolean isDebug = false;
    private static boolean isAppInBackground = false;

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so this uses the device language; onCreate then applies the locale
        // stored in Prefs.
        String currentLocale = Locale.getDefault().getLanguage();
        Context updatedContext = Constants.setLocale(base, currentLocale);
        super.attachBaseContext(updatedContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // True for debuggable builds; it is read from the application info flags at runtime.
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Constants.locationHelper = new LocationHelper(this);

        // Add lifecycle observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Prefs must be set before the login check and the locale call below, since both read it
        // through Constants.getPrefs().
        Constants.setPrefs(Prefs.getInstance(ApplicationClass.this));
        Constants.setLocale(this, Constants.getPrefs().getAppLocale());

        // Chat is started only for a logged-in user, and updateOnlineOfflineStatus also checks
        // isReady, so no presence is published otherwise.
        if (Constants.getPrefs().isLoggedIn()) {
            AgoraPrivateChatHelper.initAgoraChat(this);
        }

        try {
            Constants.setSvgaParser(new SVGAParser(this));
            // 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB), which still fits in an int before
            // it is widened to long.
            long cacheSize = 1024 * 1024 * 1024;
            File cacheDir = new File(getCacheDir(), "https");
            // Installs the platform HttpResponseCache in an "https" folder under the app cache
            // dir; an IOException here skips the SVGA logger switch below and is logged through
            // Constants.logData instead.
            HttpResponseCache.install(cacheDir, cacheSize);

            SVGALogger.INSTANCE.setLogEnabled(false);

            Log.e("ApplicationClass", "setupCache===>" + cacheDir);
            Log.e("ApplicationClass", "setupCache===>" + cacheSize);

        } catch (IOException e) {
            Constants.logData("ApplicationClass", "IOException ===>" + e);
        }
    }

    // Checks the background state from anywhere
    public static boolean isAppInBackground() {
        return isAppInBackground;
    }

    // Method to set background state (called from onStateChanged)
    public static void setAppInBackground(boolean inBackground) {
        isAppInBackground = inBackground;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Events come from ProcessLifecycleOwner, so ON_START and ON_STOP track the app as a whole
        // rather than any single activity.
        switch (event) {
            case ON_CREATE:
                Constants.logData(TAG, "onStateChanged: APP IS CREATED");
                break;

            case ON_START:
                // App is now in foreground
                setAppInBackground(false);
                Constants.logData(TAG, "onStateChanged: APP IS STARTED");
                // Update status when app comes to foreground
                updateOnlineOfflineStatus(1);
                break;

            case ON_RESUME:
                // App is being used by the user
                Constants.logData(TAG, "onStateChanged: APP IS IN FOREGROUND");
                break;

            case ON_PAUSE:
                // App is partially visible but user is interacting with another app
                Constants.logData(TAG, "onStateChanged: APP IS IN BACKGROUND");
                break;

            case ON_STOP:
                // App is completely hidden - now in background
                // Update status when app goes to background
                updateOnlineOfflineStatus(0);
                // App is now in background
                setAppInBackground(true);
                Constants.logData(TAG, "onStateChanged: APP IS STOPPED");
                break;

            case ON_DESTROY:
                // App is about to be destroyed
                setAppInBackground(true);
                clearAllRooms();
                Constants.logData(TAG, "onStateChanged: APP IS BEING DESTROYED");
                break;
        }
    }

    /**
     * Fire-and-forget GET: both callbacks are empty, so the response and any failure are ignored.
     */
    private void clearAllRooms() {
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getCloseAllRoomsOnAppCloseUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                })
                .execute();
    }

    /**
     * Status 1 maps to online and any other value to offline; nothing is sent unless the user is
     * logged in and the chat helper reports ready.
     */
    private void updateOnlineOfflineStatus(int status) {
        if (Constants.getPrefs().isLoggedIn() && AgoraPrivateChatHelper.isReady())
            AgoraPrivateChatHelper.publishPresence(status == 1 ? AgoraPrivateChatHelper.PRESENCE_STATUS_ONLINE : AgoraPrivateChatHelper.PRESENCE_STATUS_OFFLINE);
    }

}
