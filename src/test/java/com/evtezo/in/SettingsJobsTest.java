/*
 * Robolectric tests that drive the settings and support screens end to end. Each test starts from
 * settings(), which logs in as backend user 3, drains the activities queued at launch and taps
 * through to the settings screen. The tests then tap views and read toasts, dialog messages and
 * TextInputLayout errors, and check the screen, the local prefs and the backend state. Tests that
 * change user 3 put the changed field back in a finally block, so the values other tests rely on,
 * such as the password settings() logs in with, return even when an assertion fails.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.fragments.others.SocialAccounts;
import com.evtezo.in.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.User;

/** Settings and support, each from the program's start: Home → My account → Settings. */
public class SettingsJobsTest extends AppTest {

    /** Meera (plain user) logs in, opens My account, then its settings button: Home showing ProfileSettings. */
    static Home settings() {
        Home home = loginAs("9876500003", "secret3");
        while (shadowOf(home).getNextStartedActivity() != null) ; // the notification permission asked at start
        tap(home, R.id.profileLayout);
        // The settings button lives on the My account screen, so the profile tap must come first.
        tap(home, R.id.settingsIv);
        return home;
    }

    /**
     * The backend record of the account settings() logs in as; tests check and reset its fields
     * through it.
     */
    static User meera() {
        return backend.state().user(3);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns null when no dialog is showing or the showing one has no flash message view;
     * confirmDialogsAnsweredNoKeepTheSession uses this null to prove a "no" answer closed the
     * dialog.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView msg = d != null && d.isShowing() ? d.findViewById(R.id.flashMsgTv) : null; // null too while the progress dialog shows
        return msg == null ? null : msg.getText().toString();
    }

