/*
 * Exercises push handling in a Robolectric app. A user logs in, the test waits until the token
 * ShadowFirebaseMessaging holds equals the device token the backend stored for that user, and only
 * then asks the backend to push. Results are read from three places: notifications posted to the
 * shadowed NotificationManager, intents caught by a local broadcast receiver registered for the
 * actions in BROADCASTS, and the token kept in the app's preferences. Backend state is read and
 * written only inside synchronized(st()), since the server handles requests on threads other than
 * the test's. The last test drives Home's notification permission request through two denials.
 */
package com.evtezo.in;

import static com.evtezo.in.SignInJobsTest.idle;
import static com.evtezo.in.SignInJobsTest.newUser;
import static com.evtezo.in.SignInJobsTest.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtezo.in.activities.Home;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.NotificationHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.User;

/** Push notifications and system, each job from the program's start. */
public class PushJobsTest extends AppTest {


    /**
     * Actions that listen() registers for; a notice rebroadcast under any other action is not
     * captured, so the broadcast count checked in the console-notice test covers only these.
     */
    static final String[] BROADCASTS = {"GIFT_FLASH_MSG", "ACCEPT_PK_REQUEST", "PK_REQUEST", "ROOM_JOIN_REQUEST",
            "ACCEPT_ROOM_JOIN_REQUEST", "REJECT_ROOM_JOIN_REQUEST", "NEW_GIFT", "CLOSE_ROOM", "KICK_OUT_ROOM_PARTICIPANT",
            "BULK_KICK_OUT_ROOM_PARTICIPANT", "ACTION_USER_BAND", "ACTION_LIVE_BAND", "ACTION_GAME_WIN_FLASH_MSG_PUSH_RECEIVED"};

    /**
     * Read under the backend state's lock so that a token written while the server handled the
     * app's registration request is seen here.
     */
    static String deviceToken(User u) {
        synchronized (st()) {
            return u.deviceToken;
        }
    }

