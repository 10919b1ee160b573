/*
 * Settings screen that turns taps on a list of text rows into actions. Most rows open another
 * fragment through the host's Communicator, some start activities, one shares the app, one logs
 * out, and one shows a rate dialog. onAttach stores the host context and casts it to Communicator.
 * onCreateView builds the view once, then on every call refreshes the current-fragment marker and
 * the host's bars and title. onClick matches the tapped view against the stored row fields and
 * runs the matching action.
 */
package com.evtezo.in.fragments.profile;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.activities.AboutUs;
import com.evtezo.in.activities.ContactUs;
import com.evtezo.in.activities.Feedback;
import com.evtezo.in.activities.Policy;
import com.evtezo.in.activities.Terms;
import com.evtezo.in.fragments.others.AppAlerts;
import com.evtezo.in.fragments.others.ChangePassword;
import com.evtezo.in.fragments.others.ClearCache;
import com.evtezo.in.fragments.others.Faq;
import com.evtezo.in.fragments.others.FraudList;
import com.evtezo.in.fragments.others.HelpAndSupport;
import com.evtezo.in.fragments.others.Inbox;
import com.evtezo.in.fragments.others.Language;
import com.evtezo.in.fragments.others.Payments;
import com.evtezo.in.fragments.others.RequestToGoLive;
import com.evtezo.in.fragments.others.RoomEffects;
import com.evtezo.in.fragments.others.StreamSettings;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;

public class ProfileSettings extends Fragment implements View.OnClickListener {
    private static final String TAG = "ProfileSettings";
    private View view;
    private Context ctx;
    private Communicator comm;
    /**
     * Each row is looked up by id in initViews and then given this fragment as its click listener
     * in initClicks, so onClick can identify a row by comparing the view with these fields.
     */
    private TextView changePasswordTv, securityTv, roomEffectsTv, inboxTv, languageTv, fraudListTv, paymentsTv, appAlertsTv,
            clearCacheTv, inviteTv, reviewsTv, faqTv, streamQualityTv, helpSupportTv, logoutTv, reqToGoLiveTv,
            termsTv, privacyTv, feedbackTv, rateTv, aboutTv, contactTv;

    public ProfileSettings() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException.
        // comm is used in onCreateView and onClick, so it has to be set before either runs.
        comm = (Communicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, lookups and listener setup run only the first time. Later calls return the
        // same view object with its listeners already attached.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_profile_settings, container, false);

            initViews();
            initClicks();
        }

