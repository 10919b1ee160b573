/*
 * Tests the post features: the Following feed, the Square, publishing, likes, comments and
 * reports. The file also supplies the shared helpers that the other test classes import, such as
 * fresh users, login, the current fragment, visible text, list rows, tabs, picked pictures and new
 * posts. Users and posts are written directly into the backend state under its lock. The app is
 * then driven with taps, and each test waits until the screen and the backend agree. Native
 * graphics mode makes bitmaps really encode and decode, so the image tests can check the pixel
 * sizes that reached the backend.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtezo.in.activities.Home;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.global.Global;
import com.evtezo.in.fragments.posts.AddPost;
import com.evtezo.in.fragments.posts.PostDetails;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.State;
import backend.User;

/** Posts: the Following feed and the Square, publishing, likes, comments and reports. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostsJobsTest extends AppTest {

    /** A user of the stand-in made for one test, so earlier tests' state does not matter. */
    static User freshUser(String name) {
        // The lock is held while the user is created and filled in, so no other reader of the
        // state sees it half set up.
        State st = backend.state();
        synchronized (st) {
            User u = st.newUser();
            u.name = u.displayName = name;
            // The number is ten characters long and starts with 7. floorMod keeps the remainder
            // non-negative, so after the offset the digits run from 100000000 to 999999999; for
            // example, a remainder of 5 gives "7100000005".
            u.phoneNumber = "7" + (100000000L + Math.floorMod(System.nanoTime(), 900000000L));
            u.password = "secret9";
            return u;
        }
    }

    static Home login(User u) {
        // Signs in with the user's phone number and password through the base class and returns
        // the Home activity.
        return loginAs(u.phoneNumber, u.password);
    }

    static Fragment current(Home home) {
        // Home shows each screen in fragContainer, so most of the waits in these tests poll this
        // fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    static String texts(View v) {
        List<String> out = new ArrayList<>();
        // visibleTexts collects the texts shown under v. Joining them with " | " lets contains()
        // match any one of them.
        visibleTexts(v, out);
        return String.join(" | ", out);
    }

    /** The row of the list whose texts contain {@code text}, scrolled into view as a person would. */
    static View row(RecyclerView rv, String text) {
        // The one-element array lets the lambda pass the found row back out. await reruns the
        // lambda until it returns true, so the adapter is read again each time and rows that
        // arrive late are still found.
        View[] found = {null};
        await(() -> {
            for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
                // Each position is scrolled to and the main looper is advanced 20 ms so the layout
                // manager binds a view for it. findViewByPosition returns null for positions that
                // are not laid out.
                rv.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                View v = rv.getLayoutManager().findViewByPosition(p);
                // The assignment inside the return both stores the row and yields true, which ends
                // the wait at the first row whose texts contain the text.
                if (v != null && texts(v).contains(text)) return (found[0] = v) != null;
            }
            return false;
        });
        return found[0];
    }

    static Home openGlobal(Home home) {
        // flashbackLayout is the bottom-bar entry that opens Global.
        tap(home.findViewById(R.id.flashbackLayout));
        await(() -> current(home) instanceof Global);
        return home;
    }

    static View tab(Home home, int pos) {
        // Uses the fragment Home currently shows as the tab host.
        return tab(current(home), pos);
    }

    /** Taps a tab of the screen's tab bar; returns the page the pager shows for it. */
    static View tab(Fragment host, int pos) {
        TabLayout tabs = host.requireView().findViewById(R.id.tabLayout);
        tap(tabs.getTabAt(pos).view);
        // The pager's pages are found by the tag "f" followed by the tab position. The page must
        // be resumed, not just added, before its view is returned.
        await(() -> host.getChildFragmentManager().findFragmentByTag("f" + pos) != null
                && host.getChildFragmentManager().findFragmentByTag("f" + pos).isResumed());
        return host.getChildFragmentManager().findFragmentByTag("f" + pos).requireView();
    }

    /** A picture of the given size in the app's files, handed out as the picker would, by a content URI. */
    static Uri photo(Context ctx, int w, int h) throws Exception {
        // The nanoTime name keeps every picture in a separate file. PNG is lossless, so the
        // decoded picture keeps exactly w by h pixels.
        File f = new File(ctx.getFilesDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The package name is passed as the FileProvider authority, so the URI is a content URI
        // like the ones a gallery returns.
        return FileProvider.getUriForFile(ctx, ctx.getPackageName(), f);
    }

    /** Picks a gallery picture in the photo dialog the app shows, then runs the cropper the app starts. */
    static void pickFromGallery(Activity host, Uri picture) {
        // galleryTv must start an ACTION_GET_CONTENT pick, which the test answers with the
        // picture's URI as the result data.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.galleryTv));
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // Idling runs the app's handling of the pick, which starts the cropper. follow takes that
        // started activity, and returnResult hands its result back to host.
        shadowOf(Looper.getMainLooper()).idle();
        returnResult(host, follow(host));
    }

    static State.Post lastPostOf(User u) {
        State.Post last = null;
        // Scans every post and keeps the last one by u, which is the most recently added. It
        // returns null when u has none.
        for (State.Post p : backend.state().posts) if (p.userId == u.id) last = p;
        return last;
    }

    /** A new public post by a new author: the newest, so the Square's first row. */
    static State.Post newPost(String text) {
        User author = freshUser("Author");
        State.Post p = new State.Post();
        synchronized (backend.state()) {
            // The id is taken inside the same lock that adds the post, so the id and the list
            // change together.
            p.id = backend.state().nextId("posts");
            p.userId = author.id;
            p.description = text;
            backend.state().posts.add(p);
        }
        return p;
    }

    static RecyclerView square(Home home) {
        // Tab 1 of Global is the Square.
        return tab(openGlobal(home), 1).findViewById(R.id.rv);
    }

    /**
     * A pull down on the list: the swipe, then the end of the spinner's animation, which the device's draw pass
     * reports to the spinner (Robolectric runs the animation but draws nothing).
     */
    static void pullToRefresh(RecyclerView rv) throws Exception {
        // The list sits somewhere below its SwipeRefreshLayout, so its parents are walked up until
        // that layout is reached.
        View srl = rv;
        while (!(srl instanceof SwipeRefreshLayout)) srl = (View) srl.getParent();
        MessagingJobsTest.pullToRefresh((SwipeRefreshLayout) srl);
    }

    static TextView text(View v, int id) {
        // The generic findViewById returns the view already typed as a TextView.
        return v.findViewById(id);
    }

    @Test
    public void readTheFollowingFeedAndTheSquareAndOpenAPost() {
        // There are two posts by two new authors and the reader follows only the first, so the
        // Following tab should list exactly one post, which is asserted after commenting.
        State.Post followed = newPost("From someone I follow " + System.nanoTime()), other = newPost("From a stranger " + System.nanoTime());
        User u = freshUser("Reader");
        backend.state().follows.add(u.id + ">" + followed.userId);
        Home home = openGlobal(login(u));
        TabLayout tabs = current(home).requireView().findViewById(R.id.tabLayout);
        // Every tab's custom view is a TextView, and a line count of 1 means no label wraps.
        for (int i = 0; i < tabs.getTabCount(); i++)
            assertEquals("each tab's word shows whole", 1, ((TextView) tabs.getTabAt(i).getCustomView()).getLineCount());
        RecyclerView following = tab(home, 0).findViewById(R.id.rv);
        // The comment icon in the Following page opens the comments sheet inside tab 0's fragment,
        // where comments() finds it.
        tap(row(following, followed.description).findViewById(R.id.commentIv));
        PostCommentsBs sheet = comments(home, 0);
        ((EditText) sheet.requireView().findViewById(R.id.msgEt)).setText("Nice one");
        tap(sheet.requireView().findViewById(R.id.sendBtn));
        // The row is looked up again on every poll because the list can rebind it after the count
        // changes.
        await(() -> text(row(following, followed.description), R.id.commentCountTv).getText().toString().equals("1"));
        sheet.dismiss();
        assertEquals(1, following.getAdapter().getItemCount());
        // The stranger's post is on the Square. Opening it must show its description and its
        // author's name "Author", which newPost gave it.
        tap(row(square(home), other.description));
        await(() -> current(home) instanceof PostDetails);
        String shown = texts(current(home).requireView());
        assertTrue(shown, shown.contains(other.description) && shown.contains("Author"));
    }

    @Test
    public void publishAPostWithAPicture() throws Exception {
        User u = freshUser("Poster");
        Home home = openGlobal(login(u));
        tap(tab(home, 1).findViewById(R.id.addPostFab));
        await(() -> current(home) instanceof AddPost);
        View add = current(home).requireView();
        ((EditText) add.findViewById(R.id.descEt)).setText("Sunset & chai on the terrace");
        ((Spinner) add.findViewById(R.id.ppSp)).setSelection(2);
        tap(add.findViewById(R.id.iv));
        // A 2000 by 900 picture is wider than 4:3, so the cropper has to cut its width.
        pickFromGallery(home, photo(home, 2000, 900));
        tap(add.findViewById(R.id.createPostBtn));
        // Leaving AddPost marks the end of publishing, and only then are the toast and the stored
        // post checked.
        await(() -> !(current(home) instanceof AddPost));
        assertEquals("Post published successfully", ShadowToast.getTextOfLatestToast());
        State.Post p = lastPostOf(u);
        assertEquals("Sunset & chai on the terrace", p.description);
        assertEquals("FRIENDS", p.privacy);
        assertEquals(1, p.images.size());
        // The stored image URL ends in "id=" followed by the media id, and the regex removes
        // everything up to that point before the media is looked up.
        State.Media m = backend.state().media(p.images.get(0).replaceAll(".*id=", ""));
        Bitmap sent = BitmapFactory.decodeByteArray(m.bytes(), 0, m.bytes().length);
        assertEquals("480x360", sent.getWidth() + "x" + sent.getHeight()); // cropped 4:3 to 1200x900, scaled to 480 wide
    }

    @Test
    public void likeAPost() {
        State.Post p = newPost("Likes welcome " + System.nanoTime());
        User u = freshUser("Liker");
        Home home = login(u);
        RecyclerView rv = square(home);
        View row = row(rv, p.description);
        // A fresh post starts with no likes, so the count shows "0".
        assertEquals("0", text(row, R.id.likeCountTv).getText().toString());
        tap(row.findViewById(R.id.likeIv));
        await(() -> text(row(rv, p.description), R.id.likeCountTv).getText().toString().equals("1"));
        // p is the object in the state's list, so the backend's change to likes is visible here
        // directly.
        assertTrue(p.likes.contains(u.id));
        tap(row(rv, p.description));
        await(() -> current(home) instanceof PostDetails);
        // The tap unlikes the post, which was liked above. Holding the lock while tapping and
        // pressing back makes the screen close before the unlike's reply. allRepliesHandedOver
        // then waits until the reply has gone out, and the unlike must still count.
        synchronized (backend.state()) { // the post is left before the reply
            tap(current(home).requireView().findViewById(R.id.likeIv));
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        await(LeaderboardJobsTest::allRepliesHandedOver);
        assertFalse(p.likes.contains(u.id));
    }

    @Test
    public void commentOnAPost() {
        State.Post p = newPost("Say something " + System.nanoTime());
        User u = freshUser("Commenter");
        Home home = login(u);
        RecyclerView rv = square(home);
        tap(row(rv, p.description).findViewById(R.id.commentIv));
        PostCommentsBs sheet = comments(home, 1);
        View shown = sheet.requireView(), input = shown.findViewById(R.id.msgEt);
        // Positions are on-screen pixels. With a decor 1920 high, the sheet's top must be above
        // 192 and its height over 1728. The input's bottom must fall within the sheet's last 192
        // pixels.
        int height = home.getWindow().getDecorView().getHeight();
        assertTrue("the sheet opens full height", top(shown) < height / 10 && shown.getHeight() > height * 9 / 10);
        assertTrue("the input stands at the sheet's bottom", top(input) + input.getHeight() > top(shown) + shown.getHeight() - height / 10);
        ((EditText) input).setText("Lovely, see you there");
        tap(shown.findViewById(R.id.sendBtn));
        RecyclerView list = shown.findViewById(R.id.rv);
        // The new comment's row must start at the list's own top, so the single comment is not
        // pushed down to the bottom.
        assertEquals("the comment is listed from the list's top", top(list), top(row(list, "Lovely, see you there")));
        await(() -> text(row(rv, p.description), R.id.commentCountTv).getText().toString().equals("1"));
        // The last comment in the state is the one just sent, and it is compared field by field.
        State.Comment c = backend.state().comments.get(backend.state().comments.size() - 1);
        assertEquals(p.id + " " + u.id + " Lovely, see you there", c.postId + " " + c.userId + " " + c.comment);
    }

    static int top(View v) {
        // getLocationOnScreen fills x and then y; only y is returned.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** The comments sheet opened from the Global tab at {@code pos}: 0 Following, 1 Square. */
    static PostCommentsBs comments(Home home, int pos) {
        // The sheet is a child fragment tagged "Comments" of the pager page at pos. The wait
        // covers the sheet being added after the tap.
        Fragment page = ((Global) current(home)).getChildFragmentManager().findFragmentByTag("f" + pos);
        await(() -> page.getChildFragmentManager().findFragmentByTag("Comments") != null);
        return (PostCommentsBs) page.getChildFragmentManager().findFragmentByTag("Comments");
    }

    /** Report a post; pulled to refresh, the Square then shows one post fewer. */
    @Test
    public void reportAPost() throws Exception {
        State.Post p = newPost("Buy followers cheap " + System.nanoTime());
        User u = freshUser("Reporter");
        RecyclerView rv = square(login(u));
        tap(row(rv, p.description).findViewById(R.id.reportLL));
        // The count is read before the report is confirmed, so after the refresh the Square must
        // show exactly one post fewer.
        int shown = rv.getAdapter().getItemCount();
        Dialog d = ShadowDialog.getLatestDialog();
        tap(row(d.findViewById(R.id.rv), "Fraud or scam"));
        tap(d.findViewById(R.id.posTv));
        await(() -> "Thank you, your report has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject report = backend.state().table("reports").get(backend.state().table("reports").size() - 1);
        // For a post report, userId holds the post's author and reporterId holds the person
        // reporting.
        assertEquals("POST " + p.id + " " + p.userId + " " + u.id + " Fraud or scam", report.get("type").getAsString() + " "
                + report.get("typeId") + " " + report.get("userId") + " " + report.get("reporterId") + " " + report.get("issue").getAsString());
        pullToRefresh(rv);
        // Both the count and the absence of the text must hold, so a different post disappearing
        // cannot pass the check.
        await(() -> rv.getAdapter().getItemCount() == shown - 1 && !texts(rv).contains(p.description));
    }

    @Test
    public void emptyDescriptionCommentAndReportReasonAreRefused() {
        State.Post p = newPost("Checks " + System.nanoTime());
        User u = freshUser("Careful");
        Home home = login(u);
        RecyclerView rv = square(home);
        tap(row(rv, p.description).findViewById(R.id.reportLL));
        Dialog report = ShadowDialog.getLatestDialog();
        tap(report.findViewById(R.id.posTv));
        assertEquals("Select an option", ShadowToast.getTextOfLatestToast());
        // A refused report keeps its dialog open, and no report row for the post exists.
        assertTrue("the dialog stays open for a reason", report.isShowing());
        assertTrue(backend.state().rows("reports", o -> o.get("typeId").getAsInt() == p.id).isEmpty());

        tap(row(rv, p.description).findViewById(R.id.commentIv));
        PostCommentsBs sheet = comments(home, 1);
        ((EditText) sheet.requireView().findViewById(R.id.msgEt)).setText("   ");
        tap(sheet.requireView().findViewById(R.id.sendBtn));
        assertTrue(sheet.requireView().findViewById(R.id.sendBtn).isEnabled());
        assertTrue(backend.state().comments.stream().noneMatch(c -> c.postId == p.id));
        sheet.dismiss();

        // The add-post button sits in the list's parent on the Square page.
        tap(((View) rv.getParent()).findViewById(R.id.addPostFab));
        await(() -> current(home) instanceof AddPost);
        View add = current(home).requireView();
        tap(add.findViewById(R.id.createPostBtn));
        assertEquals("Please write a description", ShadowToast.getTextOfLatestToast());
        // lastPostOf returning null shows that no post was created without a description.
        assertEquals(null, lastPostOf(u));
        ((EditText) add.findViewById(R.id.descEt)).setText("Words only");
        tap(add.findViewById(R.id.createPostBtn));
        await(() -> lastPostOf(u) != null);
        // A text-only post gets privacy PUBLIC and an empty image list, which List.toString prints
        // as "[]".
        assertEquals("Words only PUBLIC []", lastPostOf(u).description + " " + lastPostOf(u).privacy + " " + lastPostOf(u).images);
    }
}