    static List<Notification> notifications() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Every notification posted so far through Robolectric's shadow, so a test that expects a
        // single notice must check the size as well as the first entry.
        return shadowOf(nm).getAllNotifications();
    }

    static String opens(Notification n) {
        // Follows the notification's content PendingIntent to the intent it saved and returns the
        // target activity's class name; it needs a contentIntent with an explicit component.
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    /** Listens to the app's local broadcasts, as its open screens do. */
    static List<Intent> listen() {
        List<Intent> got = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : BROADCASTS) filter.addAction(action);
        // The receiver goes on the process's current LocalBroadcastManager, so intents are
        // collected, in delivery order, only while that instance stays in place.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, filter);
        return got;
    }

    /**
     * A notice sent from the server's console to u's phone, once that phone registered its token: the stand-in queues
     * it, and the host hands it over as FCM does.
     */
    static void notice(User u, Object... keyValues) {
        // A push queued before the app registered its current token would be addressed to an older
        // one, so the wait comes first.
        await(() -> ShadowFirebaseMessaging.token.equals(deviceToken(u)));
        synchronized (st()) {
            st().push(u, keyValues);
        }
    }

    // ---- receive a push ----

    @Test
    public void receiveARechargePush() {
        User u = newUser("secret7");
        Home home = loginAs(u.phoneNumber, "secret7");
        await(() -> ShadowFirebaseMessaging.token.equals(deviceToken(u)));
        RoomJobsTest.call(st().user(2), "sendCoin", "{\"receiverId\": " + u.id + ", \"coins\": 700}"); // Ravi, an agent, on his phone
        // The balance update and the notification arrive by separate paths, so both are awaited
        // before either is inspected.
        await(() -> Constants.getPrefs().getUserModel().getCoins() == 700 && !notifications().isEmpty());
        Notification n = notifications().get(0);
        assertEquals("Recharge successful", shadowOf(n).getContentTitle().toString());
        assertEquals("700 coins from Ravi", shadowOf(n).getContentText().toString());
        // EXTRA_BIG_TEXT is where a big-text style keeps its expanded text, and it must match the
        // collapsed text.
        assertEquals("700 coins from Ravi", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString()); // the expanded text
        assertEquals(Home.class.getName(), opens(n));
    }

    @Test
    public void consoleNoticesAreReBroadcastShownOrDroppedByType() {
        User u = newUser("secret7");
        loginAs(u.phoneNumber, "secret7");
        List<Intent> got = listen();
        // Notices m0 to m3 have types that are rebroadcast, so each broadcast can be matched to
        // its notice by message; the next four (ban flag 0, ban flag missing, a chat-message
        // alert, no type) yield nothing, and only the last announcement becomes a notification.
        notice(u, "notifyType", "GIFT_FLASH_MSG", "message", "m0");
        notice(u, "notifyType", "USER_BAN", "isBanned", "1", "message", "m1");
        notice(u, "notifyType", "LIVE_BAN", "isBanned", "1", "message", "m2");
        notice(u, "notifyType", "GAME_WIN_FLASH_MSG", "message", "m3", "game", "Teen Patti");
        notice(u, "notifyType", "USER_BAN", "isBanned", "0", "message", "x");
        notice(u, "notifyType", "LIVE_BAN", "message", "x");
        notice(u, "notifyType", "ANNOUNCEMENT", "alert", "chat message", "message", "x");
        notice(u, "title", "No type", "message", "x");
        notice(u, "notifyType", "ANNOUNCEMENT", "title", "Double coins tonight", "message", "Every recharge counts twice");
        // Only the last notice produces a notification, so waiting for it also waits past the
        // earlier notices, provided they are handled in the order sent.
        await(() -> !notifications().isEmpty());
        // A ban notice is rebroadcast under its ACTION_*_BAND action and a game-win notice under
        // its own action; index i here pairs with message mi.
        String[] actions = {"GIFT_FLASH_MSG", "ACTION_USER_BAND", "ACTION_LIVE_BAND", "ACTION_GAME_WIN_FLASH_MSG_PUSH_RECEIVED"};
        assertEquals(actions.length, got.size());
        for (int i = 0; i < actions.length; i++) {
            assertEquals(actions[i], got.get(i).getAction());
            assertEquals("m" + i, got.get(i).getStringExtra("msg"));
        }
        // The game's name travels in the gameName extra of the game-win broadcast.
        assertEquals("Teen Patti", got.get(3).getStringExtra("gameName"));
        assertEquals(1, notifications().size());
        assertEquals("Double coins tonight", shadowOf(notifications().get(0)).getContentTitle().toString());
        assertEquals(Home.class.getName(), opens(notifications().get(0)));
    }

    // ---- register the push token ----

    @Test
    public void registerThePushTokenAfterLogin() {
        User u = newUser("secret7");
        loginAs(u.phoneNumber, "secret7");
        await(() -> ShadowFirebaseMessaging.token.equals(deviceToken(u)));
        // The device type arrives with the token registration request.
        assertEquals("ANDROID", u.deviceType);
        assertEquals(ShadowFirebaseMessaging.token, Constants.getPrefs().getFcmToken());
    }

    @Test
    public void aNewTokenIsKeptAndSentOnlyForALoggedInUser() {
        // Created as the platform would create the messaging service, with no user logged in yet.
        NotificationHelper fcm = Robolectric.setupService(NotificationHelper.class);
        fcm.onNewToken("token-before-login");
        assertEquals("token-before-login", Constants.getPrefs().getFcmToken());
        // Lets any request the service may have queued run, so the check below cannot pass merely
        // because nothing ran yet.
        idle();
        synchronized (st()) {
            assertTrue(st().users.values().stream().noneMatch(x -> "token-before-login".equals(x.deviceToken)));
        }
        User u = newUser("secret7");
        loginAs(u.phoneNumber, "secret7");
        await(() -> ShadowFirebaseMessaging.token.equals(deviceToken(u)));
        // Once a user is logged in, a new token is both kept and sent to the backend under that
        // user.
        fcm.onNewToken("token-after-login");
        await(() -> "token-after-login".equals(deviceToken(u)));
    }

    // ---- forced update, notification permission ----

    @Test
    public void withoutPlayTheUpdateCheckLetsHomeGoOn() {
        Home home = loginAs("9876500003", "secret3");
        // Five seconds on the main looper let any delayed work from the update check run; Home
        // must neither finish nor start the splash screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(home.isFinishing());
        // Drains every activity Home started and fails on any whose component names Splash.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(i.getComponent()).contains("Splash"));
    }

    /** The system's permission screen answers the app's request: denied. */
    static Dialog deny(Home home) {
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        // Robolectric records requestPermissions as an activity started for result with this
        // action, and the answer is delivered as that activity's result.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, names[0]);
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs(); // the newest message dialog that shows, not a progress dialog of a reply since
        // Walks back from the newest dialog to the newest one still showing that has a flashMsgTv;
        // if nothing above index 0 matches, the first dialog is returned unchecked.
        int i = shown.size() - 1;
        while (i > 0 && !(shown.get(i).isShowing() && shown.get(i).findViewById(R.id.flashMsgTv) != null)) i--;
        return shown.get(i);
    }

    static String text(Dialog d, int id) {
        // Precondition: id names a TextView inside d; otherwise the cast or getText fails.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void deniedNotificationPermissionIsExplainedOnceAndThenSentToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission denied and a rationale wanted, so the first denial should bring the
        // explanation dialog.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        Home home = loginAs("9876500003", "secret3");
        Dialog explain = deny(home);
        assertEquals("Grant Permission", text(explain, R.id.posBtn));
        // Grant Permission asks again, which is why the second deny call finds a new request.
        tap(explain.findViewById(R.id.posBtn));
        idle();
        assertFalse(explain.isShowing());
        // With no rationale wanted, a further denial counts as a permanent refusal, so the app
        // points the user to settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false);
        Dialog settings = deny(home);
        assertEquals("Open Settings", text(settings, R.id.posBtn));
        assertTrue(text(settings, R.id.flashMsgTv).contains("grant permission from the Application Information"));
        // Earlier started intents are cleared so the next one read is the one the settings button
        // starts.
        shadowOf(home).clearNextStartedActivities();
        tap(settings.findViewById(R.id.posBtn));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        // The details screen is opened for this app's own package.
        assertEquals("package:com.evtezo.in", open.getDataString());
        assertFalse(settings.isShowing());
    }
}
