/*
 * Checks another person's profile as seen by a logged-in user. The tests cover following and
 * unfollowing, reporting, copying the person's id, and the follower, following and friend lists
 * reached from the profile. Each test makes its own users and relations directly in the backend
 * state, holding the state's lock while it writes, then logs in. It reaches the profile either
 * through a post author's picture on the Square or through people search. The navigation, row
 * lookup and text reading come from the posts and messaging tests, and the checks compare what the
 * screen shows with the backend's tables.
 */
package com.evtezo.in;

import static com.evtezo.in.MessagingJobsTest.befriend;
import static com.evtezo.in.MessagingJobsTest.searchPeople;
import static com.evtezo.in.PostsJobsTest.current;
import static com.evtezo.in.PostsJobsTest.freshUser;
import static com.evtezo.in.PostsJobsTest.login;
import static com.evtezo.in.PostsJobsTest.newPost;
import static com.evtezo.in.PostsJobsTest.openGlobal;
import static com.evtezo.in.PostsJobsTest.row;
import static com.evtezo.in.PostsJobsTest.square;
import static com.evtezo.in.PostsJobsTest.tab;
import static com.evtezo.in.PostsJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.Followers;
import com.evtezo.in.activities.Followings;
import com.evtezo.in.activities.Friends;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.fragments.messages.MessagingWithFriends;
import com.evtezo.in.fragments.others.FollowingUsers;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.models.UserModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;
import backend.User;

/** People: another user's profile, follow, report, the follower / following / friend lists, finding a person. */
public class PeopleJobsTest extends AppTest {

    /** Square, a post by {@code author}, its author's picture: the author's profile in Home. */
    static View authorsProfile(Home home, User author) {
        // newPost gives the post a throwaway author, and the next line reassigns it to author so
        // that the post's picture opens author's profile. The nanoTime suffix keeps the
        // description unique, so row cannot match a post left over from an earlier test.
        State.Post p = newPost("Post by " + author.displayName + " " + System.nanoTime());
        p.userId = author.id;
        // The wait needs both the fragment type and the author's name on screen, because the
        // profile fragment can already be current before its data has loaded.
        tap(row(square(home), p.description).findViewById(R.id.iv));
        await(() -> current(home) instanceof OtherProfileFrag && texts(current(home).requireView()).contains(author.displayName));
        return current(home).requireView();
    }

    /**
     * Joins the visible texts under the view with that id, so a single label such as the follow
     * button yields just its words, for example "Follow".
     */
    static String text(View v, int id) {
        return texts(v.findViewById(id));
    }

