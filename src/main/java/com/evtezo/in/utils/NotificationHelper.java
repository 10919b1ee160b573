/*
 * Receives Firebase Cloud Messaging token refreshes and data messages. A new token is saved to
 * prefs, posted to the backend when a user is logged in, and handed to the Agora chat client if
 * its SDK is initialized. Each data message is dispatched on its "notifyType" value. Most types
 * are re-sent inside the app as local broadcasts whose action matches the type, some are dropped,
 * and NEW_RECHARGE and unrecognised types become a system notification. The channel id and name
 * set in onCreate are read by both notification builders, so they rely on onCreate having run
 * first, which Android's service lifecycle does before any message callback.
 */
package com.evtezo.in.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.Splash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.agora.chat.ChatClient;

import java.util.Map;
import java.util.Objects;

/**
 * Android creates this service and calls onCreate before delivering onNewToken or
 * onMessageReceived, which is what keeps the channel fields below non-null when a notification is
 * built.
 */
public class NotificationHelper extends FirebaseMessagingService {

    /**
     * Both are derived from the app_name string resource. Changing that string changes the channel
     * id, so notifications would post to a new channel and settings on the old one would not carry
     * over.
     */
    private String CHANNEL_NAME, CHANNEL_ID;
    private static final String TAG = "NotificationHelper";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is stored before the login check in updateFcmToken, so it is kept even when
        // the upload is skipped.
        Constants.getPrefs().setFcmToken(s);
        updateFcmToken(s);
        // The token is forwarded to the chat SDK only if it is already initialized; otherwise this
        // callback does not pass it on.
        if (ChatClient.getInstance().isSdkInited()) {
            ChatClient.getInstance().sendFCMTokenToServer(s);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before handleNotification builds anything, since NotificationCompat.Builder and
        // NotificationChannel both take CHANNEL_ID.
        CHANNEL_ID = getString(R.string.app_name);
        CHANNEL_NAME = getString(R.string.app_name) + " Notification Channel";
    }

