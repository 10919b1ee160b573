/*
 * Robolectric tests for going live and for the screens around it: the go-live dialog and its
 * wizard, the permission request to an agent, My rooms with its three tabs, the full GoLive
 * activity, and the friend picker. Users are made and changed through the backend records that
 * newUser and user(phone) expose, and a goLivePermissionStatus of "1" or "2" decides whether the
 * user may create a room, is still waiting, or is offered the request screen. Each creation test
 * then asks the backend API through myRoom and theme to check what was saved: room id, live flag,
 * name and background theme. The helpers chain together, with goLiveScreen going through myRooms
 * and tabPage.
 */
package com.evtezo.in;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static com.evtezo.in.HomeJobsTest.api;
import static com.evtezo.in.HomeJobsTest.dialogWith;
import static com.evtezo.in.HomeJobsTest.enteredRoom;
import static com.evtezo.in.HomeJobsTest.home;
import static com.evtezo.in.HomeJobsTest.newUser;
import static com.evtezo.in.HomeJobsTest.row;
import static com.evtezo.in.HomeJobsTest.shown;
import static com.evtezo.in.HomeJobsTest.str;
import static com.evtezo.in.HomeJobsTest.text;
import static com.evtezo.in.HomeJobsTest.texts;
import static com.evtezo.in.HomeJobsTest.toast;
import static com.evtezo.in.HomeJobsTest.typeIn;
import static com.evtezo.in.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.GoLive;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.fragments.others.RequestToGoLive;
import com.evtezo.in.fragments.roomCreation.SetParticipantCount;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.User;

/** Going live, each job from the program's start. */
public class GoLiveJobsTest extends AppTest {

    /** A new user of the stand-in whom an agent has allowed to go live; logs in with the returned phone and "secret9". */
    static String permittedUser(String name) {
        String phone = newUser(name);
        // "1" is the status that lets goLiveButton open the stream-type dialog, as goLiveQuickly
        // relies on.
        user(phone).goLivePermissionStatus = "1";
        return phone;
    }

    /** The app's own logout step (Prefs cleared), so that another user can log in within the test. */
    static void signOut() {
        // Clearing Prefs drops the stored login, so the next home(...) call logs in as a different
        // user within the same test.
        Constants.getPrefs().clearPrefs();
    }

