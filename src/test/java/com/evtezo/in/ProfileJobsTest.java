/*
 * Tests the logged-in user's own profile: changing the photo with the camera and its permission
 * dialogs, the hub's entries, editing, friend requests, revenue, coin statements, levels and
 * badges, and another user's feed. The Android permission flow is played out by hand. The app's
 * last request is read from the shadow activity, the system permission screen is taken off the
 * queue of started activities, and the answer goes in through Activity.dispatchActivityResult. The
 * data each test needs, such as friend requests, live sessions and coin movements, is written into
 * the backend state under its lock before login.
 */
package com.evtezo.in;

import static com.evtezo.in.PostsJobsTest.current;
import static com.evtezo.in.PostsJobsTest.freshUser;
import static com.evtezo.in.PostsJobsTest.login;
import static com.evtezo.in.PostsJobsTest.row;
import static com.evtezo.in.PostsJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.EditProfile;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.fragments.others.AllLeadBoard;
import com.evtezo.in.fragments.others.FraudList;
import com.evtezo.in.fragments.others.HelpAndSupport;
import com.evtezo.in.fragments.others.Language;
import com.evtezo.in.fragments.others.RoomEffects;
import com.evtezo.in.fragments.others.Store;
import com.evtezo.in.fragments.others.StreamSettings;
import com.evtezo.in.fragments.others.TopUp;
import com.evtezo.in.fragments.profile.CoinHistory;
import com.evtezo.in.fragments.profile.Feeds;
import com.evtezo.in.fragments.profile.FriendRequests;
import com.evtezo.in.fragments.profile.MyProfile;
import com.evtezo.in.utils.Constants;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.OutputStream;
import java.util.Arrays;

import backend.State;
import backend.User;

