package com.evtezo.in;

import static com.evtezo.in.SettingsJobsTest.settings;
import static com.evtezo.in.SettingsJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.activities.AboutUs;
import com.evtezo.in.activities.ContactUs;
import com.evtezo.in.activities.Feedback;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.Policy;
import com.evtezo.in.activities.Terms;
import com.evtezo.in.activities.WebView;

import org.junit.Test;

/** Information pages, each opened from the settings screen or Home as a user opens it. */
public class InfoJobsTest extends AppTest {

    /** Taps a settings row and returns the activity it starts, of the expected class. */
    private static <T extends Activity> T open(Home home, int row, Class<T> type) {
        tap(home, row);
        return type.cast(follow(home));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void awaitText(Activity a, String expected) {
        await(() -> expected.equals(text(a, R.id.tv)));
    }

    @Test
    public void terms() {
        Terms terms = open(settings(), R.id.termsTv, Terms.class);
        awaitText(terms, backend.state().config.get("termsConditions").getAsString());
    }

    @Test
    public void privacyPolicy() {
        Policy policy = open(settings(), R.id.privacyTv, Policy.class);
        awaitText(policy, backend.state().config.get("privacyPolicy").getAsString());
    }

    @Test
    public void inAppWebPageFromABanner() {
        Home home = loginAs("9876500003", "secret3");
        ViewPager2 banners = home.findViewById(R.id.bannerVp);
        await(() -> banners.getAdapter().getItemCount() == 2);
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        await(() -> !pages.isLayoutRequested() && pages.getChildCount() > 0);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the notification permission asked at start
        tap(pages.findViewHolderForAdapterPosition(0).itemView);
        WebView page = (WebView) follow(home);
        String uniqueId = String.valueOf(SettingsJobsTest.meera().uniqueId);
        assertEquals("WEB", text(page, R.id.pageTitleTv));
        assertEquals("https://voiceroom.example/events/new-year?uniqueUserId=" + uniqueId,
                shadowOf((android.webkit.WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void aboutUsContactUsFeedback() {
        Home home = settings();
        AboutUs about = open(home, R.id.aboutTv, AboutUs.class);
        awaitText(about, backend.state().config.get("aboutUs").getAsString());

        ContactUs contact = open(home, R.id.contactUsTv, ContactUs.class);
        assertEquals("support@voiceroom.example", text(contact, R.id.tvEmail));
        tap(contact, R.id.tvEmail);
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto:support@voiceroom.example", mail.getAction() + " " + mail.getData());

        Feedback feedback = open(home, R.id.feedbackTv, Feedback.class);
        int rows = backend.state().table("feedback").size();
        type(feedback, R.id.msgEt, "Please add a dark theme");
        tap(feedback, R.id.submitBtn);
        await(() -> toast().startsWith("Thank you for reaching out"));
        assertEquals("Please add a dark theme", backend.state().table("feedback").get(rows).get("feedback").getAsString());
        assertEquals(SettingsJobsTest.meera().id, backend.state().table("feedback").get(rows).get("userId").getAsInt());
        assertEquals("", text(feedback, R.id.msgEt));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
