/*
 * End-to-end Robolectric tests of a live-room app in which one JVM plays several phones in turn.
 * phone() turns the process into a fresh install (empty preferences, a new push token, a new
 * LocalBroadcastManager, a logged-out chat) and drives Splash, Login and Home; thisPhone() and
 * backTo() save and restore a phone's preferences, token and broadcast manager, so one user's
 * action can be checked on another's screen. Other devices' actions go straight to the backend
 * over HTTP through call(). Users made by user() are kept in made and screens opened by started()
 * in screens, so that closeRooms can close rooms and destroy screens after each test.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.activities.Splash;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.applicationClass.ApplicationClass;
import com.evtezo.in.fragments.bsFrags.BottomSheetGameBS;
import com.evtezo.in.fragments.bsFrags.JoinCallDetailsBs;
import com.evtezo.in.fragments.bsFrags.NewRoomSettingsFragment;
import com.evtezo.in.fragments.bsFrags.RoomInboxBs;
import com.evtezo.in.fragments.others.ChatKeyboard;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.services.RoomService;
import com.evtezo.in.utils.AgoraChatHelper;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.State;
import backend.User;
import io.agora.ValueCallBack;
import io.agora.chat.ChatClient;
import io.agora.chat.ChatMessage;
import io.agora.rtc2.RtcEngine;

/** Inside a live room: each job from the program's start, as a host or a viewer. */
public class RoomJobsTest extends AppTest {
    /**
     * Every user() gets this password and phone() types it, so only users made by user() can be
     * logged in through phone().
     */
    static final String PASS = "secret77";

    @Before
    public void freshChatSession() {
        // The application of this test may have logged in the chat of the last test's user (its preferences lived on).
        shadowOf(Looper.getMainLooper()).idle();
        // This runs after the main looper is idled, so work queued by the previous test has
        // finished before the session ends.
        ChatClient.getInstance().logout(true);
    }

    /**
     * Users created through user() during the current test; static, so closeRooms empties it after
     * each test.
     */
    static final List<User> made = new ArrayList<>();