    @Test
    public void followUnfollowAndReportAPostAuthor() {
        // Fresh users on every run mean follow edges and reports from other tests cannot affect
        // the checks here.
        User me = freshUser("Fan"), star = freshUser("Star");
        Home home = login(me);
        View profile = authorsProfile(home, star);
        assertEquals("Follow", text(profile, R.id.followTv));
        tap(profile.findViewById(R.id.followTv));
        // The wait checks the backend edge and the button label together, because either side can
        // catch up before the other and a check of only one could pass early.
        await(() -> backend.state().follows(me.id, star.id) && text(profile, R.id.followTv).equals("Unfollow"));
        assertEquals("Following successfully", ShadowToast.getTextOfLatestToast());
        tap(profile.findViewById(R.id.followTv));
        await(() -> !backend.state().follows(me.id, star.id) && text(profile, R.id.followTv).equals("Follow"));

        // Reporting takes three steps: open the dialog, pick a reason row in its list, then
        // confirm with posTv.
        tap(profile.findViewById(R.id.reportLL));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(row(d.findViewById(R.id.rv), "Harassment or bullying"));
        tap(d.findViewById(R.id.posTv));
        await(() -> "Thank you, your report has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        // The newest row of the reports table is the one this tap wrote.
        JsonObject r = backend.state().table("reports").get(backend.state().table("reports").size() - 1);
        // The fields are joined into one string so that a mismatch shows all of them at once.
        // typeId and reporterId are printed as raw JSON numbers, so star id 12 reported by user 11
        // reads "USER 12 11 Harassment or bullying".
        assertEquals("USER " + star.id + " " + me.id + " Harassment or bullying",
                r.get("type").getAsString() + " " + r.get("typeId") + " " + r.get("reporterId") + " " + r.get("issue").getAsString());
    }

    @Test
    public void reportWithoutAReasonIsRefused() {
        User me = freshUser("Hasty"), other = freshUser("Other");
        Home home = login(me);
        tap(authorsProfile(home, other).findViewById(R.id.reportLL));
        // Confirming with no reason selected must only show "Select an option". Filtering by
        // reporterId keeps other tests' reports out of the emptiness check.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posTv));
        assertEquals("Select an option", ShadowToast.getTextOfLatestToast());
        // Each reporterId is read as an int, so every report row is expected to carry one.
        assertTrue(backend.state().rows("reports", o -> o.get("reporterId").getAsInt() == me.id).isEmpty());
    }

    /** Found by search: follow and unfollow them, copy their id, report them. */
    @Test
    public void findAPersonAndFollowThemFromTheirProfile() {
        User me = freshUser("Seeker"), found = freshUser("Zoya Quasar");
        Home home = login(me);
        tap(row(searchPeople(home, "quasar"), "Zoya Quasar"));
        // Writing under the state's lock keeps the change to the user from interleaving with the
        // backend reading it.
        synchronized (backend.state()) { // written since the search: the profile shows it once it has loaded
            found.bio = "Stargazer";
        }
        // follow(home) returns the activity that Home started, here the profile. Its texts are
        // read through the window's decor view because the activity has no fragment view.
        OtherProfileActivity profile = (OtherProfileActivity) follow(home);
        await(() -> text(profile.getWindow().getDecorView(), R.id.userNameTv).equals("Zoya Quasar"));
        await(() -> text(profile.getWindow().getDecorView(), R.id.aboutTv).equals("Stargazer"));
        tap(profile.findViewById(R.id.followTv));
        await(() -> backend.state().follows(me.id, found.id) && text(profile.getWindow().getDecorView(), R.id.followTv).equals("Unfollow"));
        tap(profile.findViewById(R.id.followTv));
        await(() -> !backend.state().follows(me.id, found.id) && text(profile.getWindow().getDecorView(), R.id.followTv).equals("Follow"));
        // The unfollow toast here differs from the one on the profile opened from the Square, so
        // each path is checked with its own words.
        assertEquals("Successfully unfollowed", ShadowToast.getTextOfLatestToast());
        // Tapping the unique id copies it. The primary clip must hold the user's uniqueId written
        // as decimal digits.
        tap(profile, R.id.userUniqueIdTv);
        ClipboardManager clips = profile.getSystemService(ClipboardManager.class);
        assertEquals(found.uniqueId + "", clips.getPrimaryClip().getItemAt(0).getText().toString());
        tap(profile, R.id.reportLL);
        Dialog d = ShadowDialog.getLatestDialog();
        tap(row(d.findViewById(R.id.rv), "Spam"));
        tap(d.findViewById(R.id.posTv));
        await(() -> "Thank you, your report has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        // Counting rows that match both the target and the reporter proves that exactly one report
        // was written for this pair.
        assertEquals(1, backend.state().rows("reports", o -> o.get("typeId").getAsInt() == found.id && o.get("reporterId").getAsInt() == me.id).size());
    }

    /** Opens a list from the profile's count, and the profile of the row named {@code name}. */
    static void listOpensProfile(View profile, Home home, int count, Class<? extends Activity> list, String name) {
        // Each count tile starts a list activity from home. The class check proves the tile opens
        // its own list, and the row tap must start a profile whose name matches.
        tap(profile.findViewById(count));
        Activity screen = follow(home);
        assertEquals(list, screen.getClass());
        tap(row(screen.findViewById(R.id.rv), name));
        OtherProfileActivity opened = (OtherProfileActivity) follow(screen);
        await(() -> text(opened.getWindow().getDecorView(), R.id.userNameTv).equals(name));
    }

    @Test
    public void followersFollowingsAndFriendsLists() {
        // The relations give each list one known member: Admirer follows Idol (its Followers),
        // Idol follows Muse (its Followings), and Idol and Buddy are friends.
        User me = freshUser("Lister"), star = freshUser("Idol"), fan = freshUser("Admirer"), idol2 = freshUser("Muse"), pal = freshUser("Buddy");
        synchronized (backend.state()) {
            // Follow edges are stored as strings made of the follower's id, ">", and the followed
            // id.
            backend.state().follows.add(fan.id + ">" + star.id);
            backend.state().follows.add(star.id + ">" + idol2.id);
        }
        befriend(star, pal);
        // Making me a friend of Buddy as well puts Buddy in my own Friends tab on Global, which is
        // checked below.
        befriend(me, pal);
        Home home = login(me);
        View profile = authorsProfile(home, star);
        listOpensProfile(profile, home, R.id.followersLL, Followers.class, "Admirer");
        listOpensProfile(profile, home, R.id.followingsLL, Followings.class, "Muse");
        listOpensProfile(profile, home, R.id.friendsLL, Friends.class, "Buddy");

        // The Friends tab of Global: my friends, with a chat button.
        home.onBackPressed(); // from the author's profile back to Square, where the bottom bar shows
        openGlobal(home);
        // Tab 2 of Global is the Friends page. The chat button on Buddy's row must open
        // MessagingWithFriends with Buddy's id passed as the "userId" string argument.
        tap(row(tab(home, 2).findViewById(R.id.rv), "Buddy").findViewById(R.id.chatTv));
        await(() -> current(home) instanceof MessagingWithFriends);
        assertEquals(pal.id + "", current(home).requireArguments().getString("userId"));
    }

    @Test
    public void myFollowersAndFollowingsScreens() {
        User me = freshUser("Middle"), fan = freshUser("Watcher"), idol = freshUser("Beacon");
        synchronized (backend.state()) {
            backend.state().follows.add(fan.id + ">" + me.id);
            backend.state().follows.add(me.id + ">" + idol.id);
        }
        Home home = login(me);
        // Nothing in the app opens these two screens: they run from their own start, in Home.
        home.openFragment(new com.evtezo.in.fragments.others.Followers(), "FOLLOWERS");
        await(() -> current(home) instanceof com.evtezo.in.fragments.others.Followers);
        tap(row(current(home).requireView().findViewById(R.id.rv), "Watcher"));
        // openedProfileId reads which user the started profile was opened for. Comparing ids is
        // stricter than comparing names.
        assertEquals(fan.id, openedProfileId(home));
        home.openFragment(new FollowingUsers(), "FOLLOWINGS");
        await(() -> current(home) instanceof FollowingUsers);
        RecyclerView list = current(home).requireView().findViewById(R.id.rv);
        tap(row(list, "Beacon"));
        assertEquals(idol.id, openedProfileId(home));
        // The followings list must not contain my follower, which shows that the two screens load
        // different lists.
        assertFalse(texts(list).contains("Watcher"));
    }

    /**
     * Takes the activity the tap started and reads the UserModel it received under the "model"
     * extra. The cast fails if a different activity was started.
     */
    static int openedProfileId(Home home) {
        OtherProfileActivity opened = (OtherProfileActivity) follow(home);
        return ((UserModel) opened.getIntent().getSerializableExtra("model")).getId();
    }
}