/** My profile: photo, hub, edit, friend requests, revenue, coin statements, levels, badges, feed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends AppTest {

    /**
     * These are the exact permissions, in this order, that the camera option must request. They
     * are compared as a list below.
     */
    static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};

    /** Logs in; the notification permission prompt Home shows at start is answered first, as a person would. */
    static Home loginAnswered(User u) {
        Home home = login(u);
        // Home is answered only if it actually asked, with a grant and no rationale, so its prompt
        // does not get mixed up with the permission a test triggers next.
        if (shadowOf(home).getLastRequestedPermission() != null) answerPermissions(home, true, false);
        return home;
    }

    /** The profile tab, or back to it from a screen it opened. */
    static View myProfile(Home home) {
        // If no fragment is tagged MY_PROFILE_NEW, the profile tab has never been opened, so it is
        // tapped. Otherwise back is pressed, idling after each press, until MyProfile is current
        // again.
        if (home.getSupportFragmentManager().findFragmentByTag("MY_PROFILE_NEW") == null) tap(home.findViewById(R.id.profileLayout));
        else while (!(current(home) instanceof MyProfile)) {
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        await(() -> current(home) instanceof MyProfile);
        return current(home).requireView();
    }

    /** Android's answer to the app's last permission request: granted, or refused with or without "ask again". */
    static void answerPermissions(Home home, boolean grant, boolean rationale) {
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        Intent request = shadowOf(home).peekNextStartedActivity(); // the system's permission screen
        // The permission screen is removed only when it is the next started activity, so the
        // test's next getNextStartedActivity returns the app's own activity, such as the camera.
        if (request != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) shadowOf(home).getNextStartedActivity();
        int[] results = new int[asked.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the shadow application makes later permission checks by the app agree with
        // this answer.
        if (grant) shadowOf(home.getApplication()).grantPermissions(asked.requestedPermissions);
        // The rationale flag per permission decides which dialog the app shows after a refusal:
        // true leads to the "ask again" explanation, false to the "never ask" dialog.
        for (String p : asked.requestedPermissions) shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Activity sends results whose who-string is "@android:requestPermissions:" to
        // onRequestPermissionsResult. The method is not public, so reflection calls it.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, asked.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permissions"));
        // Idling runs the app's reaction to the answer, such as starting the camera or showing a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    @Test
    public void changeMyPhotoWithTheCamera() throws Exception {
        User u = freshUser("Snap");
        Home home = loginAnswered(u);
        tap(myProfile(home).findViewById(R.id.cameraIv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cameraTv));
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        answerPermissions(home, true, false);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app supplies the output URI. The test plays the camera app by writing a 900 by 600
        // JPEG there before returning RESULT_OK with no data.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = home.getContentResolver().openOutputStream(out)) { // the camera app writes the photo
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        returnResult(home, follow(home)); // the cropper
        await(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        State.Media m = backend.state().media(u.profilePicUrl.replaceAll(".*id=", ""));
        Bitmap sent = BitmapFactory.decodeByteArray(m.bytes(), 0, m.bytes().length);
        // A 900 by 600 photo must reach the backend as 256 by 256.
        assertEquals("256x256", sent.getWidth() + "x" + sent.getHeight());
        // The new URL must also reach the saved user model, not only the backend.
        await(() -> u.profilePicUrl.equals(Constants.getPrefs().getUserModel().getProfilePicUrl()));
    }

    @Test
    public void refusedCameraPermissionExplainsOrSendsToSettings() {
        Home home = loginAnswered(freshUser("Shy"));
        View profile = myProfile(home);
        tap(profile.findViewById(R.id.cameraIv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cameraTv));
        // A refusal with rationale must bring up the explanation dialog. Its positive button must
        // make a new request for the same camera permissions, a different request object from the
        // first.
        answerPermissions(home, false, true);
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(rationale), dialogText(rationale).contains("Open camera text"));
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        tap(rationale.findViewById(R.id.posBtn)); // grant: the camera is asked for again
        assertTrue(first != shadowOf(home).getLastRequestedPermission());
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));

        // A refusal without rationale means "never ask again", so the dialog's positive button
        // must open the app's settings page.
        answerPermissions(home, false, false);
        Dialog never = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(never), dialogText(never).contains("Permission never ask"));
        tap(never.findViewById(R.id.posBtn));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    static Fragment openFromMyProfile(Home home, int row) {
        // The fragment is captured before the tap so the wait can require a new screen, not the
        // same one or MyProfile.
        Fragment before = current(home);
        tap(myProfile(home).findViewById(row));
        await(() -> current(home) != before && !(current(home) instanceof MyProfile));
        return current(home);
    }

    @Test
    public void myProfileHubOpensEachFeature() {
        Home home = loginAnswered(freshUser("Hub"));
        // Each pair is a hub row's id and the fragment class it must open. Each call first goes
        // back to the profile through myProfile.
        Object[][] rows = {{R.id.topUpLL, TopUp.class}, {R.id.walletLL, Store.class}, {R.id.leaderboardLL, AllLeadBoard.class},
                {R.id.fraudListLL, FraudList.class}, {R.id.roomEffectLL, RoomEffects.class}, {R.id.helpLL, HelpAndSupport.class},
                {R.id.languageLL, Language.class}, {R.id.streamingLL, StreamSettings.class}};
        for (Object[] row : rows) assertEquals(row[1], openFromMyProfile(home, (int) row[0]).getClass());
        // These three rows open nothing yet; each one only shows the "Coming Soon" toast.
        for (int soon : new int[]{R.id.withdrawLL, R.id.agentLL, R.id.vipLL}) {
            tap(myProfile(home).findViewById(soon));
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        }
        tap(myProfile(home).findViewById(R.id.inviteFriendLL));
        // Inviting friends starts the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        tap(myProfile(home).findViewById(R.id.publicProfileLL));
        OtherProfileActivity mine = (OtherProfileActivity) follow(home);
        await(() -> texts(mine.findViewById(R.id.userNameTv)).equals("Hub"));
        assertEquals(View.GONE, mine.findViewById(R.id.followTv).getVisibility()); // no follow button on my own profile
    }

    @Test
    public void editMyProfile() {
        User u = freshUser("Old Name");
        Home home = loginAnswered(u);
        myProfile(home);
        tap(home.findViewById(R.id.editProfileIv));
        EditProfile edit = (EditProfile) follow(home);
        type(edit, R.id.displayNameEt, "");
        tap(edit.findViewById(R.id.updateBtn));
        // An empty display name is refused with the app's own string resource, and the editor
        // stays open.
        assertEquals(edit.getString(R.string.err_display_name_is_empty), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.displayNameEt, "Neha");
        type(edit, R.id.aboutMeEt, "Singer & host");
        ((RadioGroup) edit.findViewById(R.id.genderRg)).check(R.id.femaleRb);
        tap(edit.findViewById(R.id.updateBtn));
        await(edit::isFinishing);
        // The gender radio button is saved as "Female", while the profile below shows it as "F".
        assertEquals("Neha|Singer & host|Female", u.displayName + "|" + u.bio + "|" + u.gender);
        View profile = myProfile(home);
        await(() -> texts(profile.findViewById(R.id.userNameTv)).equals("Neha") && texts(profile.findViewById(R.id.genderTv)).equals("F"));
    }

    @Test
    public void acceptAndDeclineFriendRequests() {
        User me = freshUser("Popular"), a = freshUser("Asker One"), b = freshUser("Asker Two");
        // Two requests to me are created before login, so the list starts with two rows.
        State.Friendship fa = request(a, me), fb = request(b, me);
        Home home = loginAnswered(me);
        // A long press on the friends count opens the friend requests instead of the friends list.
        longPress(myProfile(home).findViewById(R.id.friendsLL));
        RecyclerView rv = shown(home, FriendRequests.class).findViewById(R.id.rv);
        tap(row(rv, "Asker One").findViewById(R.id.confirmBtn));
        // Confirming sets the friendship to ACCEPTED and removes the row, leaving one.
        await(() -> fa.status.equals("ACCEPTED") && rv.getAdapter().getItemCount() == 1);
        tap(row(rv, "Asker Two").findViewById(R.id.removeBtn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(confirm), dialogText(confirm).contains("Remove friend request"));
        // Removing asks for confirmation first; after it, the status is REJECTED and the list is
        // empty.
        tap(confirm.findViewById(R.id.posBtn));
        await(() -> fb.status.equals("REJECTED") && rv.getAdapter().getItemCount() == 0);
        assertEquals("Friend request rejected", ShadowToast.getTextOfLatestToast());
    }

    static State.Friendship request(User from, User to) {
        // The Friendship is created and added under the lock. Its status is left at whatever
        // State.Friendship starts with.
        State st = backend.state();
        synchronized (st) {
            State.Friendship f = new State.Friendship();
            f.id = st.nextId("friendships");
            f.fromId = from.id;
            f.toId = to.id;
            st.friendships.add(f);
            return f;
        }
    }

    static View shown(Home home, Class<? extends Fragment> type) {
        await(() -> type.isInstance(current(home)));
        return current(home).requireView();
    }

    /** A user with a history: live time, coins spent and received. */
    static User streamer() {
        User u = freshUser("Host");
        State st = backend.state();
        synchronized (st) {
            // The history is one audio live of 3600 seconds and one video live of 1800 seconds,
            // 150 coins spent on a gift and 420 coins received.
            u.coins = 2000;
            st.recordLive(u, 1, "AUDIO_STREAM", 3600);
            st.recordLive(u, 2, "VIDEO_STREAM", 1800);
            st.spend(u, 150, "Gift Rose", 1);
            st.receive(u, 420, "Gift Crown", 2);
        }
        return u;
    }

    @Test
    public void seeMyStreamingRevenue() {
        Home home = loginAnswered(streamer());
        View data = openFromMyProfile(home, R.id.liveDataLL).requireView();
        // The wait covers the screen loading; the other fields are read only after received and
        // spent have appeared.
        await(() -> texts(data.findViewById(R.id.receivedCoinTv)).equals("420") && texts(data.findViewById(R.id.spentCoinTv)).equals("150"));
        // 3600 seconds show as 01:00:00 and 1800 seconds as 00:30:00. The available coins equal
        // the 420 received, and the payout is 0.
        assertEquals("420 0 01:00:00 00:30:00 1 Day", texts(data.findViewById(R.id.availabeCoinTv)) + " " + texts(data.findViewById(R.id.payoutCoinsTv)) + " "
                + texts(data.findViewById(R.id.audioTimeTv)) + " " + texts(data.findViewById(R.id.streamTimeTv)) + " " + texts(data.findViewById(R.id.validDaysTv)));
    }

    @Test
    public void seeMyCoinStatements() throws Exception {
        Home home = loginAnswered(streamer());
        Fragment topUp = openFromMyProfile(home, R.id.topUpLL);
        tap(topUp.requireView().findViewById(R.id.availableCoinsTv));
        shown(home, CoinHistory.class);
        // The summary counts two rooms, 3600 + 1800 = 5400 seconds shown as 01:30:00, and 420
        // earned.
        String earned = "Total rooms created | 2 | Total stream time | 01:30:00 | Your total earning | 420";
        // Tabs 0 and 1 show the same summary, tab 2 the spent gift, and tab 3 the received gift.
        String[][] shows = {{earned}, {earned}, {"Gift Rose", "150"}, {"Gift Crown", "420"}}; // rooms, time, coins
        for (int tab = 0; tab < 4; tab++) {
            View page = PostsJobsTest.tab(current(home), tab);
            String[] want = shows[tab];
            RecyclerView list = page.findViewById(R.id.rv);
            if (list != null) { // a list page: once its rows arrived, the person pulls it to refresh (see the report: rows first laid out in a new page may stay unshown)
                await(() -> list.getAdapter().getItemCount() > 0);
                MessagingJobsTest.pullToRefresh(page.findViewById(R.id.swipeRefreshLayout));
            }
            // Only the first and last expected texts are checked; for a one-element array they are
            // the same text.
            await(() -> texts(page).contains(want[0]) && texts(page).contains(want[want.length - 1]));
        }
    }

    @Test
    public void browseLevelsAndBadges() {
        Home home = loginAnswered(freshUser("Climber"));
        RecyclerView levels = openFromMyProfile(home, R.id.lvlLL).requireView().findViewById(R.id.rv);
        // row scrolls the levels list until the "20000 xp" row is bound, which shows that rows far
        // down the list load.
        row(levels, "20000 xp");
        synchronized (backend.state()) { // the phone turned before the first page's reply: the screen is made again
            openFromMyProfile(home, R.id.badgesCv);
            // The badges screen is open and waiting for its first page when Home is recreated.
            home.recreate();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the lock is released, this waits until the held replies have gone out to the app.
        await(LeaderboardJobsTest::allRepliesHandedOver);
        // After recreate, Robolectric's activity controller holds the new Home. The shadow keeps
        // the controller in a non-public field, so it is read by reflection.
        Home turned = (Home) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(home), "controller")).get();
        RecyclerView badges = openFromMyProfile(turned, R.id.badgesCv).requireView().findViewById(R.id.rv);
        tap(row(badges, "Rising Star"));
        // The badge details appear as a child fragment of the badges screen, tagged BADGE_DETAILS.
        Fragment sheet = shownSheet(current(turned), "BADGE_DETAILS");
        assertTrue(texts(sheet.requireView()), texts(sheet.requireView()).contains("Received 5,000 coins in gifts"));
    }

    static Fragment shownSheet(Fragment host, String tag) {
        await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aUsersFeed() {
        User author = freshUser("Poster");
        Home home = loginAnswered(freshUser("Visitor"));
        // authorsProfile creates a post by the author and opens their profile. A long press on the
        // profile picture then opens that user's feed.
        longPress(PeopleJobsTest.authorsProfile(home, author).findViewById(R.id.profileIv));
        RecyclerView rv = shown(home, Feeds.class).findViewById(R.id.rv);
        tap(row(rv, "Post by Poster").findViewById(R.id.likeIv)); // the post authorsProfile made
        await(() -> texts(row(rv, "Post by Poster").findViewById(R.id.likeCountTv)).equals("1"));
        // The author has only the one post made above, so the feed lists exactly one row.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
