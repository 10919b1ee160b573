/*
 * Runs as a started service so that when the user swipes the app's task away, it sends a
 * close-all-rooms request to the backend on a background thread, then destroys both RTC engines
 * and stops itself. It does nothing on start except log.
 */
package com.evtezo.in.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;

public class RoomService extends Service {
    private static final String TAG = "RoomService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Constants.logData(TAG, "onBind: onBind called");
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Constants.logData(TAG, "RoomService started");
        // START_STICKY asks the system to recreate the service if it kills it.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Constants.logData(TAG, "OnTaskRemoved Called.");
        // The request only starts its thread here, so teardown goes on without waiting for the
        // reply.
        closeAllRooms();
        try {
            // If this destroy throws, the next one is skipped and the error is only logged.
            RtcEngineEx.destroy();
            RtcEngine.destroy();
        } catch (Exception e) {
            Log.e(TAG, "onTaskRemoved Exception: " + e.getLocalizedMessage());
        }
        stopSelf();
        stopService(rootIntent);
        super.onTaskRemoved(rootIntent);
    }

    private void closeAllRooms() {
        Constants.logData(TAG, "Close all rooms called");
        new Thread() {
            @Override
            public void run() {
                super.run();
                VolleyHelper.builder(getApplicationContext())
                        .setMethod(Request.Method.GET)
                        .setDataString(null)
                        .setUrl(APIs.getCloseAllRoomsOnAppCloseUrl())
                        .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                            @Override
                            public void onSuccess(String res) {
                                Constants.logData(TAG, "Close all room success");
                            }

                            @Override
                            public void onFailure(String error) {
                                Constants.logData(TAG, "ErrorMsg => " + error);
                            }
                        }).execute();
            }
        }.start();
    }
}
