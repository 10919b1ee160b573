/*
 * Robolectric tests that start the app from login and drive its screens against the in-process
 * backend and chat client. They check chat presence, the My account banner, the private-chat call
 * icons and post sharing. Users and posts come from freshUser and newPost in PostsJobsTest, and
 * chats from MessagingJobsTest. Tables of backend.state() that a test changes are restored in
 * finally blocks. Before each test the main looper is idled and the chat client logged out, so no
 * chat session carries over.
 */
package com.evtezo.in;

import static com.evtezo.in.MessagingJobsTest.befriend;
import static com.evtezo.in.MessagingJobsTest.startChat;
import static com.evtezo.in.PostsJobsTest.current;
import static com.evtezo.in.PostsJobsTest.freshUser;
import static com.evtezo.in.PostsJobsTest.login;
import static com.evtezo.in.PostsJobsTest.newPost;
import static com.evtezo.in.PostsJobsTest.openGlobal;
import static com.evtezo.in.PostsJobsTest.row;
import static com.evtezo.in.PostsJobsTest.tab;
import static com.evtezo.in.PostsJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.WebView;
import com.evtezo.in.fragments.search.SearchFrag;
import com.evtezo.in.utils.AgoraPrivateChatHelper;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.State;
import backend.User;
import io.agora.ValueCallBack;
import io.agora.chat.ChatClient;
import io.agora.chat.Presence;

/** The members of the first commit that were left empty and are now filled, each from the program's start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HollowMembersTest extends AppTest {

    /** No chat session is left from an earlier test (the chat stand-in's session is process-wide). */
    @Before
    public void noChatSession() {
        // Queued main-thread work is run before the logout, so nothing queued earlier runs after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ChatClient.getInstance().logout(true);
    }

    /** The presence another user sees for {@code u}, fetched from the chat service. */
    static String presenceOf(User u) {
        // A one-element array lets the anonymous callback store its answer, since it can only
        // capture effectively final locals; null means no answer yet.
        String[] ext = {null};
        ChatClient.getInstance().presenceManager().subscribePresences(List.of(String.valueOf(u.uniqueId)), 86400L, new ValueCallBack<List<Presence>>() {
            @Override
            public void onSuccess(List<Presence> value) {
                // An empty list gives "none"; otherwise the first presence's ext, which the tests
                // compare with the helper's status constants.
                ext[0] = value.isEmpty() ? "none" : value.get(0).getExt();
            }

            @Override
            public void onError(int code, String error) {
                // The error text becomes the answer, so the assertion shows it.
                ext[0] = error;
            }
        });
        // Blocks until either callback has stored a value.
        await(() -> ext[0] != null);
        return ext[0];
    }

    /** ApplicationClass.updateOnlineOfflineStatus: the app going to the background and back publishes the chat presence. */
    @Test
    public void presenceFollowsTheAppInAndOutOfTheForeground() {
        User u = freshUser("Present");
        login(u);
        await(AgoraPrivateChatHelper::isReady);
        // The process lifecycle is cast to LifecycleRegistry so the test can send process events
        // by hand instead of backgrounding an activity.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The looper is idled after each event so the presence update is published before
        // presenceOf reads it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AgoraPrivateChatHelper.PRESENCE_STATUS_OFFLINE, presenceOf(u));
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AgoraPrivateChatHelper.PRESENCE_STATUS_ONLINE, presenceOf(u));
        // ON_RESUME completes the return to the foreground after ON_START.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** MyProfile.updateBannerUI / OnBannerClicked: My account hides the pager with no banners, shows them; a tap opens the banner's page. */
    @Test
    public void myAccountBannerOpensItsPage() {
        User u = freshUser("Banner");
        // kept copies the banner rows, so the table can be emptied for the first profile and
        // refilled in finally even if the wait fails.
        List<JsonObject> banners = backend.state().table("banners"), kept = new ArrayList<>(banners);
        banners.clear();
        try {
            // With no banners, My account's pager has to become GONE.
            View none = ProfileJobsTest.myProfile(ProfileJobsTest.loginAnswered(u)).findViewById(R.id.bannerVp2);
            await(() -> none.getVisibility() == View.GONE);
        } finally {
            banners.addAll(kept);
        }
        // With the banners back, a second start of the app shows them to the same user u.
        Home home = (Home) startApp();
        ViewGroup pager = ProfileJobsTest.myProfile(home).findViewById(R.id.bannerVp2);
        // ViewPager2's first child is its internal RecyclerView, whose children are the banner
        // pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        assertEquals(View.VISIBLE, pager.getVisibility());
        tap(pages.getChildAt(0));
        Activity web = follow(home);
        assertTrue(web instanceof WebView);
        // The URL is the banner's link with uniqueUserId set to the logged-in user's uniqueId.
        assertEquals("https://voiceroom.example/events/new-year?uniqueUserId=" + u.uniqueId, web.getIntent().getStringExtra("PAGE_URL"));
        assertEquals("WEB", web.getIntent().getStringExtra("PAGE_TITLE"));
    }

    /** PrivateChatScreen.showAudio/VideoCallWarningDialog: the call icons of a private chat say calls are not available. */
    @Test
    public void privateChatCallIconsSayNotAvailable() {
        User a = freshUser("Caller"), b = freshUser("Callee");
        // a and b are made friends before a opens the chat with b.
        befriend(a, b);
        View chat = startChat(login(a), b);
        tap(chat.findViewById(R.id.audioCallIv));
        // The latest dialog is the one the audio icon's tap opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("Audio calls are not available."));
        // The audio warning is answered with its positive button before the video icon is tapped,
        // so the next latest dialog is the video warning.
        tap(d.findViewById(R.id.posBtn));
        tap(chat.findViewById(R.id.videoCallIv));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Video calls are not available."));
    }

    /** The share icon of the post's row: a chooser offering the post's text and picture to other apps. */
    static void sharesThePost(Home home, RecyclerView feed, State.Post p) {
        tap(row(feed, p.description).findViewById(R.id.shareIv));
        // getNextStartedActivity removes the chooser from the queue, so each call sees only its
        // own share.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Expected text: "Shared via" and the app name, then the description, then the first image
        // URL, each on its own line.
        assertEquals("Shared via " + home.getString(R.string.app_name) + "\n" + p.description + "\n" + p.images.get(0),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Following/Square/SearchPosts.onShareClicked (Constants.sharePost): the share icon in both feeds and in the found posts. */
    @Test
    public void sharePostFromTheFeedsAndSearch() {
        // nanoTime makes the description unique, so row() and the search find only this post.
        State.Post p = newPost("Chai at six " + System.nanoTime());
        // The post gets a picture so the shared text can end with p.images.get(0).
        p.images.add("https://cdn.voiceroom.example/p/chai.jpg");
        User u = freshUser("Sharer");
        // A follows entry is the follower's id, ">", then the followee's id; this puts the post's
        // author in u's Following feed.
        backend.state().follows.add(u.id + ">" + p.userId);
        Home home = openGlobal(login(u));
        // Tabs 0 and 1 are the two feeds, and both must share the post the same way.
        sharesThePost(home, tab(home, 0).findViewById(R.id.rv), p);
        sharesThePost(home, tab(home, 1).findViewById(R.id.rv), p);
        tap(home.findViewById(R.id.searchFL));
        await(() -> current(home) instanceof SearchFrag);
        type(home, R.id.searchEt, p.description);
        tap(home.findViewById(R.id.searchBtn));
        // Tab 2 of the search screen lists the found posts.
        sharesThePost(home, tab(current(home), 2).findViewById(R.id.rv), p);
    }
}