    static void dialogButton(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
        // Idling the main looper runs the work the click posts, so the caller can assert on its
        // result right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must name a TextInputLayout, otherwise the cast throws; returns null when the layout
     * shows no error.
     */
    static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Fills current, new and confirm fields in that order and then submits, so each call is one
     * full attempt at the form.
     */
    private static void typePasswords(Home home, String cur, String pass, String con) {
        type(home, R.id.currentPassEt, cur);
        type(home, R.id.passEt, pass);
        type(home, R.id.conPassEt, con);
        tap(home, R.id.submitBtn);
    }

    @Test
    public void changePassword() {
        Home home = settings();
        tap(home, R.id.changePasswordTv);
        try {
            typePasswords(home, "secret3", "secret33", "secret33");
            // The success shows up as dialog text only once the backend call returns, so the test
            // waits for it before reading the stored password.
            await(() -> "Password change successful".equals(dialogText()));
            assertEquals("secret33", meera().password);
            assertEquals("", ((TextView) home.findViewById(R.id.currentPassEt)).getText().toString());
        } finally {
            // Restores the login password so later tests can still sign in through settings().
            meera().password = "secret3";
        }
    }

    @Test
    public void changePasswordChecksEmptyShortMismatchAndWrongCurrent() {
        Home home = settings();
        tap(home, R.id.changePasswordTv);
        // An empty current password is reported twice, as the field's error and as a toast with
        // the same text.
        typePasswords(home, "", "secret33", "secret33");
        assertEquals(home.getString(R.string.err_password_empty), error(home, R.id.currentPassIL));
        assertEquals(home.getString(R.string.err_password_empty), toast());
        // A five-character new password is refused here, while the eight-character "secret33"
        // passes in changePassword.
        typePasswords(home, "secret3", "abc12", "abc12");
        assertEquals(home.getString(R.string.err_new_password_too_short), error(home, R.id.passIL));
        // On a mismatch the error goes on the new-password layout and both new-password fields are
        // emptied, while the current password stays.
        typePasswords(home, "secret3", "secret33", "secret34");
        assertEquals(home.getString(R.string.err_passwords_did_not_match), error(home, R.id.passIL));
        assertEquals("", ((TextView) home.findViewById(R.id.passEt)).getText().toString());
        assertEquals("", ((TextView) home.findViewById(R.id.conPassEt)).getText().toString());
        // A wrong current password passes every local check and is refused by the backend, which
        // leaves the stored password unchanged.
        typePasswords(home, "wrong77", "secret33", "secret33");
        await(() -> "Current password is incorrect".equals(toast()));
        assertEquals("secret3", meera().password);
    }

    @Test
    public void notificationPreferences() {
        Home home = settings();
        tap(home, R.id.appAlertTv);
        try {
            // The switch writes to the backend as soon as it is toggled: only the chat key turns
            // to 0 and the promotional key stays 1.
            tap(home, R.id.chatNotificationsSw);
            await(() -> meera().settingsAppAlerts.get("chatNotificationEnabled") == 0);
            assertEquals(1, (int) meera().settingsAppAlerts.get("promotionalNotificationEnabled"));
            tap(home, R.id.backIv);
            // After leaving the screen, the user model kept in local prefs reflects the same
            // change.
            await(() -> !Constants.getPrefs().getUserModel().getSettingsAppAlerts().isChatNotificationEnabled());
        } finally {
            // Turns chat notifications back on for the tests that follow.
            meera().settingsAppAlerts.put("chatNotificationEnabled", 1);
        }
    }

    @Test
    public void roomEffectPreferences() {
        Home home = settings();
        tap(home, R.id.roomEffectTv);
        try {
            tap(home, R.id.messageSoundsSw);
            await(() -> meera().settingsRoomEffects.get("messageSoundEnabled") == 0);
            tap(home, R.id.backIv);
            // As with app alerts, the backend changes first and the local user model catches up
            // after going back.
            await(() -> !Constants.getPrefs().getUserModel().getSettingsRoomEffects().isMessageSoundEnabled());
        } finally {
            meera().settingsRoomEffects.put("messageSoundEnabled", 1);
        }
    }

    @Test
    public void streamQuality() {
        Home home = settings();
        tap(home, R.id.streamQualityTv);
        tap(home, R.id.fullHd);
        assertEquals("Video quality full HD", toast());
        // Stream quality is checked only in local prefs; no backend field is involved.
        assertEquals("STREAM_QUALITY_FULL_HD", Constants.getPrefs().getStreamQuality());
    }

    @Test
    public void languageRecreatesTheScreenInIt() {
        // Saved and restored because applying a language can change the JVM's default locale,
        // which would otherwise carry into later tests.
        Locale before = Locale.getDefault();
        try {
            Home home = settings();
            tap(home, R.id.languageTv);
            tap(home, R.id.hindiRb);
            tap(home, R.id.applyChangesBtn);
            assertEquals(home.getString(R.string.note_language_change_restart_app), dialogText());
            dialogButton(R.id.posBtn);
            // The shadow's controller field is read by reflection because the recreated activity
            // is a new instance that the old reference cannot reach.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
            Activity again = controller.get();
            // Confirming the dialog replaces the screen with a fresh, live Home rather than
            // reusing the old one.
            assertTrue(again != home && again instanceof Home && !again.isDestroyed());
            assertEquals("hi", Constants.getPrefs().getAppLocale());
            assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** The Google account as Google's sign-in step hands it back to the app. */
    private static Intent googleResult(String id) {
        Intent data = new Intent();
        // With no id, the result carries only a failed status and no account, which is how signIn
        // simulates a sign-in that did not succeed.
        if (id == null) return data.putExtra("googleSignInStatus", new Status(12500));
        // GoogleSignInAccount is built through a non-public constructor by reflection; the
        // parameter types and order must match the library's constructor or the call fails.
        GoogleSignInAccount account = ReflectionHelpers.callConstructor(GoogleSignInAccount.class,
                ClassParameter.from(int.class, 3), ClassParameter.from(String.class, id), ClassParameter.from(String.class, null),
                ClassParameter.from(String.class, "meera@mail.example"), ClassParameter.from(String.class, "Meera"),
                ClassParameter.from(Uri.class, null), ClassParameter.from(String.class, null), ClassParameter.from(long.class, Long.MAX_VALUE / 2000),
                ClassParameter.from(String.class, "meera"), ClassParameter.from(List.class, new ArrayList<Scope>()),
                ClassParameter.from(String.class, "Meera"), ClassParameter.from(String.class, null));
        return data.putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** SocialAccounts has no opener (securityTv shows "Coming Soon"): it is opened as its own code starts, by the host's openFragment. */
    private static CompoundButton socialAccounts(Home home) {
        tap(home, R.id.securityTv);
        assertEquals("Coming Soon", toast());
        home.openFragment(new SocialAccounts(), "SOCIAL_ACCOUNTS");
        // Idling lets the fragment transaction commit, so the Google switch exists before
        // findViewById looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.googleSw);
    }

    private static void signIn(Home home, CompoundButton sw, String id) {
        tap(sw);
        // Tapping the switch starts the sign-in activity for a result, and the test takes that
        // request from the shadow's queue.
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        assertTrue(signIn.getComponent().getClassName().endsWith(".signin.internal.SignInHubActivity")); // Google's step
        // RESULT_OK is sent even for the failed case; the failure travels in the status extra of
        // the data intent.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, googleResult(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkGoogleAccount() {
        Home home = settings();
        CompoundButton sw = socialAccounts(home);
        try {
            signIn(home, sw, "g-3003");
            await(() -> "Google account linked".equals(toast()));
            assertTrue(sw.isChecked() && meera().googleAccountConnected);
            assertEquals("g-3003", meera().socialId);
            // Tapping the checked switch again runs the unlink path, which clears the stored
            // social id.
            tap(sw); // unlinked, the Google account no longer signs in as Meera
            await(() -> "Google account unlinked".equals(toast()));
            assertNull(meera().socialId);
        } finally {
            // Both link fields are reset, since the test may stop between linking and unlinking.
            meera().googleAccountConnected = false;
            meera().socialId = null;
        }
    }

    @Test
    public void googleLinkChecksFailedSignInAndAccountOfAnotherUser() {
        Home home = settings();
        CompoundButton sw = socialAccounts(home);
        signIn(home, sw, null);
        // A failed sign-in ends in the unlinked state, with the switch left off and the backend
        // flag still false.
        await(() -> "Google account unlinked".equals(toast()));
        assertFalse(sw.isChecked() || meera().googleAccountConnected);
        // Giving user 4 this social id makes user 3's attempt to link the same Google account
        // collide with another user.
        backend.state().user(4).socialId = "g-karan";
        try {
            signIn(home, sw, "g-karan");
            await(() -> "This Google account is linked to another user".equals(toast()));
            assertFalse(sw.isChecked() || meera().googleAccountConnected);
        } finally {
            // Removes the borrowed id so user 4 is back as it was.
            backend.state().user(4).socialId = null;
        }
    }

    /** ActivityManager.clearApplicationUserData() as the device did it for the screen's context. */
    private static boolean dataCleared(Home home) {
        // Reads Robolectric's record of packages whose user data was cleared, for this app's
        // package name.
        ShadowApplicationPackageManager pm = Shadow.extract(home.getPackageManager());
        return pm.getClearedApplicationUserDataPackages().contains(home.getPackageName());
    }

    @Test
    public void clearCacheLogsOut() {
        Home home = settings();
        // The token is kept so the test can check that the backend session was ended, not just the
        // local login flag.
        String token = Constants.getPrefs().getAuthToken();
        // StorageStats has no public constructor, so it is built and given its cache size by
        // reflection.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class); // what the device reports
        ReflectionHelpers.setField(stats, "cacheBytes", 1234567L);
        // Registered under the default storage volume, this package and the current user, so the
        // cache screen's query for the app's own stats finds this entry.
        shadowOf(home.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT,
                home.getPackageName(), Process.myUserHandle(), stats);
        tap(home, R.id.clearCacheTv);
        // 1,234,567 cache bytes show as "1.23 MB", so the screen counts a megabyte as 1,000,000
        // bytes; at 1,048,576 it would read 1.18.
        assertEquals("1.23 MB", ((TextView) home.findViewById(R.id.cacheTv)).getText().toString());
        tap(home, R.id.clearCacheBtn);
        assertEquals("Do you want to delete cache?", dialogText());
        dialogButton(R.id.posBtn);
        await(() -> "1.23 MB Memory freed".equals(toast()));
        // Clearing the cache also logs out: the old token no longer finds a backend user, local
        // login is off and app data is cleared.
        assertNull(backend.state().userByToken(token));
        assertFalse(Constants.getPrefs().isLoggedIn());
        assertTrue(dataCleared(home));
        // Once logged out, starting the app again lands on Login.
        assertTrue(startApp() instanceof Login);
    }

    @Test
    public void confirmDialogsAnsweredNoKeepTheSession() {
        Home home = settings();
        String token = Constants.getPrefs().getAuthToken();
        tap(home, R.id.logoutTv);
        assertEquals("Do you really want to logout?", dialogText());
        // Answering no to logout must leave the session and start no activity.
        dialogButton(R.id.negBtn);
        tap(home, R.id.clearCacheTv);
        tap(home, R.id.clearCacheBtn);
        // Answering no to clearing the cache must leave the app data in place.
        dialogButton(R.id.negBtn);
        assertNull(dialogText());
        assertTrue(Constants.getPrefs().isLoggedIn() && backend.state().userByToken(token) == meera());
        assertFalse(dataCleared(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void helpAndFeedback() {
        Home home = settings();
        tap(home, R.id.helpAndSupportTv);
        // The row count before submitting is both the expected growth base and the index of the
        // new row.
        int rows = backend.state().table("feedback").size();
        type(home, R.id.msgEt, "Coins did not arrive & I paid");
        tap(home, R.id.submitBtn);
        await(() -> toast().startsWith("Thank you for reaching out"));
        assertEquals(rows + 1, backend.state().table("feedback").size());
        // The message is stored verbatim, including the ampersand.
        assertEquals("Coins did not arrive & I paid", backend.state().table("feedback").get(rows).get("feedback").getAsString());
        assertEquals("", ((TextView) home.findViewById(R.id.msgEt)).getText().toString());
    }

    @Test
    public void emptyFeedbackIsRefusedInHelpAndInFeedback() {
        Home home = settings();
        tap(home, R.id.helpAndSupportTv);
        int rows = backend.state().table("feedback").size();
        tap(home, R.id.submitBtn);
        // An empty message is refused before any backend call, as a toast and as the field's
        // error.
        assertEquals("Message is empty", toast());
        assertEquals("Message is empty", error(home, R.id.msgIL));
        type(home, R.id.msgEt, "   ");
        // Resetting toasts keeps the earlier identical "Message is empty" from satisfying the wait
        // below, so the wait proves the whitespace-only message was refused on its own.
        ShadowToast.reset();
        tap(home, R.id.submitBtn);
        await(() -> "Message is empty".equals(toast()));
        assertEquals(rows, backend.state().table("feedback").size());
        tap(home, R.id.backIv);
        tap(home, R.id.feedbackTv);
        // Feedback opens as its own activity, unlike Help and support, and follow hands the test
        // that activity.
        Activity feedback = follow(home);
        tap(feedback, R.id.submitBtn);
        assertEquals("Message is empty", error(feedback, R.id.msgIL));
        assertEquals(rows, backend.state().table("feedback").size());
    }

    /**
     * Collects the visible texts under a view so tests can search rendered rows by content.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        visibleTexts(v, out);
        return out;
    }

    @Test
    public void faq() {
        Home home = settings();
        tap(home, R.id.faqTv);
        RecyclerView rv = home.findViewById(R.id.rv);
        // The item count arrives only after the FAQ list has loaded, and rows exist only after
        // layout, hence the two waits.
        await(() -> rv.getAdapter().getItemCount() == 3);
        await(() -> !rv.isLayoutRequested() && rv.getChildCount() > 0);
        assertTrue(texts(rv).contains("How do I go live?"));
        // Tapping the first question expands it to show its answer, which needs another layout
        // pass before the text can be read.
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !rv.isLayoutRequested() && rv.getChildCount() > 0);
        assertTrue(texts(rv).toString(), texts(rv).contains("Ask an agent for permission from Request to go live, then tap the go-live button."));
    }

    @Test
    public void fraudList() {
        Home home = settings();
        tap(home, R.id.fraudListTv);
        RecyclerView rv = home.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        await(() -> !rv.isLayoutRequested() && rv.getChildCount() > 0);
        assertTrue(texts(rv).toString(), texts(rv).contains("Coin Dealer (Fake Coins Shop)"));
        // With two rows loaded, the empty-state text stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.noDataTv).getVisibility());
    }

    @Test
    public void inbox() throws Exception {
        Home home = settings();
        tap(home, R.id.inboxTv);
        RecyclerView rv = home.findViewById(R.id.rv);
        assertEquals(25, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.noDataTv).getVisibility());
        // The count is the same 25 after a pull-to-refresh, so the refresh replaces the list
        // rather than adding to it.
        MessagingJobsTest.pullToRefresh(home.findViewById(R.id.swipeRefreshLayout));
        assertEquals(25, rv.getAdapter().getItemCount());
    }

    @Test
    public void logOutRateInvite() {
        Home home = settings();
        tap(home, R.id.inviteFriendTv);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The invite starts a chooser that wraps a send intent carrying the app's store page as
        // plain text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND, chooser.getAction() + " " + share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evtezo.in", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(home, R.id.rateUsTv);
        // The rating prompt is a platform AlertDialog, not the flash-message dialog, so its
        // positive button is fetched through getButton instead of dialogButton.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The store intent uses a market URI for this package and is pinned to a single store
        // package.
        assertEquals("market://details?id=com.evtezo.in com.android.vending", store.getData() + " " + store.getPackage());

        String token = Constants.getPrefs().getAuthToken();
        tap(home, R.id.logoutTv);
        dialogButton(R.id.posBtn);
        // The logout runs through the backend first, so the test waits until an activity start is
        // queued before following it to Login.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(follow(home) instanceof Login);
        assertNull(backend.state().userByToken(token));
        assertFalse(Constants.getPrefs().isLoggedIn());
    }
}