    /**
     * Controllers of activities opened by started(), in start order, for closeRooms to destroy.
     */
    static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * The screens this test started end (they would otherwise keep receiving the app's broadcasts in the next test), and
     * the rooms of its users close, so that the next test's room lists stay short.
     */
    @After
    public void closeRooms() {
        // Destroyed newest first, so a screen opened from another ends before the one beneath it;
        // each goes through pause, stop and destroy.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        screens.clear();
        // A null body makes call send a plain request; it is sent for every user made, host or
        // not.
        for (User u : made) call(u, "closeRoomWhenAppCloses", null);
        made.clear();
    }

    /** A user of this test alone (the stand-ins keep rooms and chat for the whole run). */
    static User user(String name, boolean host, int coins) {
        // The backend state is locked while the user is built, as every other access to it here
        // is.
        State st = backend.state();
        synchronized (st) {
            User u = st.newUser();
            made.add(u);
            u.name = u.displayName = name;
            // Phone numbers come from uniqueId, so they differ per user: uniqueId 57 gives 987057.
            u.phoneNumber = "9870" + u.uniqueId;
            u.password = PASS;
            // Go-live permission is stored as the string "1" or "0".
            u.goLivePermissionStatus = host ? "1" : "0";
            u.coins = coins;
            return u;
        }
    }

    /**
     * The user logs in on a phone of its own: a fresh install (empty preferences, a push token and a process's broadcasts
     * of its own) with its own chat session.
     */
    static Home phone(User u) {
        await(RoomJobsTest::requestsAnswered); // no answer for the phone left may land in the new one's app data
        // Empty preferences make this a fresh install, so Splash below leads to Login.
        Constants.getPrefs().clearPrefs();
        // A new push token means pushes addressed to the previous phone no longer reach this one.
        ShadowFirebaseMessaging.newToken();
        // Null drops the process's broadcast manager, so receivers registered by the previous
        // phone's screens stop hearing this phone's broadcasts.
        broadcasts(null);
        ChatClient.getInstance().logout(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // With leftover started intents drained by the loop above, the next intent read after
        // Splash is the one it starts.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash starts Login on a fresh install, and started() builds and sets it up.
        Login login = (Login) started(splash);
        type(login, R.id.phIL, u.phoneNumber);
        type(login, R.id.passIL, PASS);
        tap(login.findViewById(R.id.loginBtn));
        // A successful login starts Home.
        Home home = (Home) started(login);
        await(() -> HomeJobsTest.dialogWith(R.id.claimButton) != null); // the daily reward comes over Home; it is closed
        tap(HomeJobsTest.dialogWith(R.id.closeIv).findViewById(R.id.closeIv));
        return home;
    }

    /** The next activity of this app that was started (requests to other apps, e.g. for permissions, are passed over). */
    static Activity started(Activity from) {
        // A one-element array, since the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        await(() -> {
            // Drains every queued intent and keeps the last one with a component, so if several of
            // this app's screens were started, the newest is built.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next[0] = i;
            return next[0] != null;
        });
        try {
            // The activity class is taken from the intent's component and the intent is passed on,
            // so getIntent() in the new screen returns it; the controller goes into screens for
            // closeRooms.
            @SuppressWarnings("unchecked")
            ActivityController<?> screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName()), next[0]).setup();
            screens.add(screen);
            return (Activity) screen.get();
        } catch (ClassNotFoundException e) {
            // A component naming a class not on the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** The user starts the app, logs in and goes live from Home (through the wizard) with a video or an audio (party) room. */
    static LiveRoom goLive(User u, boolean video) {
        Home home = phone(u);
        // Go Live opens a dialog choosing video or audio; its confirm button starts the wizard of
        // background, name and, for audio, seats.
        tap(home.findViewById(R.id.goLiveRb));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(video ? R.id.videoRb : R.id.audioRb));
        tap(d.findViewById(R.id.posBtn));
        View backgrounds = HomeJobsTest.shown(home).requireView(); // the first background stays chosen
        // The background list fills later, so Next waits until it has rows.
        await(() -> ((RecyclerView) backgrounds.findViewById(R.id.rv)).getChildCount() > 0);
        tap(backgrounds.findViewById(R.id.nextFab));
        View naming = HomeJobsTest.shown(home).requireView();
        ((EditText) naming.findViewById(R.id.nameEt)).setText(u.name);
        tap(naming.findViewById(R.id.proceedBtn));
        if (!video) tap(HomeJobsTest.shown(home).requireView().findViewById(R.id.proceedBtn)); // seat count
        // The wizard's last step starts LiveRoom from Home.
        return joined((LiveRoom) started(home));
    }

    /** Another person (a new app start) logs in and enters the room named from Home's Popular list. */
    static LiveRoom enter(User u, String roomName) {
        Home home = phone(u);
        RecyclerView rooms = home.findViewById(R.id.recommendedRv);
        // scroll always returns false, so each check that misses the name swipes once more and the
        // wait goes on until the room appears.
        await(() -> text(rooms, roomName) != null || scroll(rooms));
        // Taps the room's row rather than its text, as the row is the clickable item.
        clickRow(text(rooms, roomName));
        return joined((LiveRoom) started(home));
    }

    /** Swipes a list up by half its height, as a finger does (at the end, the list asks for its next page). */
    static boolean scroll(RecyclerView list) {
        // A negative dy moves the finger upward: a list 800 pixels high is swiped by -400.
        swipe(list, 0, -list.getHeight() / 2);
        // Returns false so that a wait combining it with || keeps going.
        return false;
    }

    static LiveRoom joined(LiveRoom room) {
        // The first visible chat line, such as the join message, is the sign that the room has
        // been joined.
        await(() -> !texts(room.findViewById(R.id.chatRv)).isEmpty());
        return room;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        visibleTexts(v, out);
        return out;
    }

    /** The first shown TextView whose text contains s. */
    static TextView text(View v, String s) {
        // Depth-first in child order; a hidden view and all it contains are skipped, and matching
        // is by substring, so a name also matches a longer line that contains it.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        return null;
    }

    static void clickRow(View inRow) {
        // Climbs from the view to the direct child of the nearest RecyclerView, the row item; the
        // view must sit inside one.
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** What another device's app sends: a request to the stand-in as user u. */
    static String call(User u, String path, String body) {
        String token;
        // The token is issued under the state lock, and each call gets a fresh one for u.
        synchronized (backend.state()) {
            token = backend.state().issueToken(u);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            // The token goes in the Authorization header as it is, with no scheme.
            c.setRequestProperty("Authorization", token);
            // Without a body the request is a GET; setDoOutput makes HttpURLConnection send a POST
            // carrying JSON.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw, which the catch turns into a test
            // failure; the reply text is returned raw.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject json(String s) {
        // Fails if the text is not a JSON object.
        return JsonParser.parseString(s).getAsJsonObject();
    }

    /** The room's people as the stand-in keeps them (asked as its host). */
    static String attendees(User host, LiveRoom room) {
        // Raw reply text; callers test it with id(), whose trailing comma keeps id 4 from matching
        // 42.
        return call(host, "getRoomAttendeeList?roomId=" + roomId(room), null);
    }

    static int roomId(LiveRoom room) {
        // The room id comes from the RoomModel that started LiveRoom under the extra model.
        return ((RoomModel) room.getIntent().getSerializableExtra("model")).getRoom().getRoomId();
    }

    @Test
    public void beInALiveRoom() {
        User host = user("Nila", true, 0), viewer = user("Tara", false, 0);
        LiveRoom hostRoom = goLive(host, false);
        Phone hostPhone = thisPhone();
        // A party room starts with nine seats.
        assertEquals(9, ((RecyclerView) hostRoom.findViewById(R.id.roomParticipantsRv)).getAdapter().getItemCount());
        assertEquals("Nila", ((TextView) hostRoom.findViewById(R.id.displayNameTv)).getText().toString());

        LiveRoom room = enter(viewer, "Nila");
        assertTrue(texts(room.findViewById(R.id.chatRv)).contains("Tara:  joined the room"));
        assertTrue(texts(room.findViewById(R.id.roomParticipantsRv)).contains("Nila"));
        // Host and viewer make two attendees.
        await(() -> ((RecyclerView) room.findViewById(R.id.attendeesRv)).getAdapter().getItemCount() == 2);
        assertEquals("2", ((TextView) room.findViewById(R.id.visitorCountTv)).getText().toString());
        assertTrue(attendees(host, room).contains("\"userId\":" + viewer.id + ","));
        // The viewer takes seat 1 and confirms, and the seat then shows the viewer's name.
        tap(seat(room, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        await(() -> text(row(room.findViewById(R.id.roomParticipantsRv), 1), "Tara") != null);
        // The viewer's phone is saved so that the host's phone can be checked and this one
        // restored.
        Phone guestPhone = thisPhone();
        backTo(hostPhone);
        // The host's phone learns of the seat change, so its seat 1 shows the viewer too.
        await(() -> text(row(hostRoom.findViewById(R.id.roomParticipantsRv), 1), "Tara") != null);
        backTo(guestPhone);

        tap(room.findViewById(R.id.closeCv));
        // Leaving through the close dialog finishes the room with RESULT_OK and drops the viewer
        // from the backend's attendees.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.leaveBtn));
        await(room::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(room).getResultCode());
        assertFalse(attendees(host, room).contains("\"userId\":" + viewer.id + ","));
        backTo(hostPhone);
        // Seat 1 empties on the host's phone as well.
        await(() -> text(row(hostRoom.findViewById(R.id.roomParticipantsRv), 1), "Tara") == null);
    }

    @Test
    public void closeMyRoomsWhenTheTaskIsRemoved() {
        User host = user("Ira", true, 0);
        LiveRoom room = goLive(host, true);
        // Going live starts RoomService, which is read from the recorded started services.
        Intent service = shadowOf(room).getNextStartedService();
        assertEquals(RoomService.class.getName(), service.getComponent().getClassName());
        // The service is built with the room's own intent and started with flags 0 and start id 1.
        RoomService rs = Robolectric.buildService(RoomService.class, service).create().startCommand(0, 1).get();
        // Removing the task should close the host's room on the backend, stop the service and
        // release the RTC engine.
        rs.onTaskRemoved(new Intent(room, Splash.class));
        // The published room reports isLive 0 once it is closed.
        await(() -> json(call(host, "getMyCurrentPulishedRoom?roomType=INDIVIDUAL", null)).getAsJsonObject("payload")
                .getAsJsonObject("myRoom").get("isLive").getAsInt() == 0);
        assertTrue(shadowOf(rs).isStoppedBySelf());
        // A null engine instance means the engine was destroyed.
        assertNull(rtc());
    }

    @Test
    public void closeMyRoomsWhenTheAppIsDestroyed() {
        User host = user("Ira", true, 0);
        // The app's process lifecycle observer is then given ON_DESTROY directly.
        goLive(host, true);
        ((ApplicationClass) RuntimeEnvironment.getApplication()).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_DESTROY);
        await(() -> json(call(host, "getMyCurrentPulishedRoom?roomType=INDIVIDUAL", null)).getAsJsonObject("payload")
                .getAsJsonObject("myRoom").get("isLive").getAsInt() == 0);
    }

    static <T extends Fragment> T sheet(FragmentActivity a, String tag) {
        // Looks in the activity's own fragment manager.
        return sheet(a.getSupportFragmentManager(), tag);
    }

    /** The sheet (or screen) a sheet opened (on its child fragments). */
    static <T extends Fragment> T sheet(Fragment parent, String tag) {
        return sheet(parent.getChildFragmentManager(), tag);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T sheet(FragmentManager fm, String tag) {
        // Waits until the fragment under tag exists and has created its view, so requireView in
        // the caller does not throw.
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        // Unchecked: the caller's type T must match the fragment's class, or the cast fails where
        // the result is assigned.
        return (T) fm.findFragmentByTag(tag);
    }

    /** Taps the row of list (in sheet) that shows s. */
    static void tapRow(View in, String s) {
        // Scrolls only when the view is a RecyclerView; any other view is just waited on until s
        // shows.
        await(() -> text(in, s) != null || in instanceof RecyclerView && scroll((RecyclerView) in));
        clickRow(text(in, s));
    }

    /** The row at pos of a list, scrolled to as a finger would. */
    static View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        await(() -> {
            // Scrolls only while the row is unbound and the adapter has that position, then waits
            // for layout to bind it: for seat 11 of 13, the list scrolls until holder 11 exists.
            if (rv.findViewHolderForAdapterPosition(pos) == null && rv.getAdapter().getItemCount() > pos) rv.scrollToPosition(pos);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the row at pos of a list that shows pictures only. */
    static void tapAt(View list, int pos) {
        tap(row(list, pos));
    }

    static int backpackRoses(User u) {
        // Reads the quantity of the first backpack entry, which the tests treat as roses.
        return json(call(u, "getGiftList?categoryType=BACKPACK", null)).getAsJsonObject("payload").getAsJsonObject("gifts")
                .getAsJsonArray("giftsList").get(0).getAsJsonObject().get("quantity").getAsInt();
    }

    /** The picture of seat pos in a party room (taps and long presses go to it). */
    static View seat(LiveRoom room, int pos) {
        // Taps on a seat go to its picture view, not to the whole row.
        return row(room.findViewById(R.id.roomParticipantsRv), pos).findViewById(R.id.picLL);
    }

    static int coinsReceived(User u) {
        // Read under the state lock, like every backend read here.
        synchronized (backend.state()) {
            return u.totalReceived;
        }
    }

    static int coins(User u) {
        synchronized (backend.state()) {
            return u.coins;
        }
    }

    static String toast() {
        // Only the latest toast is seen, so an earlier one is hidden by any later toast.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendAGiftToASeat() {
        User host = user("Mira", true, 0), fan = user("Dev", false, 1000);
        goLive(host, true);
        LiveRoom room = enter(fan, "Mira");
        tap(room.findViewById(R.id.giftIv));
        View gifts = sheet(room, "GiftBs").requireView();
        tapRow(gifts, "Rose");
        // Receiver row 1 is the host.
        tapAt(gifts.findViewById(R.id.receiversRv), 1);
        tap(gifts.findViewById(R.id.sendBtn));
        // A rose costs 10: the fan's 1000 coins become 990 and the host receives 10.
        await(() -> "990".equals(((TextView) gifts.findViewById(R.id.currentBalTv)).getText().toString()));
        assertEquals(990, coins(fan));
        assertEquals(10, coinsReceived(host));
        // On failure the message lists the chat lines.
        assertTrue(texts(room.findViewById(R.id.chatRv)).toString(), text(room.findViewById(R.id.chatRv), "to Mira") != null);
    }

    @Test
    public void giftChecksToAllAndFromTheBackpack() {
        User host = user("Zoya", true, 0), guest = user("Kabir", false, 0), fan = user("Anu", false, 550);
        LiveRoom hostRoom = goLive(host, false);
        int roomId = roomId(hostRoom);
        // The guest takes seat 1 through the backend, with no phone of its own.
        call(guest, "joinRoomAsSubscriber", "{\"roomId\": " + roomId + ", \"seatNo\": 1}");
        // The fan's own treasure hunts filled the backpack with roses (and some coins).
        call(fan, "treasureDraw", "{\"type\": \"BRONZE\", \"coinsPerDraw\": \"20\", \"drawCount\": \"20\"}");
        // Read after the draw, since drawing spends coins and may add some.
        int fanCoins = coins(fan);
        LiveRoom room = enter(fan, "Zoya");
        tap(room.findViewById(R.id.giftIv));
        View gifts = sheet(room, "GiftBs").requireView();

        tapRow(gifts, "Rose");
        tap(gifts.findViewById(R.id.sendBtn));
        // Sending with no receiver picked is refused.
        assertEquals("Please select a receiver", toast());
        tapRow(gifts, "Crown");
        // Receiver row 0 picks everyone seated, and a crown costs more than the fan holds.
        tapAt(gifts.findViewById(R.id.receiversRv), 0);
        tap(gifts.findViewById(R.id.sendBtn));
        assertEquals("Sorry not enough coins top up and try again", toast());

        tapRow(gifts, "Rose");
        // The everyone selection stays, so a rose goes to host and guest: 2 × 10 = 20 coins, 10 to
        // each.
        tap(gifts.findViewById(R.id.sendBtn));
        await(() -> coins(fan) == fanCoins - 20);
        assertEquals(10, coinsReceived(host));
        assertEquals(10, coinsReceived(guest));

        // Tab 2 is the backpack, which holds no crowns.
        tap(((TabLayout) gifts.findViewById(R.id.tabLayout)).getTabAt(2).view);
        RecyclerView bag = gifts.findViewById(R.id.giftsRv);
        await(() -> text(bag, "Crown") == null);
        int roses = backpackRoses(fan);
        tapRow(bag, "Rose");
        tapAt(gifts.findViewById(R.id.receiversRv), 1);
        // A backpack rose costs no coins: the host's total goes from 10 to 20 and the fan's coins
        // stay, while the backpack count drops by one.
        tap(gifts.findViewById(R.id.sendBtn));
        await(() -> coinsReceived(host) == 20);
        assertEquals(fanCoins - 20, coins(fan));
        assertEquals(roses - 1, backpackRoses(fan));
        // The first backpack row shows the remaining quantity in its price field.
        await(() -> String.valueOf(roses - 1).equals(((TextView) bag.getChildAt(0).findViewById(R.id.itemPriceTv)).getText().toString()));
    }

    @Test
    public void sendAnEmoji() {
        LiveRoom room = goLive(user("Lena", true, 0), false);
        tap(room.findViewById(R.id.emojiCv));
        // Picks the first emoji in the sheet.
        tapAt(sheet(room, "EmojiBS").requireView().findViewById(R.id.rv), 0);
        RecyclerView seats = room.findViewById(R.id.roomParticipantsRv);
        // Seat 0 is the host's, whose emoji view then shows.
        await(() -> seats.getChildAt(0).findViewById(R.id.emojiCv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void writeAChatMessage() {
        User host = user("Rhea", true, 0), fan = user("Om", false, 0);
        LiveRoom hostRoom = goLive(host, true);
        LiveRoom room = enter(fan, "Rhea");
        tap(room.findViewById(R.id.dummyMessageTv));
        ChatKeyboard keyboard = sheet(room, "ChatKeyboard");
        // Blank text is not sent, and the keyboard stays open.
        type(keyboard, "   ");
        tap(keyboard.requireView().findViewById(R.id.sendIv));
        assertTrue(keyboard.isAdded());
        type(keyboard, "Hello Rhea");
        tap(keyboard.requireView().findViewById(R.id.sendIv));
        // A real message closes the keyboard.
        await(() -> !keyboard.isAdded());
        assertTrue(text(room.findViewById(R.id.chatRv), "Om:  Hello Rhea") != null);
        await(() -> call(host, "getRoomChatMessageList?roomId=" + roomId(hostRoom), null).contains("Hello Rhea"));
        // Exactly one stored message shows that the blank one never reached the backend.
        assertEquals(1, json(call(host, "getRoomChatMessageList?roomId=" + roomId(hostRoom), null))
                .getAsJsonObject("payload").getAsJsonArray("chatList").size());
    }

    /**
     * Sets the sheet's msgEt text as typing would; the sheet must have that field.
     */
    static void type(DialogFragment sheet, String s) {
        ((EditText) sheet.requireView().findViewById(R.id.msgEt)).setText(s);
    }

    @Test
    public void roomGifterBoard() {
        User host = user("Tia", true, 0), fan = user("Neel", false, 100);
        LiveRoom room = goLive(host, true);
        // An unclosed JSON prefix that each call below completes.
        String roomId = "{\"roomId\": " + roomId(room);
        call(fan, "joinRoomAsAttendee", roomId + "}");
        // Three of gift 1 at 10 coins each put 30 beside the fan on the board.
        call(fan, "sendGift", roomId + ", \"receiverId\": [" + host.id + "], \"giftId\": 1, \"quantity\": 3, \"isPkMode\": \"0\"}");
        tap(room.findViewById(R.id.coinCv));
        View board = sheet(room, "GifterLeaderboard").requireView();
        await(() -> text(board, "Neel") != null);
        assertTrue(texts(board).toString(), texts(board).contains("30"));
    }

    /** Confirms the latest two-button dialog. */
    static void yes() {
        // Taps posBtn of the newest dialog, whichever dialog that is.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
    }

    static String body(LiveRoom room, String more) {
        // more starts with a comma when not empty, so for room 7 and more of , "seatNo": 2 the
        // body is {"roomId": 7, "seatNo": 2}.
        return "{\"roomId\": " + roomId(room) + more + "}";
    }

    static String joinRequests(User host, LiveRoom room) {
        return call(host, "getVideoRoomJoinRequestList?roomId=" + roomId(room), null);
    }

    static String seated(User host, LiveRoom room) {
        return call(host, "getRoomSubscriberList?roomId=" + roomId(room), null);
    }

    static String id(User u) {
        // The trailing comma keeps user 4 from matching user 42; it needs userId not to be the
        // last field of its object.
        return "\"userId\":" + u.id + ",";
    }

    @Test
    public void askToJoinTheCall() {
        User host = user("Gita", true, 0), fan = user("Arjun", false, 0);
        LiveRoom hostRoom = goLive(host, true);
        LiveRoom room = enter(fan, "Gita");
        // Join Call opens the sheet from which a viewer sends a request.
        tap(room.findViewById(R.id.joinCallCv));
        JoinCallDetailsBs sheet = sheet(room, "JoinCallDetailsBs");
        tap(sheet.requireView().findViewById(R.id.joinBtn));
        // The sheet closes once the request is sent.
        await(() -> !sheet.isAdded());
        assertEquals("Request sent to the host", toast());
        assertTrue(joinRequests(host, hostRoom).contains(id(fan)));
    }

    @Test
    public void acceptAndRejectJoinRequests() {
        User host = user("Sara", true, 0), a = user("Amit", false, 0), b = user("Bela", false, 0);
        LiveRoom room = goLive(host, true);
        // Two join requests arrive from other devices through the backend.
        call(a, "sendVideoRoomJoinRequest", body(room, ""));
        call(b, "sendVideoRoomJoinRequest", body(room, ""));
        tap(room.findViewById(R.id.joinCallCv));
        View sheet = sheet(room, "JoinCallDetailsBs").requireView();
        RecyclerView waiting = sheet.findViewById(R.id.waitingListRv);
        await(() -> text(waiting, "Bela") != null);
        // Accepting asks for confirmation, then seats the requester and removes them from the
        // waiting list.
        clickIn(waiting, "Amit", R.id.acceptIv);
        yes();
        await(() -> text(waiting, "Amit") == null);
        assertTrue(seated(host, room).contains(id(a)));
        // Rejecting removes the request without seating.
        clickIn(waiting, "Bela", R.id.rejectIv);
        yes();
        await(() -> text(waiting, "Bela") == null);
        assertFalse(joinRequests(host, room).contains(id(b)));
        assertFalse(seated(host, room).contains(id(b)));
    }

    /** Taps the view id in the row of list that shows s. */
    static void clickIn(View list, String s, int id) {
        // Finds the row as clickRow does and taps the view id within it; s must be shown, or text
        // returns null.
        View row = text(list, s);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(id));
    }

    @Test
    public void joiningOffAndAllSeatsTaken() {
        User host = user("Uma", true, 0), next = user("Veer", false, 0);
        LiveRoom room = goLive(host, true);
        // Three guests are seated by backend requests, which fills the video room's guest seats.
        for (String name : new String[]{"Gus1", "Gus2", "Gus3"}) {
            User g = user(name, false, 0);
            int req = json(call(g, "sendVideoRoomJoinRequest", body(room, ""))).getAsJsonObject("payload").get("roomJoinRequestId").getAsInt();
            call(host, "acceptVideoRoomJoinRequest", "{\"roomJoinRequestId\": " + req + "}");
        }
        call(next, "sendVideoRoomJoinRequest", body(room, ""));
        tap(room.findViewById(R.id.joinCallCv));
        View sheet = sheet(room, "JoinCallDetailsBs").requireView();
        await(() -> text(sheet.findViewById(R.id.guestListRv), "Gus3") != null && text(sheet, "Veer") != null);
        // Accepting one more is refused, and the request stays pending.
        clickIn(sheet.findViewById(R.id.waitingListRv), "Veer", R.id.acceptIv);
        yes();
        assertEquals("All seats are taken", toast());
        assertTrue(joinRequests(host, room).contains(id(next)));

        // Turning joining off clears pending requests and unchecks the switch, and new requests
        // get the message below.
        tap(sheet.findViewById(R.id.joiningSw));
        await(() -> !joinRequests(host, room).contains(id(next)));
        assertFalse(((CompoundButton) sheet.findViewById(R.id.joiningSw)).isChecked());
        assertEquals("The host has turned off joining",
                json(call(user("Late", false, 0), "sendVideoRoomJoinRequest", body(room, ""))).get("msg").getAsString());
    }

    static SharedPreferences appData() {
        Context c = RuntimeEnvironment.getApplication();
        // The preferences file named after app_name with _SP, which thisPhone snapshots and backTo
        // restores.
        return c.getSharedPreferences(c.getString(R.string.app_name) + "_SP", Context.MODE_PRIVATE);
    }

    /** A phone's app: its data, its push token and its process's LocalBroadcastManager. */
    record Phone(Map<String, ?> data, String token, LocalBroadcastManager broadcasts) {
    }

    /** Makes lbm the process's LocalBroadcastManager (a process-wide singleton; null: a new process's). */
    static void broadcasts(LocalBroadcastManager lbm) {
        try {
            // mInstance is LocalBroadcastManager's private static instance; setting it replaces
            // what getInstance returns, and null makes the next call build a fresh manager.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, lbm);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the app on this phone keeps, to come back to it after acting on another phone. */
    static Phone thisPhone() {
        // The entries are put in a HashMap of their own, so later edits to the preferences do not
        // change the snapshot.
        return new Phone(new HashMap<>(appData().getAll()), ShadowFirebaseMessaging.token,
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Back on a phone: its app's data and process, and its chat session as the app logs in again (its pushes come in).
     * The phone left first gets its app's requests answered, as their answers may still act on its chat session.
     */
    static void backTo(Phone phone) {
        await(RoomJobsTest::requestsAnswered);
        // The token is restored first so that pushes addressed to this phone reach the app again.
        ShadowFirebaseMessaging.token = phone.token();
        broadcasts(phone.broadcasts());
        // Cleared first so that keys the other phone added do not survive.
        SharedPreferences.Editor e = appData().edit().clear();
        // Boolean, Integer and Long keep their type, and any other value is written back as
        // String.valueOf, so a String stays the same.
        phone.data().forEach((k, v) -> {
            if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) e.putInt(k, (Integer) v);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else e.putString(k, String.valueOf(v));
        });
        // commit writes synchronously, so the restored data is in place before the chat logs in.
        e.commit();
        ChatClient.getInstance().logout(true);
        // The chat is logged out and started again for the restored user, and the wait ends when
        // the helper reports it ready.
        AgoraPrivateChatHelper.initAgoraChat(RuntimeEnvironment.getApplication());
        await(AgoraChatHelper::isReady);
    }

    /** No request of the app is on its way: each Volley dispatcher waits at its empty queue, and the main looper is idle. */
    static boolean requestsAnswered() {
        // Ten spare slots leave room for threads started after activeCount; enumerate returns how
        // many it filled, and copyOf trims the rest.
        Thread[] threads = new Thread[Thread.activeCount() + 10];
        for (Thread t : Arrays.copyOf(threads, Thread.enumerate(threads))) {
            // Only Volley's dispatchers are checked, each through its private queue field: mQueue
            // for network, mCacheQueue for cache.
            String queue = t instanceof NetworkDispatcher ? "mQueue" : t instanceof CacheDispatcher ? "mCacheQueue" : null;
            try {
                if (queue == null) continue;
                Field f = t.getClass().getDeclaredField(queue);
                f.setAccessible(true);
                // A dispatcher counts as idle only when WAITING with an empty queue; a running
                // dispatcher may still hold a request.
                if (t.getState() != Thread.State.WAITING || !((Collection<?>) f.get(t)).isEmpty()) return false;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The main looper must also be idle, so responses already delivered have been handled.
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The host's phone after a viewer entered the host's room on another phone. */
    static LiveRoom[] hostAndViewer(User host, User viewer, boolean video) {
        // Ends on the host's phone, with the viewer's screen still built.
        LiveRoom hostRoom = goLive(host, video);
        Phone hostPhone = thisPhone();
        LiveRoom room = enter(viewer, host.name);
        backTo(hostPhone);
        return new LiveRoom[]{hostRoom, room};
    }

    static View members(LiveRoom room, String name) {
        // The visitor count opens the member list.
        tap(room.findViewById(R.id.visitorCountTv));
        View members = sheet(room, "LiveRoomMembers").requireView();
        await(() -> text(members, name) != null);
        return members;
    }

    @Test
    public void muteAMembersChat() {
        User host = user("Pia", true, 0), viewer = user("Roy", false, 0);
        LiveRoom[] rooms = hostAndViewer(host, viewer, false);
        View members = members(rooms[0], "Roy");
        // The chat toggle in the member's row asks for confirmation.
        clickIn(members, "Roy", R.id.chatOnOffIv);
        yes();
        String uid = String.valueOf(viewer.uniqueId);
        // msgMuteList is a static list on LiveRoom, shared by both rooms' screens in this process.
        await(() -> LiveRoom.msgMuteList.contains(uid));
        List<String> stored = new ArrayList<>();
        // Reads the chat room's stored mute list through the chat helper, and the await below
        // waits for the callback.
        AgoraChatHelper.getCustomChatRoomAttribute(((RoomModel) rooms[0].getIntent().getSerializableExtra("model")).getRoom().getAgoraChatRoomId(),
                new ValueCallBack<AgoraChatHelper.AgoraChatRoomCustomAttributes>() {
                    public void onSuccess(AgoraChatHelper.AgoraChatRoomCustomAttributes value) {
                        stored.addAll(value.getCustomMuteList());
                    }

                    public void onError(int error, String errorMsg) {
                    }
                });
        await(() -> !stored.isEmpty());
        // The stored list holds only the viewer's uniqueId, as a string.
        assertEquals(List.of(uid), stored);
        tap(rooms[1].findViewById(R.id.dummyMessageTv));
        // The viewer's screen refuses to open the message box.
        assertEquals("You are not allowed to send messages in this room", toast());
    }

    @Test
    public void banAMember() {
        User host = user("Kiya", true, 0), viewer = user("Jai", false, 0);
        LiveRoom hostRoom = goLive(host, false);
        Phone hostPhone = thisPhone();
        LiveRoom room = enter(viewer, "Kiya");
        Phone viewerPhone = thisPhone();
        backTo(hostPhone);
        View members = members(hostRoom, "Jai");
        // Banning asks for confirmation, then for a duration.
        clickIn(members, "Jai", R.id.bannedIv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        Dialog times = ShadowDialog.getLatestDialog();
        tap(times.findViewById(R.id.proceedBtn));
        // Proceeding without a duration is refused.
        assertEquals("Select an option", toast());
        tap(times.findViewById(R.id.thirtyMinsRb));
        tap(times.findViewById(R.id.proceedBtn));
        // The banned viewer leaves the member list, enters the backend's ban list and loses
        // attendance.
        await(() -> text(members, "Jai") == null);
        assertTrue(call(host, "getBanUserList?roomId=" + roomId(hostRoom), null).contains(id(viewer)));
        assertFalse(attendees(host, hostRoom).contains(id(viewer)));
        backTo(viewerPhone);
        // Once restored, the viewer's phone finishes its room and shows the ban toast.
        await(room::isFinishing);
        assertTrue(ShadowToast.showedToast("You are banned from this room"));
    }

    /** A sheet that the host's room settings sheet opens from the row rowId. */
    static View fromSettings(LiveRoom room, int rowId, String tag) {
        // Opens the host's settings sheet, then the child sheet of rowId, which lives in the
        // settings sheet's child fragments.
        tap(room.findViewById(R.id.roomSettingsCv));
        NewRoomSettingsFragment settings = sheet(room, "NewRoomSettingsFragment");
        tap(settings.requireView().findViewById(rowId));
        return sheet(settings, tag).requireView();
    }

    @Test
    public void unbanAUser() {
        User host = user("Noor", true, 0), banned = user("Sid", false, 0);
        LiveRoom room = goLive(host, false);
        call(banned, "joinRoomAsAttendee", body(room, ""));
        // The viewer is banned through the backend before the list is opened.
        call(host, "banRoomUser", body(room, ", \"userId\": " + banned.id + ", \"status\": \"0\""));
        View list = fromSettings(room, R.id.bannedUserLL, "BannedUsersBs");
        await(() -> text(list, "Sid") != null);
        clickIn(list, "Sid", R.id.unBannedTv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        // Unbanning asks for confirmation, then drops the user from the list and from the backend.
        await(() -> text(list, "Sid") == null);
        assertFalse(call(host, "getBanUserList?roomId=" + roomId(room), null).contains(id(banned)));
    }

    @Test
    public void removeAnAdmin() {
        User host = user("Esha", true, 0), admin = user("Ved", false, 0);
        LiveRoom room = goLive(host, false);
        call(admin, "joinRoomAsAttendee", body(room, ""));
        // Made admin through the backend before the list opens.
        call(host, "setRoomAdmin", body(room, ", \"userId\": " + admin.id));
        View list = fromSettings(room, R.id.adminListLL, "RoomAdminsBs");
        await(() -> text(list, "Ved") != null);
        clickIn(list, "Ved", R.id.closeIv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        await(() -> text(list, "Ved") == null);
        assertFalse(call(host, "getRoomAdminList?roomId=" + roomId(room), null).contains(id(admin)));
    }

    static JsonObject settings(User host, LiveRoom room) {
        // The room's settings as the backend keeps them.
        return json(call(host, "getRoomSettingsDetails?roomId=" + roomId(room), null)).getAsJsonObject("payload").getAsJsonObject("roomSettings");
    }

    @Test
    public void changeTheRoomTheme() {
        User host = user("Ritu", true, 0);
        LiveRoom room = goLive(host, false);
        View themes = fromSettings(room, R.id.themeLL, "RoomThemeSettingsFragment");
        tapAt(themes.findViewById(R.id.bgRv), 0);
        tap(themes.findViewById(R.id.updateThemeBtn));
        // With the first theme tapped, the update is refused with this toast.
        assertEquals("Please select a theme", toast());
        tapAt(themes.findViewById(R.id.bgRv), 2);
        tap(themes.findViewById(R.id.updateThemeBtn));
        await(() -> "Theme updated".equals(toast()));
        // The third row holds theme id 3, saved both on the backend and in the RoomModel of the
        // room's intent.
        assertEquals(3, settings(host, room).get("themeId").getAsInt());
        assertEquals(3, ((RoomModel) room.getIntent().getSerializableExtra("model")).getRoom().getRoomThemeId());
    }

    static View moreSettings(LiveRoom room) {
        tap(room.findViewById(R.id.moreCv));
        return sheet(room, "RoomSettingsFragment").requireView();
    }

    @Test
    public void renameTheRoom() {
        User host = user("Lata", true, 0);
        LiveRoom room = goLive(host, true);
        View more = moreSettings(room);
        // The first tap on editIv opens the title for editing, a tap with empty text is refused,
        // and a tap with text saves it.
        tap(more.findViewById(R.id.editIv));
        ((EditText) more.findViewById(R.id.roomTitleEt)).setText("");
        tap(more.findViewById(R.id.editIv));
        assertEquals("Please enter Room Title", toast());
        ((EditText) more.findViewById(R.id.roomTitleEt)).setText("Songs & Stories");
        tap(more.findViewById(R.id.editIv));
        // The title view and the backend both change.
        await(() -> "Songs & Stories".equals(((TextView) more.findViewById(R.id.roomTitleTv)).getText().toString()));
        await(() -> "Songs & Stories".equals(settings(host, room).get("roomName").getAsString()));
    }

    @Test
    public void partySeatsNineAndThirteen() {
        User host = user("Maya", true, 0);
        LiveRoom room = goLive(host, false);
        View more = moreSettings(room);
        // Add grows the party room from 9 to 13 seats, on screen and on the backend; remove takes
        // it back to 9.
        tap(more.findViewById(R.id.addIv));
        RecyclerView seats = room.findViewById(R.id.roomParticipantsRv);
        await(() -> seats.getAdapter().getItemCount() == 13 && settings(host, room).get("audioRoomSeatCount").getAsInt() == 13);
        assertEquals("13", ((TextView) more.findViewById(R.id.seatCountTv)).getText().toString());
        tap(more.findViewById(R.id.removeIv));
        await(() -> seats.getAdapter().getItemCount() == 9 && settings(host, room).get("audioRoomSeatCount").getAsInt() == 9);
    }

    @Test
    public void partySeatsStayWhileTheLastOnesAreTaken() {
        User host = user("Nira", true, 0), guest = user("Yash", false, 0);
        LiveRoom hostRoom = goLive(host, false);
        // Grows the room to 13 seats first.
        tap(moreSettings(hostRoom).findViewById(R.id.addIv));
        await(() -> settings(host, hostRoom).get("audioRoomSeatCount").getAsInt() == 13);
        Phone hostPhone = thisPhone();
        LiveRoom room = enter(guest, "Nira");
        // Seat 11 is among the four added seats, positions 9 to 12.
        tap(seat(room, 11));
        yes();
        await(() -> text(row(room.findViewById(R.id.roomParticipantsRv), 11), "Yash") != null);
        assertTrue(seated(host, hostRoom).contains(id(guest)));
        backTo(hostPhone);
        RecyclerView seats = hostRoom.findViewById(R.id.roomParticipantsRv);
        await(() -> text(row(seats, 11), "Yash") != null);
        // Removing seats would drop positions 9 to 12, and seat 11 is taken, so the removal is
        // refused and 13 seats remain.
        tap(moreSettings(hostRoom).findViewById(R.id.removeIv));
        assertEquals("Some seats are taken. Please tell them to leave from the last 4 seats.", toast());
        assertEquals(13, seats.getAdapter().getItemCount());
        assertEquals(13, settings(host, hostRoom).get("audioRoomSeatCount").getAsInt());
    }

    /** The phone's music, as its media store lists it. */
    public static class DeviceMusic extends ContentProvider {
        /**
         * Answers any query with the same two rows, whatever the uri, selection or sort; addRow
         * needs one value per projected column, so the projection must have three.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // Ids 41 and 42 show up as the last segment of the mixing file path.
            c.addRow(new Object[]{41L, "Monsoon Raga", "Ila"});
            c.addRow(new Object[]{42L, "River Song", "Tanu"});
            return c;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The RTC engine the room uses (the stand-in keeps one). */
    static RtcEngine rtc() {
        try {
            // RtcEngine keeps its engine in a private static field named instance, and null means
            // none exists.
            Field f = RtcEngine.class.getDeclaredField("instance");
            f.setAccessible(true);
            return (RtcEngine) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The sheet's own song title (the rows of its list have one too). */
    static String title(View musicSheet) {
        ViewGroup root = (ViewGroup) musicSheet;
        // Only the sheet's direct children are searched, so list rows, which also have a tvTitle,
        // are passed over.
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getId() == R.id.tvTitle) return ((TextView) root.getChildAt(i)).getText().toString();
        return null;
    }

    @Test
    public void playMusicFromThePhone() {
        // Registers the provider under the media store authority so that the app's music query
        // reaches it.
        Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY);
        // Granted so the music sheet may read the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        LiveRoom room = goLive(user("Sona", true, 0), false);
        tap(room.findViewById(R.id.musicCv));
        View music = sheet(room, "MusicBSFragment").requireView();
        tapRow(music.findViewById(R.id.list), "River Song");
        await(() -> rtc().getAudioMixingFile() != null);
        // The path ends with the picked row's id, 42.
        assertTrue(rtc().getAudioMixingFile().endsWith("/42"));
        assertEquals("River Song", title(music));
        tap(music.findViewById(R.id.ivPlayPause));
        // Play/pause pauses the mixing.
        await(() -> rtc().isAudioMixingPaused());
        tap(music.findViewById(R.id.ivNext));
        // Next moves to the row with id 41.
        await(() -> rtc().getAudioMixingFile().endsWith("/41"));
        assertEquals("Monsoon Raga", title(music));
    }

    /** Another host goes live with a video room on another phone. */
    static void liveElsewhere(User u) {
        // Saves a live video room straight on the backend; no phone is opened for that host.
        call(u, "saveRoom", "{\"streamType\": \"VIDEO_STREAM\", \"roomType\": \"INDIVIDUAL\", \"themeId\": 1}");
    }

    static void friends(User a, User b) {
        State st = backend.state();
        synchronized (st) {
            State.Friendship f = new State.Friendship();
            // Friendship ids come from the backend's own counter, and the row is stored already
            // accepted.
            f.id = st.nextId("friendships");
            f.fromId = a.id;
            f.toId = b.id;
            f.status = "ACCEPTED";
            st.friendships.add(f);
        }
    }

    static JsonObject pkOf(User host, LiveRoom room) {
        JsonObject payload = json(seated(host, room)).getAsJsonObject("payload");
        // pkRoomInfo is present only while a PK is on, so null means none.
        return payload.has("pkRoomInfo") ? payload.getAsJsonObject("pkRoomInfo") : null;
    }

    static Dialog pkTiming(String minutes) {
        Dialog timing = ShadowDialog.getLatestDialog();
        ((EditText) timing.findViewById(R.id.timeEt)).setText(minutes);
        tap(timing.findViewById(R.id.posBtn));
        return timing;
    }

    /** The host asks for a PK with a random live host, for the default minutes. */
    static void randomPk(LiveRoom room) {
        tap(room.findViewById(R.id.pkCv));
        View chooser = sheet(room, "PkTypeChooserBs").requireView();
        // Waits for the request button, which appears after the sheet loads.
        await(() -> chooser.findViewById(R.id.pkRequestBtn) != null);
        tap(chooser.findViewById(R.id.pkRequestBtn));
        pkTiming("");
    }

    static String opponent(LiveRoom room) {
        return ((TextView) room.findViewById(R.id.remoteDisplayNameTv)).getText().toString();
    }

    /** The host sends a gift to the PK's other host from the gift sheet. */
    static void giftTheOpponent(LiveRoom room, String gift) {
        tap(room, R.id.giftIv);
        View gifts = sheet(room, "GiftBs").requireView();
        tapRow(gifts, gift);
        // Receiver row 1 is the other host.
        tap(row(gifts.findViewById(R.id.receiversRv), 1));
        tap(gifts.findViewById(R.id.sendBtn));
    }

    @Test
    public void pkBattleWithARandomHost() {
        User host = user("Kavi", true, 100), other = user("Dia", true, 1000);
        // The first host asks for a random PK and waits, as no one else is asking yet.
        LiveRoom otherRoom = goLive(other, true);
        randomPk(otherRoom);
        await(() -> "Looking for an opponent".equals(toast()));
        Phone otherPhone = thisPhone();
        LiveRoom room = goLive(host, true);
        // The second request pairs the two hosts.
        randomPk(room);
        await(() -> "PK started".equals(toast()));
        await(() -> "Dia".equals(opponent(room))); // Kavi's phone learns the start by push
        assertTrue(room.findViewById(R.id.pkFL).isShown());
        assertEquals("ACTIVE", pkOf(host, room).get("status").getAsString());
        // The default length is five minutes, 300000 ms.
        assertEquals(300000, pkOf(host, room).get("pkTimeDuration").getAsLong());
        giftTheOpponent(room, "Rose");
        // A rose costs 10: the gifter's app balance falls from 100 to 90 and the opponent receives
        // 10.
        await(() -> coinsReceived(other) == 10 && Constants.getPrefs().getUserModel().getCoins() == 90); // the app's balance too
        Phone hostPhone = thisPhone();

        backTo(otherPhone); // and so does Dia's, with Kavi's gift
        // On the opponent's phone the gift shows as a flash and as 10 on its own side.
        await(() -> "Kavi".equals(opponent(otherRoom)) && flash(otherRoom).equals("Kavi sent 1 Rose to Dia")
                && "10".equals(((TextView) otherRoom.findViewById(R.id.localCoinCountTv)).getText().toString()));
        assertTrue(otherRoom.findViewById(R.id.pkFL).isShown());
        giftTheOpponent(otherRoom, "Crown");
        // A crown costs 500: the gifter falls from 1000 to 500 and the opponent's side shows 500.
        await(() -> "500".equals(((TextView) otherRoom.findViewById(R.id.remoteCoinCountTv)).getText().toString())
                && Constants.getPrefs().getUserModel().getCoins() == 500);
        assertEquals("10", ((TextView) otherRoom.findViewById(R.id.localCoinCountTv)).getText().toString());

        backTo(hostPhone);
        await(() -> flash(room).equals("Dia sent 1 Crown to Kavi")
                && "500".equals(((TextView) room.findViewById(R.id.localCoinCountTv)).getText().toString()));
        assertEquals("10", ((TextView) room.findViewById(R.id.remoteCoinCountTv)).getText().toString());
        // Advancing five minutes ends the PK on both screens, which share the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        await(() -> !room.findViewById(R.id.pkFL).isShown() && !otherRoom.findViewById(R.id.pkFL).isShown());
        // Each result shows the host's own received coins as local, so 10 against 500 loses and
        // the other side wins.
        View result = pkResult("Dia");
        assertEquals("10", ((TextView) result.findViewById(R.id.localCoinCountTv)).getText().toString());
        assertEquals("500", ((TextView) result.findViewById(R.id.remoteCoinCountTv)).getText().toString());
        assertEquals("LOSE", ((TextView) result.findViewById(R.id.localStatusTv)).getText().toString());
        assertEquals("WIN", ((TextView) pkResult("Kavi").findViewById(R.id.localStatusTv)).getText().toString());
    }

    /** The room's first flash message (shown for a while). */
    static String flash(LiveRoom room) {
        return ((TextView) room.findViewById(R.id.flashMsgTv)).getText().toString();
    }

    /** The PK result shown to a host (named on its own side). */
    static View pkResult(String host) {
        // Searches every dialog shown in this process, which holds both phones' screens, for a
        // showing result whose local name is host.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.localStatusTv) != null
                    && host.equals(((TextView) d.findViewById(R.id.localDisplayNameTv)).getText().toString()))
                return d.getWindow().getDecorView();
        throw new AssertionError("no PK result shown to " + host);
    }

    @Test
    public void pkWithALiveFriendAndItsChecks() {
        User host = user("Tanu", true, 0), friend = user("Bina", true, 0), other = user("Chet", true, 0);
        // One friendship in each direction, and both partners appear under the friends tab.
        friends(host, friend);
        friends(other, host);
        liveElsewhere(other);
        LiveRoom friendRoom = goLive(friend, true);
        Phone friendPhone = thisPhone();
        LiveRoom room = goLive(host, true);
        tap(room.findViewById(R.id.pkCv));
        View chooser = sheet(room, "PkTypeChooserBs").requireView();
        // Tab 1 lists live friends.
        tap(((TabLayout) chooser.findViewById(R.id.tabLayout)).getTabAt(1).view);
        await(() -> text(chooser, "Bina") != null);
        assertTrue(text(chooser, "Chet") != null);
        clickIn(chooser.findViewById(R.id.rv), "Bina", R.id.sendRequestBtn);
        // Fifteen minutes is refused with this toast and the timing dialog stays; seven is
        // accepted.
        Dialog timing = pkTiming("15");
        assertEquals("Please enter a minute less than 15", toast());
        assertTrue(timing.isShowing());
        pkTiming("7");
        await(() -> "PK request sent to Bina".equals(toast()));
        Phone hostPhone = thisPhone();

        // Bina's phone learns of the request by push and she accepts; Tanu's phone learns that by push.
        backTo(friendPhone);
        // The friend's phone shows the PK request with its duration.
        await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tanu wants a PK with you. Pk time duration :  7 min") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        await(() -> "Tanu".equals(opponent(friendRoom)));
        backTo(hostPhone);
        await(() -> "Bina".equals(opponent(room)));
        assertTrue(room.findViewById(R.id.pkFL).isShown());
        // Seven minutes is 420000 ms, and the opponent's uniqueId is stored with the PK.
        assertEquals(420000, pkOf(host, room).get("pkTimeDuration").getAsLong());
        assertEquals(friend.uniqueId, pkOf(host, room).get("uniqueUserId").getAsInt());
    }

    @Test
    public void pkGifterBoard() {
        User host = user("Hema", true, 1000), other = user("Ishan", true, 0), fan = user("Jiya", false, 500), rival = user("Kiran", false, 500);
        liveElsewhere(other);
        // The other host is already waiting for any opponent, so this host's request to all pairs
        // them.
        call(other, "sendPkRequestToAll", "{\"pkTimeDuration\": 5}");
        LiveRoom room = goLive(host, true);
        call(host, "sendPkRequestToAll", "{\"pkTimeDuration\": 5}");
        await(() -> "Ishan".equals(((TextView) room.findViewById(R.id.remoteDisplayNameTv)).getText().toString()));
        String pkId = pkOf(host, room).get("pkRoomId").getAsString();
        // Two of gift 1 in PK mode put 20 coins from the fan beside this host.
        call(fan, "sendGift", "{\"roomId\": " + pkId + ", \"receiverId\": [" + host.id + "], \"giftId\": 1, \"quantity\": 2, \"isPkMode\": \"1\"}");

        tap(room.findViewById(R.id.giftIv));
        View gifts = sheet(room, "GiftBs").requireView();
        tapRow(gifts, "Rose");
        tapAt(gifts.findViewById(R.id.receiversRv), 1);
        tap(gifts.findViewById(R.id.sendBtn));
        // The host's own rose to the opponent makes the host first on the opponent's side, with
        // 10.
        await(() -> coinsReceived(other) == 10);

        tap(room.findViewById(R.id.pkCv));
        View board = sheet(room, "PKHomeLeaderBoard").requireView();
        assertNotNull("the sheet's own background keeps its rows readable above the room", board.getBackground());
        await(() -> "Jiya".equals(((TextView) board.findViewById(R.id.firstChairLocalNameTv)).getText().toString())
                && "Hema".equals(((TextView) board.findViewById(R.id.firstChairRemortTv)).getText().toString()));
        assertEquals("20", ((TextView) board.findViewById(R.id.firstChairLocalCoinsTv)).getText().toString());
        assertEquals("10", ((TextView) board.findViewById(R.id.firstChairRemortCoinsTv)).getText().toString());
        // With a single gifter on this side, the second chair stays empty.
        assertEquals("Empty Seat", ((TextView) board.findViewById(R.id.secondChairLocalTv)).getText().toString());

        // A viewer of the other room gifts this host (its phone hears the push), then the other host (it hears nothing).
        String gift = "{\"roomId\": " + pkId + ", \"giftId\": 1, \"isPkMode\": \"1\", \"receiverId\": [";
        call(rival, "sendGift", gift + host.id + "], \"quantity\": 1}");
        // One more of gift 1 to this host: 20 + 10 = 30.
        await(() -> "30".equals(((TextView) room.findViewById(R.id.localCoinCountTv)).getText().toString()));
        // Five of gift 1 to the other host: 10 + 50 = 60, which this phone does not hear.
        call(rival, "sendGift", gift + other.id + "], \"quantity\": 5}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Five minutes on, the PK ends and its result dialog shows.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.localStatusTv) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("LOSE", ((TextView) result.findViewById(R.id.localStatusTv)).getText().toString());
        assertEquals("60", ((TextView) result.findViewById(R.id.remoteCoinCountTv)).getText().toString());
        // 30 against 60 loses, and asking to end the PK again returns the winner message.
        assertEquals("Ishan won the PK", json(call(host, "endPkContest", "{\"pkRoomId\": " + pkId + "}")).get("msg").getAsString());
    }

    @Test
    public void profileCardFollowAndReport() {
        User host = user("Zara", true, 0), fan = user("Ojas", false, 0);
        LiveRoom hostRoom = goLive(host, true);
        LiveRoom room = enter(fan, "Zara");
        // Tapping the host's picture opens the profile card.
        tap(room.findViewById(R.id.iv));
        View card = sheet(room, "UserProfileBsFrag").requireView();
        tap(card.findViewById(R.id.followBtn));
        await(() -> "Following successfully".equals(toast()));
        synchronized (backend.state()) {
            assertTrue(backend.state().follows(fan.id, host.id));
        }
        // The room's follow button hides once following.
        await(() -> !room.findViewById(R.id.followHostCv).isShown());

        tap(card.findViewById(R.id.reportBtn));
        // Submitting a report with no reason picked is refused.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posTv));
        assertEquals("Select an option", toast());
        tap(card.findViewById(R.id.reportBtn));
        Dialog reasons = ShadowDialog.getLatestDialog();
        tapRow(reasons.findViewById(R.id.rv), "Spam");
        tap(reasons.findViewById(R.id.posTv));
        await(() -> "Thank you, your report has been submitted".equals(toast()));
        synchronized (backend.state()) {
            // The report stored for the fan names the room, its id and the reason.
            JsonObject report = backend.state().rows("reports", o -> o.get("reporterId").getAsInt() == fan.id).get(0);
            assertEquals("ROOM", report.get("type").getAsString());
            assertEquals(roomId(hostRoom), report.get("typeId").getAsInt());
            assertEquals("Spam", report.get("issue").getAsString());
        }
    }

    @Test
    public void playAGameInTheRoom() {
        User fan = user("Pari", false, 100);
        goLive(user("Quin", true, 0), true);
        LiveRoom room = enter(fan, "Quin");
        tap(room.findViewById(R.id.gamesCv));
        tap(sheet(room, Constants.GAMES).requireView().findViewById(R.id.newGameTv));
        // The games sheet is replaced under the same tag, so the wait is for that tag to hold the
        // game list.
        await(() -> room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES) instanceof BottomSheetGameBS);
        tapRow(sheet(room, Constants.GAMES).requireView(), "Lucky Wheel");
        Activity game = started(room);
        // The game screen gets the game's address in the extra url.
        assertEquals("https://games.voiceroom.example/wheel/index.html", game.getIntent().getStringExtra("url"));
        synchronized (backend.state()) {
            // The backend balance changes as a game would change it.
            fan.coins = 160;
        }
        game.finish();
        // Finishing the game and returning its result makes the room fetch the new balance, 160.
        returnResult(room, game);
        await(() -> Constants.getPrefs().getUserModel().getCoins() == 160);
    }

    @Test
    public void openATreasureChest() {
        User fan = user("Rani", false, 100);
        goLive(user("Sami", true, 0), false);
        LiveRoom room = enter(fan, "Sami");
        tap(room.findViewById(R.id.treasureHuntCv));
        View chests = sheet(room, "TreasureHuntBs").requireView();
        // A bronze draw costs 20 coins.
        assertEquals("20 coins", ((TextView) chests.findViewById(R.id.bronzeTv)).getText().toString());
        tap(chests.findViewById(R.id.bronzeButton));
        View draw = sheet(room, "RewardTreasureHunts").requireView();
        // The draw sheet lists two possible rewards.
        await(() -> ((RecyclerView) draw.findViewById(R.id.rewarRv)).getAdapter().getItemCount() == 2);
        tap(draw.findViewById(R.id.fL1x));
        await(() -> text(draw, "Congratulations! You’ve received") != null);
        assertEquals(coins(fan), Constants.getPrefs().getUserModel().getCoins());
        // From 100 coins, a draw leaves 80, or 95 when it pays back 15.
        assertTrue(coins(fan) == 80 || coins(fan) == 95);
        // The chest sheet shows the same balance.
        await(() -> String.valueOf(coins(fan)).equals(((TextView) chests.findViewById(R.id.currentBalTv)).getText().toString()));
    }

    @Test
    public void dailyStarRewards() {
        User host = user("Tina", true, 0), fan = user("Uday", false, 0), patron = user("Vik", false, 1000);
        LiveRoom hostRoom = goLive(host, true);
        call(patron, "joinRoomAsAttendee", body(hostRoom, ""));
        // Two of gift 2 from a patron raise the host to star level 1.
        call(patron, "sendGift", body(hostRoom, ", \"receiverId\": [" + host.id + "], \"giftId\": 2, \"quantity\": 2, \"isPkMode\": \"0\""));
        LiveRoom room = enter(fan, "Tina");
        tap(room.findViewById(R.id.starLL));
        Dialog star = ShadowDialog.getLatestDialog();
        await(() -> "1".equals(((TextView) star.findViewById(R.id.starLevelTv)).getText().toString()));
        tap(star.findViewById(R.id.infoIv));
        View rewards = sheet(room, "StarRewardBS").requireView();
        // The reward table is loaded as HTML into a WebView, and its data is checked for the
        // header and a dash cell.
        String table = shadowOf((WebView) rewards.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(table, table.contains("Reward Coin") && table.contains("<td>-</td>"));
    }

    @Test
    public void privateChatFromTheRoom() {
        User host = user("Wren", true, 0), fan = user("Xavi", false, 0);
        // They are made friends so that the host appears in the picker.
        friends(fan, host);
        goLive(host, true);
        LiveRoom room = enter(fan, "Wren");
        tap(room.findViewById(R.id.inboxCv));
        RoomInboxBs inbox = sheet(room, "RoomInboxBs");
        await(() -> inbox.requireView().findViewById(R.id.fabBtn) != null);
        tap(inbox.requireView().findViewById(R.id.fabBtn));
        // The inbox button starts a picker screen, whose result is handed back to the room.
        Activity pick = started(room);
        tapRow(pick.findViewById(R.id.rv), "Wren");
        tap(pick.findViewById(R.id.fabBtn));
        returnResult(room, pick);
        View chat = sheet(inbox, "CONVERSATION").requireView();
        ((EditText) chat.findViewById(R.id.msgEt)).setText("  ");
        // A blank message is not sent.
        tap(chat.findViewById(R.id.sendBtn));
        ((EditText) chat.findViewById(R.id.msgEt)).setText("See you after the show");
        tap(chat.findViewById(R.id.sendBtn));
        await(() -> text(chat.findViewById(R.id.rv), "See you after the show") != null);
        // Exactly one stored message, addressed to the host's uniqueId, shows that the blank one
        // was dropped.
        List<ChatMessage> sent = AgoraPrivateChatHelper.getMessagesFromDb(String.valueOf(host.uniqueId), null);
        assertEquals(1, sent.size());
        assertEquals(String.valueOf(host.uniqueId), sent.get(0).getTo());
    }

    /** Picks an item of the seat's action list (a long press on the seat opens it). */
    static void seatAction(LiveRoom room, int seat, String action) {
        longPress(seat(room, seat));
        AlertDialog actions = null; // on a taken seat, the finger's release also opens the user's card over it
        // Keeps the last showing AlertDialog in shown order, which is the action list.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) actions = (AlertDialog) d;
        ListView items = actions.getListView();
        // Items are matched by equals against the adapter's item, and the matching child view is
        // tapped.
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (action.equals(items.getAdapter().getItem(i))) tap(items.getChildAt(i));
    }

    @Test
    public void hostActionsOnSeats() {
        User host = user("Yara", true, 0), guest = user("Zubin", false, 0);
        LiveRoom room = goLive(host, false);
        call(guest, "joinRoomAsSubscriber", body(room, ", \"seatNo\": 2"));
        // Locking seat 5 makes the backend report lockedSeats [5].
        seatAction(room, 5, "Lock seat");
        await(() -> json(seated(host, room)).getAsJsonObject("payload").getAsJsonArray("lockedSeats").toString().equals("[5]"));
        await(() -> text(row(room.findViewById(R.id.roomParticipantsRv), 2), "Zubin") != null);
        // Mute sets mutedByHost to "1" for the guest.
        seatAction(room, 2, "Mute");
        await(() -> seated(host, room).contains("\"mutedByHost\":\"1\""));
        seatAction(room, 2, "Make admin");
        await(() -> call(host, "getRoomAdminList?roomId=" + roomId(room), null).contains(id(guest)));
        // Kick out removes the guest from the seated list and from seat 2.
        seatAction(room, 2, "Kick out");
        await(() -> !seated(host, room).contains(id(guest)));
        await(() -> text(row(room.findViewById(R.id.roomParticipantsRv), 2), "Zubin") == null);
    }
}
