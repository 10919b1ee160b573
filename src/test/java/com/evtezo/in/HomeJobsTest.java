package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.activities.GameOutSideLiveRoom;
import com.evtezo.in.activities.LiveRoomsOfFollowings;
import com.evtezo.in.activities.OpenRoomFromSharedLinkHandler;
import com.evtezo.in.activities.WebView;
import com.evtezo.in.fragments.global.Global;
import com.evtezo.in.fragments.liveHome.HomeFrag;
import com.evtezo.in.fragments.others.AllLeadBoard;
import com.evtezo.in.fragments.privatechat.PrivateChat;
import com.evtezo.in.fragments.profile.MyProfile;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.fragments.profile.ProfileSettings;
import com.evtezo.in.fragments.search.SearchFrag;
import com.evtezo.in.fragments.search.SearchPeople;
import com.evtezo.in.fragments.search.SearchRooms;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.User;

/** Home, room lists and entering rooms, each job from the program's start. */
public class HomeJobsTest extends AppTest {

    // ---- shared steps ----

    /** Logs in, waits for the daily-reward dialog and closes it, and drops Home's notification-permission request. */
    static Home home(String phone, String password) {
        Home home = loginAs(phone, password);
        await(() -> dialogWith(R.id.claimButton) != null);
        tap(dialogWith(R.id.closeIv).findViewById(R.id.closeIv));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The root of the showing dialog that holds the view id, or null. */
    static View dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View root = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && root.findViewById(id) != null) return root;
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        visibleTexts(v, out);
        return out;
    }

    /** The list row showing the text, once it is there. */
    /** The list row showing the text, once it is there; scrolls the list as a user would to find it. */
    static View row(View root, int listId, String text) {
        await(() -> {
            if (rowOf(root, listId, text) != null) return true;
            RecyclerView rv = root.findViewById(listId);
            if (rv != null && rv.canScrollVertically(1)) rv.scrollBy(0, 100);
            else if (rv != null) rv.scrollToPosition(0);
            return false;
        });
        return rowOf(root, listId, text);
    }

    static View rowOf(View root, int listId, String text) {
        RecyclerView rv = root.findViewById(listId);
        if (rv == null) return null;
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

    static void tab(Activity a, int tabs, int pos) {
        tap(((TabLayout) a.findViewById(tabs)).getTabAt(pos).view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    static RoomModel roomOf(Intent liveRoom) {
        assertEquals(LiveRoom.class.getName(), liveRoom.getComponent().getClassName());
        return (RoomModel) liveRoom.getSerializableExtra("model");
    }

    static Fragment shown(Home home) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    /** A call to the backend stand-in as the given user, for setting up or restoring its state. */
    static JsonObject api(int userId, String path, String body) {
        try {
            User u = backend.state().user(userId);
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", backend.state().issueToken(u));
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write((body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The host ends the live room / starts it again (state set-up and restore). */
    static void offline(int host, int roomId) {
        assertEquals(1, api(host, "leaveRoom", "{\"roomId\":" + roomId + "}").get("status").getAsInt());
    }

    static void online(int host, String roomType) {
        assertEquals(1, api(host, "joinMyRoom", "{\"roomType\":\"" + roomType + "\"}").get("status").getAsInt());
    }

    static boolean inRoom(int userId, int roomId) {
        for (var a : api(userId, "getRoomAttendeeList", "{\"roomId\":" + roomId + "}").getAsJsonObject("payload")
                .getAsJsonObject("attendees").getAsJsonArray("attendeeList"))
            if (a.getAsJsonObject().get("userId").getAsInt() == userId) return true;
        return false;
    }

    /** The next LiveRoom the screen starts (other starts, like the permission request, are passed over). */
    static RoomModel enteredRoom(Activity from) {
        await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && !LiveRoom.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()))
                shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null && LiveRoom.class.getName().equals(next.getComponent().getClassName());
        });
        return roomOf(shadowOf(from).peekNextStartedActivity());
    }

    static boolean startedRoom(Activity from) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity())
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LiveRoom.class.getName())) return true;
        return false;
    }

    /** A new user of the stand-in, who logs in with the returned phone and "secret9". */
    static String newUser(String name) {
        User u = backend.state().newUser();
        u.name = u.displayName = name;
        u.phoneNumber = "98" + (10000000 + backend.state().random.nextInt(89999999));
        u.password = "secret9";
        return u.phoneNumber;
    }

    static User user(String phone) {
        return backend.state().userByPhone("+91", phone);
    }

    static void enterPassword(String password) {
        View d = dialogWith(R.id.passwordEt);
        typeIn(d, R.id.passwordEt, password);
        tap(d.findViewById(R.id.posBtn));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void typeIn(View root, int id, String text) {
        ((android.widget.EditText) root.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    static String sharedLink(int roomId) {
        for (var r : api(3, "getRoomList", "{\"roomType\":\"GLOBAL\"}").getAsJsonObject("payload").getAsJsonObject("roomData").getAsJsonArray("roomList"))
            if (r.getAsJsonObject().getAsJsonObject("room").get("roomId").getAsInt() == roomId)
                return "https://api.voiceroom.example/room/" + r.getAsJsonObject().getAsJsonObject("room").get("encryptedRoomId").getAsString();
        throw new AssertionError("room " + roomId + " is not live");
    }

    /** Opens a shared room link as Android would: the link handler, then the Home it hands the link to. */
    static Home openLink(String link) {
        Activity handler = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), OpenRoomFromSharedLinkHandler.class));
        assertTrue(handler.isFinishing());
        return (Home) follow(handler);
    }

    // ---- jobs ----

    /** Tabs (Popular selected), bottom bar, the user's drawer header, and the rooms of the stand-in. */
    @Test
    public void mainScreen() {
        Home home = home("9876500001", "secret1");
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.addAll(texts(tabs.getTabAt(i).getCustomView()));
        assertEquals(List.of("Follow", "Popular", "Audio", "Video", "PK"), titles);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(List.of("Home", "Flash", "Go live", "Message", "My account"), texts(home.findViewById(R.id.bottomBarLL)));
        assertEquals("Asha", text(home, R.id.userNameTvD));
        assertEquals("100001", text(home, R.id.userUniqueIdTvD));
        View screen = home.getWindow().getDecorView();
        for (String room : List.of("Asha Live", "Friday Party", "VIP Lounge")) assertNotNull(row(screen, R.id.recommendedRv, room));
        // The drawer is shut for users: locked closed, and every action-bar mode hides menuIv.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(home.findViewById(R.id.drawer)));
        assertFalse(home.findViewById(R.id.menuIv).isShown());
    }

    /** Search opens the search screen; a typed name finds the person; empty text is refused. */
    @Test
    public void searchFindsPeople() {
        Home home = home("9876500003", "secret3");
        openSearch(home);
        tap(home.findViewById(R.id.searchBtn));
        assertEquals(str(R.string.err_note_search_text_is_empty), toast());
        type(home, R.id.searchEt, "kar");
        tap(home.findViewById(R.id.searchBtn));
        View people = searchTab(home, SearchPeople.class).getView();
        assertNotNull(row(people, R.id.rv, "Karan"));
        assertTrue(rowOf(people, R.id.rv, "Asha") == null);
    }

    /** Opens the search screen from Home's search icon and waits for its three tabs. */
    static void openSearch(Home home) {
        tap(home.findViewById(R.id.searchTopTv));
        await(() -> shown(home) instanceof SearchFrag && shown(home).getChildFragmentManager().getFragments().size() == 3);
    }

    static Fragment searchTab(Home home, Class<?> type) {
        for (Fragment f : shown(home).getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type.getSimpleName() + " is not in the search screen");
    }

    /** A room found by search is entered; LiveRoom gets the room. */
    @Test
    public void searchRoomAndEnter() {
        Home home = home("9876500003", "secret3");
        openSearch(home);
        type(home, R.id.searchEt, "party");
        tap(home.findViewById(R.id.searchBtn));
        tap(((TabLayout) shown(home).requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        View rooms = searchTab(home, SearchRooms.class).getView();
        tap(row(rooms, R.id.rv, "Friday Party"));
        RoomModel room = enteredRoom(home);
        assertEquals(2, room.getRoom().getRoomId());
        assertEquals("Karan", room.getPublisher().getDisplayName());
    }

    /** The country picker lists Global first; a country filters every tab; Global shows all again. */
    @Test
    public void filterRoomsByHostCountry() {
        Home home = home("9876500001", "secret1");
        View screen = home.getWindow().getDecorView();
        row(screen, R.id.recommendedRv, "Asha Live");
        tap(home.findViewById(R.id.countryLL));
        View picker = dialogWith(R.id.recommendedRv);
        row(picker, R.id.recommendedRv, "India");
        assertTrue(texts(((RecyclerView) picker.findViewById(R.id.recommendedRv)).getChildAt(0)).contains("Global"));
        tap(row(picker, R.id.recommendedRv, "United Arab Emirates"));
        assertEquals("United Arab Emirates", text(home, R.id.countryNameTv));
        await(() -> rowOf(screen, R.id.recommendedRv, "Asha Live") == null);
        row(screen, R.id.recommendedRv, "Friday Party");
        tab(home, R.id.tabLayout, 3);
        await(() -> screen.findViewById(R.id.noRecommendedDataTv).isShown());
        tab(home, R.id.tabLayout, 2);
        row(screen, R.id.recommendedRv, "VIP Lounge");
        tap(home.findViewById(R.id.countryLL));
        tap(row(dialogWith(R.id.recommendedRv), R.id.recommendedRv, "Global"));
        tab(home, R.id.tabLayout, 3);
        row(screen, R.id.recommendedRv, "Asha Live");
    }

    /** Each category lists its rooms; a room is entered and opens; leaving it reloads the list. */
    @Test
    public void browseByCategoryAndEnter() {
        Home home = home("9876500003", "secret3");
        View screen = home.getWindow().getDecorView();
        tab(home, R.id.tabLayout, 4);
        await(() -> screen.findViewById(R.id.noDataTv) != null && screen.findViewById(R.id.noDataTv).isShown());
        tab(home, R.id.tabLayout, 3);
        row(screen, R.id.recommendedRv, "Asha Live");
        assertTrue(rowOf(screen, R.id.recommendedRv, "Friday Party") == null);
        tab(home, R.id.tabLayout, 2);
        row(screen, R.id.recommendedRv, "VIP Lounge");
        tap(row(screen, R.id.recommendedRv, "Friday Party"));
        RoomModel room = enteredRoom(home);
        assertEquals(2, room.getRoom().getRoomId());
        Activity liveRoom = launch(shadowOf(home).getNextStartedActivity());
        await(() -> inRoom(3, 2));
        offline(6, 3);
        try {
            leave(liveRoom, "Karan");
            returnResult(home, liveRoom);
            await(() -> rowOf(screen, R.id.recommendedRv, "VIP Lounge") == null);
            row(screen, R.id.recommendedRv, "Friday Party");
        } finally {
            online(6, "PARTY");
        }
    }

    static void leave(Activity room, String host) {
        assertEquals(host, text(room, R.id.displayNameTv));
        tap(room.findViewById(R.id.closeCv));
        tap(dialogWith(R.id.leaveBtn).findViewById(R.id.leaveBtn));
        await(room::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(room).getResultCode());
    }

    /** Checks: a room password (empty, wrong, right), a host who went offline after the list loaded, and a locked room in a PK. */
    @Test
    public void enteringChecksPasswordAndOfflineHost() {
        Home home = home("9876500003", "secret3");
        View screen = home.getWindow().getDecorView();
        tab(home, R.id.tabLayout, 2);
        tap(row(screen, R.id.recommendedRv, "VIP Lounge"));
        await(() -> dialogWith(R.id.passwordEt) != null);
        enterPassword("");
        assertEquals("Please enter password", toast());
        enterPassword("0000");
        assertEquals("Wrong password", toast());
        enterPassword("1234");
        assertEquals(3, enteredRoom(home).getRoom().getRoomId());
        shadowOf(home).getNextStartedActivity();
        offline(4, 2);
        try {
            tap(row(screen, R.id.recommendedRv, "Friday Party"));
            awaitToast("The Host is Currently Offline.");
            assertTrue(shadowOf(home).peekNextStartedActivity() == null);
        } finally {
            online(4, "PARTY");
        }
        // the locked room in a PK, from the PK tab: the right password enters with the keys of the ban check's reply
        api(6, "sendPkRequestToAll", "{\"pkTimeDuration\": 5}");
        api(4, "sendPkRequestToAll", "{\"pkTimeDuration\": 5}");
        try {
            tab(home, R.id.tabLayout, 4);
            tap(row(screen, R.id.recommendedRv, "VIP Lounge"));
            await(() -> dialogWith(R.id.passwordEt) != null);
            enterPassword("1234");
            RoomModel locked = enteredRoom(home);
            assertEquals(3, locked.getRoom().getRoomId());
            assertEquals("stand-in-app-id", locked.getRoom().getAppId());
        } finally {
            api(6, "endPkContest", "{}");
        }
    }

    /** The Follow tab lists the rooms of followed hosts, enters one (a locked one by its password), and opens an offline host's profile. */
    @Test
    public void followTabEntersRoomsAndOpensOfflineHost() {
        backend.state().follows.add("3>2");
        backend.state().follows.add("3>6");
        try {
            Home home = home("9876500003", "secret3");
            View screen = home.getWindow().getDecorView();
            tab(home, R.id.tabLayout, 0);
            tap(row(screen, R.id.recommendedRv, "Asha Live"));
            assertEquals(1, enteredRoom(home).getRoom().getRoomId());
            shadowOf(home).getNextStartedActivity();
            tap(row(screen, R.id.recommendedRv, "VIP Lounge"));
            await(() -> dialogWith(R.id.passwordEt) != null);
            enterPassword("1234");
            assertEquals(3, enteredRoom(home).getRoom().getRoomId());
            for (ShadowLog.LogItem line : ShadowLog.getLogs()) assertFalse(line.msg, line.msg.contains("assword='1234'")); // the room is logged, not its passwords
            tap(row(screen, R.id.recommendedRv, "Ravi"));
            assertEquals("User is offline now", toast());
            Fragment profile = shown(home);
            assertTrue(profile instanceof OtherProfileFrag);
            assertEquals(2, ((UserModel) profile.getArguments().getSerializable("model")).getId());
        } finally {
            backend.state().follows.remove("3>2");
            backend.state().follows.remove("3>6");
        }
    }

    /** LiveRoomsOfFollowings, from Home's card, lists video and party rooms of followed hosts and enters one. */
    @Test
    public void roomsOfFollowingsScreen() {
        Home home = home("9876500003", "secret3");
        tap(home.findViewById(R.id.followingsRoomCv));
        Activity followings = follow(home);
        assertTrue(followings instanceof LiveRoomsOfFollowings);
        View screen = followings.getWindow().getDecorView();
        assertTrue(rowOf(screen, R.id.rv, "Friday Party") == null);
        tap(row(screen, R.id.rv, "Asha Live"));
        assertEquals(1, enteredRoom(followings).getRoom().getRoomId());
        tab(followings, R.id.tabLayout, 1);
        row(screen, R.id.rv, "Friday Party");
    }

    /** A promo banner opens the in-app web page with its title and the user's unique id in the URL. */
    @Test
    public void bannerOpensWebPageWithUserId() {
        Home home = home("9876500001", "secret1");
        RecyclerView pages = (RecyclerView) ((ViewGroup) home.findViewById(R.id.bannerVp)).getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        tap(pages.getChildAt(0));
        Activity web = follow(home);
        assertTrue(web instanceof WebView);
        assertEquals("https://voiceroom.example/events/new-year?uniqueUserId=100001", web.getIntent().getStringExtra("PAGE_URL"));
        assertEquals("WEB", text(web, R.id.pageTitleTv));
    }

    /** A shared room link, handed to the app, opens that room. */
    @Test
    public void sharedLinkOpensTheRoom() {
        home("9876500003", "secret3");
        RoomModel room = enteredRoom(openLink(sharedLink(2)));
        assertEquals(2, room.getRoom().getRoomId());
        assertEquals("Karan", room.getPublisher().getDisplayName());
    }

    /** Checks: a user banned from the room is told so; a locked room asks for its password. */
    @Test
    public void sharedLinkChecksBanAndPassword() {
        home("9876500003", "secret3");
        api(4, "banRoomUser", "{\"roomId\":2,\"userId\":3,\"status\":\"30 Minutes\"}");
        try {
            Home linked = openLink(sharedLink(2));
            awaitToast("You are banned from this room for 30 more minute(s)");
            assertFalse(startedRoom(linked));
        } finally {
            api(4, "unbanRoomUser", "{\"roomId\":2,\"userId\":3}");
        }
        Home locked = openLink(sharedLink(3));
        await(() -> dialogWith(R.id.passwordEt) != null);
        enterPassword("");
        assertEquals("Please enter password", toast());
        enterPassword("0000");
        assertEquals("Wrong password", toast());
        enterPassword("1234");
        assertEquals(3, enteredRoom(locked).getRoom().getRoomId());
    }

    /** The daily reward dialog on the first Home of the day; claiming credits the day's coins; it is not offered again that day. */
    @Test
    public void dailyRewardClaimed() {
        String phone = newUser("Nila");
        int coins = user(phone).coins;
        Home home = loginAs(phone, "secret9");
        await(() -> dialogWith(R.id.claimButton) != null);
        View rewards = dialogWith(R.id.claimButton);
        assertTrue(texts(rewards).containsAll(List.of("Day 1", "Day 7")));
        tap(rewards.findViewById(R.id.claimButton));
        await(() -> dialogWith(R.id.rewardTv) != null);
        assertEquals("+10", texts(dialogWith(R.id.rewardTv).findViewById(R.id.rewardTv)).get(0));
        assertEquals(coins + 10, user(phone).coins);
        assertEquals(1, user(phone).rewardClaims.size());
        home.finish();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        Home again = (Home) startApp();
        row(again.getWindow().getDecorView(), R.id.recommendedRv, "Friday Party");
        assertTrue(dialogWith(R.id.claimButton) == null);
    }

    /** The bottom bar, the header and the game button open the hosted features. */
    @Test
    public void entryPointsToHostedFeatures() {
        Home home = home("9876500001", "secret1");
        // the game card shows on Home until a screen hides it (setActionBar 2 and 4 never show it again)
        tap(home.findViewById(R.id.gameCv));
        assertTrue(follow(home) instanceof GameOutSideLiveRoom);
        tap(home.findViewById(R.id.flashbackLayout));
        assertTrue(shown(home) instanceof Global);
        tap(home.findViewById(R.id.messagesLayout));
        assertTrue(shown(home) instanceof PrivateChat);
        tap(home.findViewById(R.id.profileLayout));
        assertTrue(shown(home) instanceof MyProfile);
        assertTrue(home.findViewById(R.id.settingsIv).isShown());
        tap(home.findViewById(R.id.settingsIv));
        assertTrue(shown(home) instanceof ProfileSettings);
        tap(home.findViewById(R.id.homeLayout));
        assertTrue(shown(home) instanceof HomeFrag);
        tap(home.findViewById(R.id.leaderboardTopIv));
        assertTrue(shown(home) instanceof AllLeadBoard);
    }
}