        // These calls sit outside the view == null block, so they run every time the view is
        // requested, not only on first inflation.
        Constants.CURRENT_FRAG = "PROFILE_SETTINGS";
        comm.setBottomBar("");
        comm.setActionBar(6);
        comm.setPageTitle(R.string.settings);
        return view;
    }

    private void initViews() {
        changePasswordTv = view.findViewById(R.id.changePasswordTv);
        securityTv = view.findViewById(R.id.securityTv);
        roomEffectsTv = view.findViewById(R.id.roomEffectTv);
        inboxTv = view.findViewById(R.id.inboxTv);
        languageTv = view.findViewById(R.id.languageTv);
        fraudListTv = view.findViewById(R.id.fraudListTv);
        paymentsTv = view.findViewById(R.id.paymentsTv);
        appAlertsTv = view.findViewById(R.id.appAlertTv);
        clearCacheTv = view.findViewById(R.id.clearCacheTv);
        inviteTv = view.findViewById(R.id.inviteFriendTv);
        faqTv = view.findViewById(R.id.faqTv);
        streamQualityTv = view.findViewById(R.id.streamQualityTv);
        helpSupportTv = view.findViewById(R.id.helpAndSupportTv);
        logoutTv = view.findViewById(R.id.logoutTv);
        reqToGoLiveTv = view.findViewById(R.id.requestToGoLiveTv);
        termsTv = view.findViewById(R.id.termsTv);
        privacyTv = view.findViewById(R.id.privacyTv);
        feedbackTv = view.findViewById(R.id.feedbackTv);
        rateTv = view.findViewById(R.id.rateUsTv);
        aboutTv = view.findViewById(R.id.aboutTv);
        contactTv = view.findViewById(R.id.contactUsTv);
    }

    /**
     * Must run after initViews, because it calls setOnClickListener on the fields initViews fills.
     */
    private void initClicks() {
        changePasswordTv.setOnClickListener(this);
        securityTv.setOnClickListener(this);
        roomEffectsTv.setOnClickListener(this);
        inboxTv.setOnClickListener(this);
        languageTv.setOnClickListener(this);
        fraudListTv.setOnClickListener(this);
        paymentsTv.setOnClickListener(this);
        appAlertsTv.setOnClickListener(this);
        clearCacheTv.setOnClickListener(this);
        inviteTv.setOnClickListener(this);
        faqTv.setOnClickListener(this);
        streamQualityTv.setOnClickListener(this);
        helpSupportTv.setOnClickListener(this);
        logoutTv.setOnClickListener(this);
        reqToGoLiveTv.setOnClickListener(this);
        termsTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
        feedbackTv.setOnClickListener(this);
        rateTv.setOnClickListener(this);
        aboutTv.setOnClickListener(this);
        contactTv.setOnClickListener(this);
    }

    /**
     * The rows are tested in order and only the first match acts. A view that equals none of the
     * stored rows does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(changePasswordTv)) {
            comm.openFragment(new ChangePassword(), "CHANGE_PASSWORD");
        } else if (v.equals(securityTv)) {
            Constants.showToastShort(ctx, "Coming Soon");
        } else if (v.equals(roomEffectsTv)) {
            comm.openFragment(new RoomEffects(), "ROOM_EFFECTS");
        } else if (v.equals(streamQualityTv)) {
            comm.openFragment(new StreamSettings(), "STREAM_QUALITY_SETTINGS");
        } else if (v.equals(inboxTv)) {
            comm.openFragment(new Inbox(), "INBOX");
        } else if (v.equals(languageTv)) {
            comm.openFragment(new Language(), "LANGUAGE");
        } else if (v.equals(fraudListTv)) {
            comm.openFragment(new FraudList(), "FRAUD_LIST");
        } else if (v.equals(paymentsTv)) {
            comm.openFragment(new Payments(), "PAYMENTS");
        } else if (v.equals(appAlertsTv)) {
            comm.openFragment(new AppAlerts(), "APP_ALERTS");
        } else if (v.equals(clearCacheTv)) {
            comm.openFragment(new ClearCache(), "CLEAR_CACHE");
        } else if (v.equals(inviteTv)) {
            // Sharing goes through the Constants helper rather than a fragment, so this screen
            // stays on top.
            Constants.shareApp(ctx);
        } else if (v.equals(reviewsTv)) {
            // no action for reviews
        } else if (v.equals(faqTv)) {
            comm.openFragment(new Faq(), "FAQ");
        } else if (v.equals(helpSupportTv)) {
            // The log entry is written before navigation, so it is recorded even if opening the
            // fragment fails.
            Constants.logData("Settings", "helpSupportTv clicked");
            comm.openFragment(new HelpAndSupport(), "HELP_AND_SUPPORT");
        } else if (v.equals(logoutTv)) {
            // Logging out is handed entirely to the host through Communicator. Nothing in this
            // fragment is reset here.
            comm.logout();
        } else if (v.equals(reqToGoLiveTv)) {
            comm.openFragment(new RequestToGoLive(), "REQUEST_TO_GO_LIVE");
        } else if (v.equals(termsTv)) {
            // The Terms, Policy, Feedback, AboutUs and ContactUs rows start their screens as
            // separate activities with explicit intents built from the host context. They do not
            // go through comm.openFragment.
            startActivity(new Intent(ctx, Terms.class));
        } else if (v.equals(privacyTv)) {
            startActivity(new Intent(ctx, Policy.class));
        } else if (v.equals(feedbackTv)) {
            startActivity(new Intent(ctx, Feedback.class));
        } else if (v.equals(rateTv)) {
            Constants.logData("Settings", "rateTv clicked");
            // This row shows a dialog instead of navigating. The dialog decides whether any store
            // page is opened.
            showCustomRateUsDialog();
        } else if (v.equals(aboutTv)) {
            startActivity(new Intent(ctx, AboutUs.class));
        } else if (v.equals(contactTv)) {
            startActivity(new Intent(ctx, ContactUs.class));
        }
    }


    /**
     * Only "Rate Now" has a listener. "Later" and "No Thanks" pass null, so pressing either just
     * closes the dialog.
     */
    private void showCustomRateUsDialog() {
        new AlertDialog.Builder(ctx)
                .setTitle("Rate Us")
                .setMessage("If you enjoy using our app, please take a moment to rate us on the Play Store!")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    // First tries the market: URI for this app's own package name. If no activity
                    // can handle that intent, startActivity throws ActivityNotFoundException and
                    // the catch opens the https store page instead.
                    try {
                        // Open Google Play Store app
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + ctx.getPackageName()));
                        // setPackage limits the intent to the Play Store app, so no other app that
                        // handles market: links can take it. If the Play Store app is absent, the
                        // fallback below runs.
                        intent.setPackage("com.android.vending");
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If Play Store app is not available, open in browser
                        ctx.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null) // just dismiss
                .setNeutralButton("No Thanks", null) // just dismiss
                .show();
    }
}