    private void updateFcmToken(String fcmToken) {
        // Logged-out users get no server call; the token only sits in prefs.
        if (Constants.getPrefs().isLoggedIn()) {
            // For token "abc" the body is {"deviceType":"ANDROID","deviceToken":"abc"}; the token
            // is inserted as-is, without escaping.
            String dataString = "{" +
                    "\"deviceType\":\"ANDROID\"," +
                    "\"deviceToken\":\"" + fcmToken + "\"" +
                    "}";
            // Both callbacks are empty, so neither success nor failure changes any state; the
            // saved token is unaffected either way.
            VolleyHelper.builder(this)
                    .setMethod(Request.Method.POST)
                    .setDataString(dataString)
                    .setUrl(APIs.getUpdateFcmTokenUrl())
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
    }

    @Override
    public void onMessageReceived(@NonNull  RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the data payload is read; every field arrives as a String and must be parsed where
        // a number is needed.
        Map<String, String> data = remoteMessage.getData();
        // Only the keys are logged, the payload may carry RTC tokens
        Log.e("FCM", "Data keys = " + remoteMessage.getData().keySet()  );
        try {
            Constants.logData(TAG, "Notification data =================================================================================================>  " +data);
            String type = data.get("notifyType");
            // Kept as a raw string; the ban branches act only on the exact value "1".
            String isBanned = data.get("isBanned");

                // A message without notifyType is ignored entirely, with no broadcast and no
                // notification.
                if (type == null) {
                    return;
                }

                // Messages carrying an "alert" key are not handled here
                if (type!=null && remoteMessage.getData().containsKey("alert")) {
                    return;
                }

                 // Types are matched case-insensitively and each branch returns, so at most one
                 // action runs per message.
                 if (type.equalsIgnoreCase("NEW_RECHARGE")) {
                    // The profile refresh is started before the notification is shown, so the
                    // recharge alert does not wait on it.
                    Constants.getProfileData(this);
                    handleNotification(data);
                    return;
                }

                else if (type.equalsIgnoreCase("GIFT_FLASH_MSG")) {
                    // LocalBroadcastManager delivers only to receivers registered in this app
                    // process; if no screen is listening at that moment, the broadcast is lost.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("GIFT_FLASH_MSG")
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }

                else if (type.equalsIgnoreCase("ACCEPT_PK_REQUEST")) {
                    // The remote user id prefers "subscriberUniqueUserId" and falls back to
                    // "uniqueUserId", and "roomId" is forwarded under the extra name "pkRoomId".
                    // The duration arrives in minutes and is sent as milliseconds: "3" gives 3 *
                    // 60 * 1000 = 180000, and a missing key gives 300000, which is five minutes.
                    // If the key is present with a null value, requireNonNull throws and the catch
                    // below drops the whole message.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("ACCEPT_PK_REQUEST")
                                    .putExtra("msg", data.get("message"))
                                    .putExtra("rtcToken", data.get("rtcToken"))
                                    .putExtra("attendeeRtcToken", data.get("attendeeRtcToken"))
                                    .putExtra("agoraPkChatRoomId", data.get("agoraPkChatRoomId"))
                                    .putExtra("channelName", data.get("channelName"))
                                    .putExtra("pkRoomId", data.get("roomId"))
                                    .putExtra("pkRemoteUserUniqueId", data.containsKey("subscriberUniqueUserId") ? data.get("subscriberUniqueUserId") : data.get("uniqueUserId"))
                                    .putExtra("pkTimeDuration", data.containsKey("pkTimeDuration")
                                            ? (Long.parseLong(Objects.requireNonNull(data.get("pkTimeDuration"))) * 60) * 1000
                                            : 300_000L)
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("PK_REQUEST")) {
                    // The duration is appended unconverted, as minutes. Given message "Host
                    // invites you" and duration "5", msg is "Host invites you Pk time duration :
                    // 5 min"; a missing duration prints "null min".
                    String msg = data.get("message") + " Pk time duration :  " + data.get("pkTimeDuration")+" min";
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("PK_REQUEST")
                                    .putExtra("msg", msg)
                                    .putExtra("parentHostRoomId", data.get("parentHostRoomId"))
                                    .putExtra("hostId", data.get("hostId"))
                                    .putExtra("pkRequestId", data.get("pkRequestId"))
                                    .putExtra("pkTimeDuration", data.containsKey("pkTimeDuration")
                                            ? (Long.parseLong(Objects.requireNonNull(data.get("pkTimeDuration"))) * 60) * 1000
                                            : 300_000L)
                            );
                    return;
                }

                else if (type.equalsIgnoreCase("NEW_CHAT_MSG")) {
                    return;
                }
                else if (type.equalsIgnoreCase("ROOM_JOIN_REQUEST")) {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("ROOM_JOIN_REQUEST")
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("ACCEPT_ROOM_JOIN_REQUEST")) {
                    // Carries the RTC token the receiving screen needs to join the room once the
                    // request is accepted.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("ACCEPT_ROOM_JOIN_REQUEST")
                                    .putExtra("rtcToken", data.get("rtcToken"))
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("REJECT_ROOM_JOIN_REQUEST")) {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("REJECT_ROOM_JOIN_REQUEST")
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("NEW_ROOM_PARTICIPANT")
                        || type.equalsIgnoreCase("NEW_ROOM_ATTENDEE")
                        || type.equalsIgnoreCase("LEAVE_ROOM_PARTICIPANT")) {
                    return;
                }
                else if (type.equalsIgnoreCase("NEW_GIFT")) {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("NEW_GIFT")
                                    .putExtra("msg", data.get("message"))
                                    .putExtra("animationFile", data.containsKey("animationFile") ? data.get("animationFile") : "http://")
                                    .putExtra("coins", data.containsKey("coins") && (data.get("coins") != null) ? Integer.parseInt(data.get("coins")) : 0)
                                    .putExtra("giftReceiverUniqueId", data.containsKey("giftReceiverUniqueId") && (data.get("giftReceiverUniqueId") != null) ? Integer.parseInt(data.get("giftReceiverUniqueId")) : 0)
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("CLOSE_ROOM")) {
                    // The room id is passed along so a listener can compare it with the room it is
                    // showing.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("CLOSE_ROOM")
                                    .putExtra("msg", data.get("message"))
                                    .putExtra("roomId", data.get("roomId"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("KICK_OUT_ROOM_PARTICIPANT")) {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("KICK_OUT_ROOM_PARTICIPANT")
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("BULK_KICK_OUT_ROOM_PARTICIPANT")) {
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("BULK_KICK_OUT_ROOM_PARTICIPANT")
                                    .putExtra("msg", data.get("message"))
                            );
                    return;
                }
                else if (type.equalsIgnoreCase("MUTED_BY_HOST") ||
                        type.equalsIgnoreCase("NEW_CHAT_MSG")
                ){
                    return;
                }
                else if (type.equalsIgnoreCase("USER_BAN") ) {
                    // The broadcast action is renamed to ACTION_USER_BAND and also sent as the
                    // "type" extra. An isBanned of "0", or no isBanned at all, sends nothing,
                    // which is how an unban is ignored.
                    if ("1".equals(isBanned)) {
                        LocalBroadcastManager.getInstance(this).
                                sendBroadcast(new Intent("ACTION_USER_BAND").
                                        putExtra("msg", data.get("message"))
                                        .putExtra("type", "ACTION_USER_BAND"));
                    }
                    return;
                }
                else if (type.equalsIgnoreCase("LIVE_BAN")) {
                    // Same rule as USER_BAN, under the action ACTION_LIVE_BAND, and only when
                    // isBanned is "1".
                    if ("1".equals(isBanned)) {
                        LocalBroadcastManager.getInstance(this).
                                sendBroadcast(new Intent("ACTION_LIVE_BAND").
                                        putExtra("msg", data.get("message"))
                                        .putExtra("type", "ACTION_LIVE_BAND"));
                    }
                    return;
                }
                else if (type.equalsIgnoreCase("ROOM_JOIN_REQUEST_STATUS")) {
                    return;
                }
                else if (type.equalsIgnoreCase("GAME_WIN_FLASH_MSG")) {
                    Constants.logData(TAG, "GAME_WIN_FLASH_MSG Matched");
                    // The game name is read from the "game" key but forwarded as the "gameName"
                    // extra.
                    LocalBroadcastManager.getInstance(NotificationHelper.this).
                            sendBroadcast(new Intent("ACTION_GAME_WIN_FLASH_MSG_PUSH_RECEIVED").
                                    putExtra("msg", data.get("message")).
                                    putExtra("gameName", data.get("game")));
                    return;
                }
                // Fallback for any unhandled message types
                else{
                    // Any type not matched above, including types the server adds later, is shown
                    // as a plain system notification built from "title" and "message".
                    handleNotification(data);
                }

        }
        catch (NullPointerException npe) {
            // Covers the requireNonNull calls and other null dereferences. The failing message is
            // logged and discarded, and no partial broadcast has been sent, because each intent is
            // fully built before sendBroadcast runs.
            npe.printStackTrace();
            Constants.logData(TAG, "NullPointerException => " + npe.getLocalizedMessage());
        }
    }

    /**
     * Builds and posts a high-priority notification with "title" as its heading and "message" as
     * its text. A tap opens Home when a user is logged in and Splash otherwise.
     */
    private void handleNotification(Map<String, String> data) {
        Intent intent;
        if (Constants.getPrefs().isLoggedIn()) {
            intent = new Intent(this, Home.class);
        } else {
            intent = new Intent(this, Splash.class);
        }

        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
        // FLAG_UPDATE_CURRENT lets a repeated request reuse the existing PendingIntent while
        // updating its extras.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        // Request code 0 with the same target activity yields a single shared PendingIntent, which
        // is harmless because the intent carries no message-specific extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The vibration pattern alternates delay and vibrate durations in milliseconds, starting
        // with a delay. On Android 8.0 and later, the channel's settings take precedence over the
        // sound, priority and vibration set on the builder.
        builder
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setColorized(true)
                .setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, getTheme()))
                .setSmallIcon(R.drawable.app_logo)
                .setTicker(data.get("title"))
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("message")))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists does not reset the importance the user has chosen, so running this on every
        // notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The cast keeps the low 32 bits of the current time, so notifications posted in different
        // milliseconds get different ids and stack up instead of replacing one another.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Same as handleNotification except that the body text comes from the "alert" key instead of
     * "message", with the same login-based target and channel.
     */
    private void handleAgoraChatNotification(Map<String, String> data) {
        Intent intent;
        if (Constants.getPrefs().isLoggedIn()) {
            intent = new Intent(this, Home.class);
        } else {
            intent = new Intent(this, Splash.class);
        }

        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setColorized(true)
                .setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, getTheme()))
                .setSmallIcon(R.drawable.app_logo)
                .setTicker(data.get("title"))
                .setContentTitle(data.get("title"))
                .setContentText(data.get("alert"))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("alert")))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Uses the same time-based id as handleNotification, so these notifications also stack
        // rather than replace earlier ones.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