    static void goLiveButton(Home home) {
        tap(home.findViewById(R.id.goLiveRb));
        // The dialog is shown through the main looper, so it must be idled before dialogWith can
        // find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The create-room dialog's steps: a name (empty first: refused), terms (unticked first: refused), create. */
    static void createRoomDialog(String name) {
        View d = dialogWith(R.id.roomNameEt);
        // The first tap with an empty name and the second with the terms unticked must each be
        // refused with their own toast, in that order.
        tap(d.findViewById(R.id.posBtn));
        assertEquals(str(R.string.err_room_name_is_empty), toast());
        typeIn(d, R.id.roomNameEt, name);
        tap(d.findViewById(R.id.posBtn));
        assertEquals(str(R.string.please_agree_terms_conditions), toast());
        tap(d.findViewById(R.id.acceptCb));
        tap(d.findViewById(R.id.posBtn));
    }

    /** The wizard that the go-live dialog opens: the second background, then a name (empty refused first). */
    static void backgroundAndName(Home home, String name) {
        RecyclerView backgrounds = shown(home).getView().findViewById(R.id.rv);
        // Three background items must be bound before index 1 (the second one) is tapped; rooms
        // built through this helper then report themeId 2.
        await(() -> backgrounds.getChildCount() == 3);
        tap(backgrounds.getChildAt(1));
        tap(shown(home).getView().findViewById(R.id.nextFab));
        // shown(home) is read again because nextFab replaces the wizard's fragment with the naming
        // step.
        View naming = shown(home).getView();
        tap(naming.findViewById(R.id.proceedBtn));
        assertEquals(str(R.string.err_name_cannot_be_empty), toast());
        typeIn(naming, R.id.nameEt, name);
        tap(naming.findViewById(R.id.proceedBtn));
    }

    /** A permitted host taps go-live, keeps video, goes through the wizard, and LiveRoom opens on the room the stand-in made live. */
    @Test
    public void goLiveQuickly() {
        String phone = permittedUser("Vani");
        Home home = home(phone, "secret9");
        goLiveButton(home);
        View d = dialogWith(R.id.rg);
        // Video is preselected, so confirming at once creates a VIDEO_STREAM room.
        assertEquals(R.id.videoRb, ((RadioGroup) d.findViewById(R.id.rg)).getCheckedRadioButtonId());
        tap(d.findViewById(R.id.posBtn));
        backgroundAndName(home, "Vani live");
        RoomModel room = enteredRoom(home);
        // the wizard closes once the room is made
        await(() -> home.getSupportFragmentManager().findFragmentByTag("ROOM_NAME_AND_PRIVACY_SETUP") == null);
        assertEquals("INDIVIDUAL", room.getRoom().getRoomType());
        assertEquals("VIDEO_STREAM", room.getRoom().getStreamType());
        assertEquals(user(phone).id, room.getPublisher().getUserId());
        assertEquals(1, room.getRoom().getIsLive());
        // The chosen stream type is also remembered in Prefs for the next time.
        assertEquals("VIDEO_STREAM", Constants.getPrefs().getLastSelectedStreamType());
        com.google.gson.JsonObject mine = myRoom(user(phone).id, "INDIVIDUAL");
        assertEquals(room.getRoom().getRoomId(), mine.get("roomId").getAsInt());
        assertEquals(1, mine.get("isLive").getAsInt());
        assertEquals(2, theme(user(phone).id, mine));
        // enteredRoom read the room without starting it; launching the queued intent shows that
        // LiveRoom displays the host's name.
        Activity liveRoom = launch(shadowOf(home).getNextStartedActivity());
        assertEquals("Vani", text(liveRoom, R.id.displayNameTv));
    }

    static com.google.gson.JsonObject myRoom(int userId, String type) {
        // The endpoint name is used as the backend spells it; the room sits under payload.myRoom.
        return api(userId, "getMyCurrentPulishedRoom", "{\"roomType\":\"" + type + "\"}").getAsJsonObject("payload").getAsJsonObject("myRoom");
    }

    static int theme(int userId, com.google.gson.JsonObject room) {
        // The themeId comes from the room's settings, looked up by the roomId that myRoom
        // returned.
        return api(userId, "getRoomSettingsDetails", "{\"roomId\":" + room.get("roomId").getAsInt() + "}")
                .getAsJsonObject("payload").getAsJsonObject("roomSettings").get("themeId").getAsInt();
    }

    /** Checks: no stream type chosen; a pending request (toast); no permission (offers the request screen). */
    @Test
    public void goLivePermissionGatesAndNoStreamType() {
        Home home = home("9876500001", "secret1");
        goLiveButton(home);
        View d = dialogWith(R.id.rg);
        ((RadioGroup) d.findViewById(R.id.rg)).clearCheck();
        tap(d.findViewById(R.id.posBtn));
        assertEquals(str(R.string.something_went_wrong_try_later), toast());
        tap(d.findViewById(R.id.negBtn));

        signOut();
        home = home("9876500003", "secret3");
        goLiveButton(home);
        // A user with no permission gets a flash dialog whose positive button leads to
        // RequestToGoLive.
        assertEquals(str(R.string.err_permission_required_to_go_live), texts(dialogWith(R.id.flashMsgTv).findViewById(R.id.flashMsgTv)).get(0));
        tap(dialogWith(R.id.flashMsgTv).findViewById(R.id.posBtn));
        assertTrue(shown(home) instanceof RequestToGoLive);

        String requested = newUser("Ira");
        user(requested).goLivePermissionStatus = "2";
        signOut();
        home = home(requested, "secret9");
        goLiveButton(home);
        assertEquals(str(R.string.err_request_to_go_live_is_not_accepted_yet), toast());
        // A pending status ("2") gives a toast instead of either dialog.
        assertTrue(dialogWith(R.id.rg) == null && dialogWith(R.id.flashMsgTv) == null);
    }

    /** Ask an agent by account id (empty or 0 refused); the request is pending with that agent. */
    @Test
    public void requestPermissionFromAgent() {
        String phone = newUser("Tara");
        Home home = home(phone, "secret9");
        goLiveButton(home);
        tap(dialogWith(R.id.flashMsgTv).findViewById(R.id.posBtn));
        View screen = shown(home).getView();
        // Both an empty id and "0" are refused with the same toast before any search runs.
        for (String id : new String[]{"", "0"}) {
            typeIn(screen, R.id.idEt, id);
            tap(screen.findViewById(R.id.searchBtn));
            assertEquals(str(R.string.err_enter_a_valid_unique_id), toast());
        }
        typeIn(screen, R.id.idEt, "7001");
        tap(screen.findViewById(R.id.searchBtn));
        await(() -> screen.findViewById(R.id.agentCv).isShown());
        assertTrue(texts(screen.findViewById(R.id.agentCv)).contains("Account ID : 7001"));
        tap(screen.findViewById(R.id.requestBtn));
        await(() -> "2".equals(user(phone).goLivePermissionStatus));
        // The agent found by account id 7001 is recorded with backend id 1, and the status becomes
        // pending ("2").
        assertEquals(1, user(phone).requestedAgentId);
        await(() -> !screen.findViewById(R.id.agentCv).isShown());
        assertEquals(str(R.string.your_request_is_pending_decision_you_will_be_notified_once_its_approved_or_rejected),
                texts(screen.findViewById(R.id.noteTv)).get(0));
        // The app's stored user model is updated as well, so the next go-live tap sees the pending
        // state.
        assertEquals("2", Constants.getPrefs().getUserModel().getGoLivePermissionStatus());
    }

    /** A permitted user's way to my rooms (fragments/goLive/GoLive): My account → settings → Request to go live → its note. */
    static Fragment myRooms(Home home) {
        tap(home.findViewById(R.id.profileLayout));
        shown(home);
        tap(home.findViewById(R.id.settingsIv));
        tap(shown(home).getView().findViewById(R.id.requestToGoLiveTv));
        View note = shown(home).getView().findViewById(R.id.noteTv);
        // For a permitted user the request screen shows this note in place of the form, and
        // tapping it opens My rooms.
        assertEquals(str(R.string.you_already_have_the_permission_to_go_live_please_go_to_my_activity_section_to_create_your_live_room),
                texts(note).get(0));
        tap(note);
        assertTrue(shown(home) instanceof com.evtezo.in.fragments.goLive.GoLive);
        return shown(home);
    }

    /** My rooms → the party tab → a long press on its create button: the full set-up screen. */
    static GoLive goLiveScreen(Home home) {
        Fragment goLive = myRooms(home);
        // Tab 1 is LiveParty; tabPage waits until its page is shown before its button is used.
        tap(((com.google.android.material.tabs.TabLayout) goLive.getView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        View page = tabPage(goLive, com.evtezo.in.fragments.goLive.LiveParty.class);
        // A long press, not a tap, on the party tab's create button opens the full GoLive
        // activity.
        longPress(page.findViewById(R.id.createRoomBtn));
        return (GoLive) follow(home);
    }

    /** A party room: a background chosen, terms ticked (unticked first: refused), the system grants the permissions, the room is saved live and entered. */
    @Test
    public void fullGoLiveScreen() {
        String phone = permittedUser("Uma");
        Home home = home(phone, "secret9");
        GoLive screen = goLiveScreen(home);
        RecyclerView backgrounds = screen.findViewById(R.id.bgRv);
        // Besides the adapter's three items, at least two children must be laid out for
        // getChildAt(1) to exist.
        await(() -> backgrounds.getAdapter().getItemCount() == 3 && backgrounds.getChildCount() > 1);
        tap(backgrounds.getChildAt(1));
        type(screen, R.id.nameEt, "Uma's corner");
        tap(screen.findViewById(R.id.createRoomBtn));
        assertEquals(str(R.string.please_agree_terms_conditions), toast());
        tap(screen.findViewById(R.id.tcCb));
        tap(screen.findViewById(R.id.createRoomBtn));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Both permissions are asked for in this order, and camera is not among them for a party
        // room.
        assertEquals(java.util.List.of(RECORD_AUDIO, READ_PHONE_STATE), java.util.List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Each 0 in the array is PackageManager.PERMISSION_GRANTED, delivered as the system would
        // after the user allows.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Room created successfully", toast());
        com.google.gson.JsonObject mine = myRoom(user(phone).id, "PARTY");
        assertEquals(1, mine.get("isLive").getAsInt());
        assertEquals(2, theme(user(phone).id, mine));
        assertEquals("Uma's corner", mine.get("roomName").getAsString());
        // Handing GoLive's RESULT_OK back to Home makes it enter the room just saved.
        returnResult(home, screen);
        assertEquals(mine.get("roomId").getAsInt(), enteredRoom(home).getRoom().getRoomId());
    }

    /** Check: back asks before cancelling room creation; No stays, Yes leaves. */
    @Test
    public void fullGoLiveScreenAsksBeforeCancelling() {
        Home home = home("9876500001", "secret1");
        GoLive screen = goLiveScreen(home);
        screen.onBackPressed();
        View ask = dialogWith(R.id.flashMsgTv);
        assertEquals(str(R.string.note_do_you_really_want_to_cancel_room_creation), texts(ask.findViewById(R.id.flashMsgTv)).get(0));
        tap(ask.findViewById(R.id.negBtn));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        tap(dialogWith(R.id.flashMsgTv).findViewById(R.id.posBtn));
        assertTrue(screen.isFinishing());
    }

    /** From Messages, pick one friend (none chosen first: refused); the friend is handed back. */
    @Test
    public void pickOneFriend() {
        Home home = home("9876500001", "secret1");
        tap(home.findViewById(R.id.messagesLayout));
        tap(shown(home).getView().findViewById(R.id.fabBtn));
        Activity picker = follow(home);
        assertTrue(picker instanceof SelectFriend);
        // The friend's row is found first, but the list is not tapped until the empty submit has
        // been refused.
        View friend = row(picker.getWindow().getDecorView(), R.id.rv, "Karan");
        tap(picker.findViewById(R.id.fabBtn));
        assertEquals(str(R.string.please_select_a_friend), toast());
        tap(friend);
        tap(picker.findViewById(R.id.fabBtn));
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // All three extras are strings, including the ids.
        assertEquals("4", picked.getStringExtra("userId"));
        assertEquals("100004", picked.getStringExtra("uniqueId"));
        assertEquals("Karan", picked.getStringExtra("displayName"));
    }

    /** Check: a user with no friends is told to make one first. */
    @Test
    public void pickOneFriendWithNoFriends() {
        Home home = home(newUser("Lina"), "secret9");
        tap(home.findViewById(R.id.messagesLayout));
        tap(shown(home).getView().findViewById(R.id.fabBtn));
        Activity picker = follow(home);
        // For a user with no friends the empty-state text shows, and submitting keeps the picker
        // open.
        await(() -> picker.findViewById(R.id.noDataTv).isShown());
        tap(picker.findViewById(R.id.fabBtn));
        assertEquals(str(R.string.note_you_need_to_have_a_friend_and_selected_to_continue), toast());
        assertFalse(picker.isFinishing());
    }

    /**
     * My rooms (fragments/goLive/GoLive), reached from Request to go live. In MyLive, LiveParty and LiveDate
     * the user creates the tab's room (empty name and unticked terms refused first) and enters it; the stand-in has it live.
     */
    @Test
    public void manageMyRooms() {
        String phone = permittedUser("Sana");
        Home home = home(phone, "secret9");
        Fragment goLive = myRooms(home);
        Class<?>[] tabs = {com.evtezo.in.fragments.goLive.MyLive.class, com.evtezo.in.fragments.goLive.LiveParty.class,
                com.evtezo.in.fragments.goLive.LiveDate.class};
        String[] types = {"INDIVIDUAL", "PARTY", "DATE"};
        // Tab i creates a room of types[i]; only tab 0 (MyLive) makes a video stream, the other
        // two make audio.
        for (int i = 0; i < 3; i++) {
            tap(((com.google.android.material.tabs.TabLayout) goLive.getView().findViewById(R.id.tabLayout)).getTabAt(i).view);
            View page = tabPage(goLive, tabs[i]);
            await(() -> page.findViewById(R.id.noDataLL).isShown());
            tap(page.findViewById(R.id.createRoomBtn));
            await(() -> dialogWith(R.id.roomNameEt) != null);
            createRoomDialog("My " + types[i]);
            RoomModel made = enteredRoom(home);
            // The started room is consumed so that the next iteration's enteredRoom sees only its
            // own room.
            shadowOf(home).getNextStartedActivity();
            assertEquals(types[i], made.getRoom().getRoomType());
            assertEquals(i == 0 ? "VIDEO_STREAM" : "AUDIO_STREAM", made.getRoom().getStreamType());
            com.google.gson.JsonObject mine = myRoom(user(phone).id, types[i]);
            assertEquals(made.getRoom().getRoomId(), mine.get("roomId").getAsInt());
            assertEquals(1, mine.get("isLive").getAsInt());
        }
    }

    static View tabPage(Fragment pager, Class<?> type) {
        // Waits until some child fragment of the given type has a view that is shown on screen, as
        // ViewPager pages attach lazily.
        await(() -> {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return true;
            return false;
        });
        // Returns the view of the first fragment of that type; null only if none exists, which the
        // wait above rules out.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /**
     * The wizard for a party room: a background, a name (empty refused), the seat count kept within 2..200,
     * then the room is saved live with the chosen background and entered.
     */
    @Test
    public void roomCreationWizard() {
        String phone = permittedUser("Nila");
        Home home = home(phone, "secret9");
        goLiveButton(home);
        View d = dialogWith(R.id.rg);
        // Choosing audio leads the wizard to the seat-count step after the name.
        tap(d.findViewById(R.id.audioRb));
        tap(d.findViewById(R.id.posBtn));
        backgroundAndName(home, "Friday Night");
        Fragment seats = shown(home);
        assertTrue(seats instanceof SetParticipantCount);
        View count = seats.getView();
        // The count starts at 2, the minimum, so removing is refused.
        tap(count.findViewById(R.id.removeIBtn));
        assertEquals(str(R.string.err_min_participant_count), toast());
        // 198 taps raise the count from 2 to 200, and the seat list gets one row per seat.
        for (int i = 2; i < 200; i++) tap(count.findViewById(R.id.addIBtn));
        assertEquals("200", texts(count.findViewById(R.id.ivCountTv)).get(0));
        assertEquals(200, ((RecyclerView) count.findViewById(R.id.rv)).getAdapter().getItemCount()); // a seat for each
        // A tap past 200 is refused and leaves the count at 200.
        tap(count.findViewById(R.id.addIBtn));
        assertEquals(str(R.string.err_max_participant_count), toast());
        assertEquals("200", texts(count.findViewById(R.id.ivCountTv)).get(0));
        tap(count.findViewById(R.id.proceedBtn));
        RoomModel room = enteredRoom(home);
        assertEquals("PARTY", room.getRoom().getRoomType());
        com.google.gson.JsonObject mine = myRoom(user(phone).id, "PARTY");
        assertEquals(room.getRoom().getRoomId(), mine.get("roomId").getAsInt());
        assertEquals(1, mine.get("isLive").getAsInt());
        assertEquals(2, theme(user(phone).id, mine));
        assertEquals("Friday Night", mine.get("roomName").getAsString());
    }
}
