/*
 * Runs the app's main screen. It keeps one fragment container whose screens are swapped by
 * openFragment, and each back-stack entry is named by the same tag as its fragment. Fragments call
 * back through the Communicator and RoomCreationCommunicator methods to change the action bar, the
 * bottom bar, dialogs and navigation. Local broadcasts connect it to other components: it listens
 * for profile updates, home pager page changes and user bans, and it sends tab changes, search
 * keys and country changes. Going live runs from the permission check to the room-type dialog, the
 * SelectBackground fragment, createRoom and then LiveRoom. A shared room link instead runs
 * getShareDetails, checkIfUserIsBanned, an optional password dialog and then LiveRoom.
 */
package com.evtezo.in.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.adapters.CountryRVAdapter;
import com.evtezo.in.databinding.DialogBandUserBinding;
import com.evtezo.in.databinding.DialogCountryPickerBinding;
import com.evtezo.in.databinding.DialogCreateRoomBinding;
import com.evtezo.in.databinding.DialogRoomPasswordBinding;
import com.evtezo.in.fragments.global.Global;
import com.evtezo.in.fragments.liveHome.HomeFrag;
import com.evtezo.in.fragments.others.AllLeadBoard;
import com.evtezo.in.fragments.others.FraudList;
import com.evtezo.in.fragments.others.Payments;
import com.evtezo.in.fragments.others.RequestToGoLive;
import com.evtezo.in.fragments.others.TopUpStore;
import com.evtezo.in.fragments.privatechat.PrivateChat;
import com.evtezo.in.fragments.profile.MyProfile;
import com.evtezo.in.fragments.profile.ProfileSettings;
import com.evtezo.in.fragments.roomCreation.SelectBackground;
import com.evtezo.in.fragments.search.SearchFrag;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.interfaces.RoomCreationCommunicator;
import com.evtezo.in.models.ResponseModels.CountryRM;
import com.evtezo.in.models.ResponseModels.GoLiveResponseModel;
import com.evtezo.in.models.ResponseModels.ShareResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FacebookLoginHelper;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One onClick handles every header and drawer view that initClicks wires to this, and it tells
 * them apart by identity. The four bottom-bar layouts and the go-live button have their own
 * lambdas. OnCountryClicked receives picks from the country grid shown in openCountryPicker.
 */
public class Home extends AppCompatActivity implements Communicator, RoomCreationCommunicator, RadioGroup.OnCheckedChangeListener, View.OnClickListener, CountryRVAdapter.OnItemClickedHelper {

    /**
     * Log tag passed to Constants.logData and Log.e throughout the class.
     */
    private static final String TAG = "Home";
    /**
     * Receives its three actions in onCreate before the single registerReceiver call. The receiver
     * registered with it is unregistered in onDestroy.
     */
    private final IntentFilter intentFilter = new IntentFilter();
    private final int REQUEST_CHECK_SETTINGS = 12345;
    /**
     * Index of the home tab last reported by ACTION_HOME_VP_PAGE_CHANGED. The receiver falls back
     * to 1 when the intent has no "pos" extra, which matches the tab setupTabLayout selects first.
     */
    int selectedPos = 0;
    private DrawerLayout drawerLayout;
    private LinearLayout drawer;
    private LinearLayout actionBarLL;
    private LinearLayout searchLL;
    private FrameLayout searchFL;
    private ImageView menuIv;
    private ImageView backIv;
    private TextView pageTitleTv;
    private LinearLayout chatHeaderLL;
    private ImageView recipientIv;
    private TextView recipientNameTv;
    private ImageView recipientBadgeIv;
    private TextView recipientOnlineStatusTv;
    private ImageView profileIv;
    private ImageView chatOptionsIv;
    private EditText searchEt;
    private Button searchBtn;
    private ImageView settingsIv;
    private TabLayout tabLayout;
    private ImageView searchTv;
    private ImageView searchTopTv;
    private ImageView editProfileIv;
    private ImageView logoutIv;
    private LinearLayout headerLL;
    private ImageView leaderboardIv;
    private ImageView leaderboardTopIv;
    private LinearLayout countryLL;
    private TextView countryNameTv;
    private ImageView countryFlagIv;
    private TextView userNameTvD;
    private TextView userUniqueIdTvD;
    private TextView userLevelTvD;
    private TextView userRankTvD;
    private ImageView profileIvD;
    private ImageView badgeIvD;
    private SVGAImageView frameIvD;
    private NestedScrollView nestedScrollViewD;
    private TextView homeTvD;
    private TextView profileTvD;
    private TextView requestToGoLiveTv;
    private TextView topUpTvD;
    private TextView paymentsTvD;
    private TextView leaderboardTvD;
    private TextView fraudListTvD;
    private TextView termsTvD;
    private TextView policyTvD;
    private TextView feedbackTvD;
    private TextView rateUsTvD;
    private TextView aboutUsTvD;
    private TextView contactUsTvD;
    private TextView logoutTvD;
    private TextView versionTvD;
    private CardView gameCv;
    private LinearLayout bottomBarLL;
    private LinearLayout homeLayout;
    private LinearLayout flashbackLayout;
    private FrameLayout goLiveRb;
    private LinearLayout messagesLayout;
    private LinearLayout profileLayout;
    /**
     * Kept in a field so the broadcast receiver can detach it while it selects a tab from code,
     * then attach it again. It paints the chosen tab's custom view and tells listeners the new
     * position.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab built in setupTabLayout has a custom view, so this check only guards tabs
            // added some other way.
            View view = tab.getCustomView();
            if (view != null) {
                view.setBackgroundResource(R.drawable.bg_tab_indicator);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(Color.WHITE);
            }
            // Sends the tab index, for example 2 for the "Audio" tab, so a pager elsewhere can
            // follow the selection.
            LocalBroadcastManager.getInstance(Home.this).sendBroadcast(new Intent("ACTION_HOME_TAB_CHANGED").putExtra("pos", tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unselected look, the same background and green text that setupTabLayout
            // gives new tabs.
            View view = tab.getCustomView();
            if (view != null) {
                view.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(ContextCompat.getColor(Home.this, R.color.green));
            }
        }

        // Tapping the tab that is already selected does nothing and sends no broadcast.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    private TextView homeTv;
    private TextView flashTv;
    private TextView messageTv;
    private TextView myAccountTv;
    private RadioGroup bottomRg;
    private RadioGroup bottomRg2;
    private RadioButton liveRb;
    private RadioButton globalRb;
    private RadioButton messagesRb;
    private AlertDialog d;

    /**
     * Called from the permission callback when the system says a rationale should be shown. The
     * positive button asks again, but only on API 33 and up, because POST_NOTIFICATIONS is a
     * runtime permission only from that level.
     */
    private void showPostNotificationExplanationDialog() {
        // Skips the dialog while the activity is closing, so no window is attached to a dying
        // activity.
        if (!isFinishing()) {
            Dialog dialog = Constants.getDoubleActionDialog(this, "We need Post Notification permission to show you important notifications from your friends and followers and about special events, alerts etc. Do you want to grant permission?", "Not now", "Grant Permission", new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    d.dismiss();
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Called when the request was denied and the system gives no rationale, in which case a new
     * request may not show a prompt. The positive button therefore opens the app's info settings
     * page through Constants.openAppInfoSettings.
     */
    private void showPostNotificationUserDeniedExplanationDialog() {
        if (!isFinishing()) {
            Dialog dialog = Constants.getDoubleActionDialog(this, "We need Post Notification permission." +
                    " Looks like you didn't allow when we requested previously. Now you need to grant permission from the Application Information." +
                    " Do you want to proceed?", "Not now", "Open Settings", new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    Constants.openAppInfoSettings(Home.this);
                    d.dismiss();
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Wraps the base context with the device's default language through Constants.setLocale before
     * any resource is read. Every string and layout inflated later resolves in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    /**
     * Steps run in a fixed order. Filter actions are added before the receiver is registered,
     * homeTabItems is filled before setupTabLayout reads it, and initViews runs before initClicks,
     * setupTabLayout and every other use of the view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Constants.logData(TAG, "onCreate");
        Constants.logData(TAG, "AgoraModel :" + Constants.getPrefs().getUserModel().getAgoraKeys());
        intentFilter.addAction("PROFILE_DATA_UPDATED");
        intentFilter.addAction("ACTION_HOME_VP_PAGE_CHANGED");
        intentFilter.addAction("ACTION_USER_BAND");

        // Starts the chat client only when it is not ready yet. A recreated Home therefore does
        // not start it a second time in the same process.
        if (!AgoraPrivateChatHelper.isReady()) {
            AgoraPrivateChatHelper.initAgoraChat(getApplicationContext());
        }

        // Five titles, two taken from string resources. Index 1 ("Popular") is the tab
        // setupTabLayout selects first.
        String[] tabItemsArr = {getString(R.string.follow), "Popular", "Audio", "Video", getString(R.string.pk)};
        // homeTabItems is static and outlives the activity, so it is cleared first. Without the
        // clear, a second onCreate (for example after recreate) would append five more titles and
        // build ten tabs.
        homeTabItems.clear();
        homeTabItems.addAll(Arrays.asList(tabItemsArr));

        initViews();
        initClicks();
        setupTabLayout();
        // Locked closed, the drawer cannot be swiped open. The explicit openDrawer call in onClick
        // for menuIv still opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The keyboard's search action is routed to searchBtn, so both paths run the same
        // trim-and-broadcast code in onClick. Returning false leaves the event unconsumed.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBtn.performClick();
            }

            return false;
        });
        // This first transaction becomes back-stack entry one. onBackPressed treats a count of 1
        // as the root and asks for a second press to exit.
        openFragment(new HomeFrag(), "HOME");
        updateUI();
        updateFcmToken();
        Constants.getProfileData(this);

        // Registered after initViews because the ACTION_HOME_VP_PAGE_CHANGED branch uses
        // tabLayout.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        // A link that opened the app carries a room identifier in its last path segment. For
        // example, a path ending in /room/42 passes "42" to getShareDetails.
        if (getIntent() != null && getIntent().getData() != null) {
            Constants.logData(TAG, "get appData: ========>" + getIntent().getData());
            String roomId = getIntent().getData().getLastPathSegment();
            getShareDetails(roomId);
        }

        // Tapping the country selector in the header opens the dialog that lists countries from
        // the server.
        countryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryPicker();
            }
        });

        // Restores the country chosen in an earlier session. The same pair of calls runs again in
        // OnCountryClicked after a new pick.
        countryNameTv.setText(Constants.getSavedCountryDisplayText(this));
        Constants.setSavedCountryFlag(this, countryFlagIv);

        // The update check runs asynchronously. The permission request only launches the system
        // prompt, and its answer comes back in postNotificationPermissionLauncher.
        checkForAppUpdate();
        checkNotificationPermission();
    }

    /**
     * Builds one tab per title with an inflated custom view, styled as unselected. The listener is
     * attached only after every tab is added. Adding the first tab selects index 0 on its own, and
     * that selection produces no broadcast. Selecting index 1 afterwards fires onTabUnselected for
     * tab 0 and onTabSelected for tab 1, which also broadcasts position 1.
     */
    private void setupTabLayout() {
        for (String tabTitle : homeTabItems) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated with no parent. The tab view that receives it through setCustomView
            // supplies its layout params.
            View customTab = LayoutInflater.from(this).inflate(R.layout.layout_home_tab, null);
            TextView tabText = customTab.findViewById(R.id.tv);
            tabText.setText(tabTitle);

            customTab.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
            tabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.green));

            tab.setCustomView(customTab);
            tabLayout.addTab(tab);
        }

        // Tab Select Listener
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Select the tab at index 1 by default
        TabLayout.Tab firstTab = tabLayout.getTabAt(1);
        // Repeats the selected styling directly, so tab 1 looks selected even if the listener
        // callback did not run for it.
        if (firstTab != null) {
            firstTab.select();
            View view = firstTab.getCustomView();
            if (view != null) {
                view.setBackgroundResource(R.drawable.bg_tab_indicator);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(Color.WHITE);
            }
        }

    }

    /**
     * Only asks when the permission is not granted, and the launch is limited to API 33 and up
     * where the permission exists. Below that level nothing is requested. The answer reaches the
     * callback in postNotificationPermissionLauncher.
     */
    private void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Asks Play for update info. Only when an update is available and the immediate (blocking)
     * type is allowed does it start the update flow, using MY_REQUEST_CODE. The result comes back
     * in onActivityResult. A failed info query has no listener, so nothing further happens in that
     * case.
     */
    private void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // startUpdateFlowForResult can throw SendIntentException, which is only logged.
                // The user then stays on the current version until the next check.
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, Home.this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Constants.logData(TAG, "checkForAppUpdate: " + e);

                }
            }
        });
    }


    /**
     * Handles only the update flow's result. RESULT_OK restarts the app from Splash and closes
     * every activity in the task. RESULT_CANCELED runs the check again, so the immediate update is
     * offered again until it is accepted. Any other result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, Splash.class));
                finishAffinity();
            } else if (resultCode == RESULT_CANCELED) {
                checkForAppUpdate();
            }
        }
    }

    /**
     * Handles room links delivered to an instance that is already running, using the same
     * last-path-segment lookup as onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            Constants.logData(TAG, "get appData: ========>" + intent.getData());
            String roomId = intent.getData().getLastPathSegment();
            getShareDetails(roomId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the receiver registered in onCreate before the activity goes away. It also stops
     * location updates on the shared Constants.locationHelper.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        Constants.locationHelper.removeLocationUpdate();
        super.onDestroy();
    }

    /**
     * Finds every view used later. Several IDs differ from their field names:
     * recipientDisplayNameTv feeds recipientNameTv, privacyPolicyTvD feeds policyTvD and aboutTvD
     * feeds aboutUsTvD.
     */
    private void initViews() {
        drawerLayout = findViewById(R.id.drawerLayout);

        drawer = findViewById(R.id.drawer);
        actionBarLL = findViewById(R.id.actionBarLL);
        searchFL = findViewById(R.id.searchFL);
        searchTopTv = findViewById(R.id.searchTopTv);
        searchLL = findViewById(R.id.searchLL);
        searchTv = findViewById(R.id.searchTv);
        searchEt = findViewById(R.id.searchEt);
        searchBtn = findViewById(R.id.searchBtn);
        menuIv = findViewById(R.id.menuIv);
        backIv = findViewById(R.id.backIv);
        pageTitleTv = findViewById(R.id.pageTitleTv);
        chatHeaderLL = findViewById(R.id.chatHeaderLL);
        recipientIv = findViewById(R.id.recipientIv);
        recipientNameTv = findViewById(R.id.recipientDisplayNameTv);
        profileIv = findViewById(R.id.profileIv);
        chatOptionsIv = findViewById(R.id.chatOptionsIv);
        settingsIv = findViewById(R.id.settingsIv);
        leaderboardIv = findViewById(R.id.leaderboardIv);
        tabLayout = findViewById(R.id.tabLayout);
        editProfileIv = findViewById(R.id.editProfileIv);
        logoutIv = findViewById(R.id.logoutIv);
        headerLL = findViewById(R.id.headerLL);
        leaderboardTopIv = findViewById(R.id.leaderboardTopIv);
        countryLL = findViewById(R.id.countryLL);
        countryNameTv = findViewById(R.id.countryNameTv);
        countryFlagIv = findViewById(R.id.countryFlagIv);
        userNameTvD = findViewById(R.id.userNameTvD);
        userUniqueIdTvD = findViewById(R.id.userUniqueIdTvD);
        userLevelTvD = findViewById(R.id.userLevelTvD);
        userRankTvD = findViewById(R.id.userRankTvD);
        profileIvD = findViewById(R.id.profileIvD);
        badgeIvD = findViewById(R.id.badgeIvD);
        frameIvD = findViewById(R.id.frameIvD);
        nestedScrollViewD = findViewById(R.id.nestedScrollViewD);
        homeTvD = findViewById(R.id.homeTvD);
        profileTvD = findViewById(R.id.profileTvD);
        requestToGoLiveTv = findViewById(R.id.requestToGoLiveTv);
        topUpTvD = findViewById(R.id.topUpTvD);
        paymentsTvD = findViewById(R.id.paymentsTvD);
        leaderboardTvD = findViewById(R.id.leaderboardTvD);
        fraudListTvD = findViewById(R.id.fraudListTvD);
        termsTvD = findViewById(R.id.termsTvD);
        policyTvD = findViewById(R.id.privacyPolicyTvD);
        feedbackTvD = findViewById(R.id.feedbackTvD);
        rateUsTvD = findViewById(R.id.rateUsTvD);
        aboutUsTvD = findViewById(R.id.aboutTvD);
        contactUsTvD = findViewById(R.id.contactUsTvD);
        logoutTvD = findViewById(R.id.logoutTvD);
        versionTvD = findViewById(R.id.versionTvD);
        gameCv = findViewById(R.id.gameCv);
        bottomBarLL = findViewById(R.id.bottomBarLL);
        homeLayout = findViewById(R.id.homeLayout);
        flashbackLayout = findViewById(R.id.flashbackLayout);
        goLiveRb = findViewById(R.id.goLiveRb);
        messagesLayout = findViewById(R.id.messagesLayout);
        profileLayout = findViewById(R.id.profileLayout);

    }

    /**
     * Routes header and drawer views to onClick. Each bottom-bar tab follows one pattern: if its
     * fragment is not current, pop back to that fragment's existing entry, or open a new one when
     * none exists. updateBottomBar then runs in every case, so the highlight is repainted even
     * when the tab was already current.
     */
    private void initClicks() {
        menuIv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        profileIv.setOnClickListener(this);
        searchFL.setOnClickListener(this);
        settingsIv.setOnClickListener(this);
        homeTvD.setOnClickListener(this);
        profileTvD.setOnClickListener(this);
        topUpTvD.setOnClickListener(this);
        requestToGoLiveTv.setOnClickListener(this);
        paymentsTvD.setOnClickListener(this);
        leaderboardTvD.setOnClickListener(this);
        termsTvD.setOnClickListener(this);
        policyTvD.setOnClickListener(this);
        fraudListTvD.setOnClickListener(this);
        feedbackTvD.setOnClickListener(this);
        rateUsTvD.setOnClickListener(this);
        aboutUsTvD.setOnClickListener(this);
        contactUsTvD.setOnClickListener(this);
        logoutTvD.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        leaderboardIv.setOnClickListener(this);
        leaderboardTopIv.setOnClickListener(this);
        searchTopTv.setOnClickListener(this);
        logoutIv.setOnClickListener(this);
        editProfileIv.setOnClickListener(this);
        gameCv.setOnClickListener(this);
        homeLayout.setOnClickListener(v -> {
            // popBackStack(name, 0) pops every entry above the named one and keeps it on top. For
            // example, from HOME, GLOBAL, MESSAGES, reaching HOME leaves only HOME. This works
            // because openFragment uses the same string as tag and back-stack name.
            if (!Constants.CURRENT_FRAG.equals("HOME")) {
                if (getSupportFragmentManager().findFragmentByTag("HOME") != null) {
                    getSupportFragmentManager().popBackStack("HOME", 0);
                } else {
                    openFragment(new HomeFrag(), "HOME");
                }
            }
            updateBottomBar("HOME");
        });
        flashbackLayout.setOnClickListener(v -> {
            if (!Constants.CURRENT_FRAG.equals("GLOBAL")) {
                if (getSupportFragmentManager().findFragmentByTag("GLOBAL") != null) {
                    getSupportFragmentManager().popBackStack("GLOBAL", 0);
                } else {
                    openFragment(new Global(), "GLOBAL");
                }
            }
            updateBottomBar("GLOBAL");
        });
        // The centre button does not navigate by itself. showGoLiveDialog decides between the room
        // dialog, a toast and a request prompt based on the saved permission status.
        goLiveRb.setOnClickListener(v -> {
            showGoLiveDialog();
        });
        messagesLayout.setOnClickListener(v -> {
            if (!Constants.CURRENT_FRAG.equals("MESSAGES")) {
                if (getSupportFragmentManager().findFragmentByTag("MESSAGES") != null) {
                    getSupportFragmentManager().popBackStack("MESSAGES", 0);
                } else {
                    openFragment(new PrivateChat(), "MESSAGES");
                }
            }
            updateBottomBar("MESSAGES");
        });
        profileLayout.setOnClickListener(v -> {
            if (!Constants.CURRENT_FRAG.equals("MY_PROFILE_NEW")) {
                if (getSupportFragmentManager().findFragmentByTag("MY_PROFILE_NEW") != null) {
                    getSupportFragmentManager().popBackStack("MY_PROFILE_NEW", 0);
                } else {
                    openFragment(new MyProfile(), "MY_PROFILE_NEW");
                }
            }
            updateBottomBar("MY_PROFILE_NEW");
        });
    }

    /**
     * Fills the header avatar and the drawer's avatar, badge, frame, name and unique ID from the
     * saved user model. It runs in onCreate and again on every PROFILE_DATA_UPDATED broadcast.
     */
    private void updateUI() {
        versionTvD.setText("1.0.6");
        UserModel model = Constants.getPrefs().getUserModel();
        Constants.loadImage(this, model.getProfilePicUrl(), profileIv, R.drawable.ic_default_user_32);
        Constants.loadImage(this, model.getProfilePicUrl(), profileIvD, R.drawable.ic_default_user_32);
        Constants.loadImage(this, model.getLastAchievedBadge().getImageUrl(), badgeIvD, -1);
        try {
            // The frame is first parsed as an SVGA animation from its URL. When parsing reports an
            // error, the same URL is loaded as a plain image instead.
            Constants.getSvgaParser().decodeFromURL(new URL(Constants.getPrefs().getUserModel().getProfileFrame()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    // The decoded entity is wrapped in a drawable and started, so the frame
                    // animates around the drawer avatar.
                    frameIvD.setImageDrawable(drawable);
                    frameIvD.startAnimation();
                }

                @Override
                public void onError() {
                    Constants.loadImage(Home.this, model.getProfileFrame(), frameIvD, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(this, model.getProfileFrame(), frameIvD, -1);
        }
        userNameTvD.setText(model.getDisplayName());
        userUniqueIdTvD.setText(String.valueOf(model.getUniqueId()));
    }

    /**
     * Stores the current messaging token locally and posts it with the device type to the server.
     * Nothing happens when the token task fails. Both server callbacks are empty, so a failed
     * upload is not retried here.
     */
    private void updateFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String token = task.getResult();
                Constants.getPrefs().setFcmToken(token);
                // The JSON body is built by string concatenation, with the token placed between
                // the quotes of deviceToken.
                String dataString = "{\"deviceType\":\"ANDROID\",\"deviceToken\":\"" + token + "\"}";
                VolleyHelper.builder(this)
                        .setMethod(Request.Method.POST)
                        .setDataString(dataString)
                        .setUrl(APIs.getUpdateFcmTokenUrl())
                        .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                            @Override
                            public void onSuccess(String res) {
                            }

                            @Override
                            public void onFailure(String error) {
                            }
                        }).execute();
            }
        });
    }

    /*Communicator Over ride methods*/
    @Override
    public void goBack() {
        // Fragments that ask to go back go through onBackPressed, so they share the same root-exit
        // prompt as the system back key.
        onBackPressed();
    }

    /**
     * Handles the three actions added to intentFilter in onCreate: refresh the profile views,
     * mirror a pager page onto the tabs, or show the ban dialog.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("PROFILE_DATA_UPDATED")) {
                    updateUI();
                } else if (intent.getAction().equals("ACTION_HOME_VP_PAGE_CHANGED")) {
                    // For example, when the pager reports page 3, tab 1 is repainted as unselected
                    // and tab 3 is selected and painted. No ACTION_HOME_TAB_CHANGED is sent back,
                    // because the listener is detached during the change.
                    selectedPos = intent.getIntExtra("pos", 1);
                    Log.e(TAG, "onReceive" + selectedPos);
                    // Detaching the listener stops select() from broadcasting the tab change back
                    // to the pager, which would start an endless exchange between the two. The
                    // previous tab is read before select() changes the selected position, and its
                    // unselected styling is applied by calling the listener directly.
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                    TabLayout.Tab previousTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                    if (previousTab != null) tabSelectedListener.onTabUnselected(previousTab);
                    TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedPos);
                    if (selectedTab != null) {
                        selectedTab.select();
                        View view = selectedTab.getCustomView();
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.bg_tab_indicator);
                            ((TextView) view.findViewById(R.id.tv)).setTextColor(Color.WHITE);
                        }
                    }
                    // Reattached after the change, so the user's own tab taps broadcast again.
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                } else if (intent.getAction().equals("ACTION_USER_BAND")) {
                    // The message from the broadcast is shown, and the dialog's only button logs
                    // the user out.
                    String msg = intent.getStringExtra("msg");
                    showBandDialog(msg);
                }
            }
        }
    };

    /**
     * Returns to the HOME entry and drops everything above it. It does nothing when no fragment
     * with the HOME tag exists.
     */
    @Override
    public void goToHome() {
        if (getSupportFragmentManager().findFragmentByTag("HOME") != null)
            getSupportFragmentManager().popBackStack("HOME", 0);
    }

    @Override
    public boolean isActivityFinishing() {
        return isFinishing();
    }

    /**
     * Replaces the container's fragment and pushes a back-stack entry named by the same tag. Other
     * methods rely on this when they pop by tag. A plain commit() is used, so calling this after
     * the activity's state has been saved throws IllegalStateException.
     */
    @Override
    public void openFragment(Fragment frag, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, frag, tag).addToBackStack(tag).commit();
    }

    @Override
    public void cancel() {
        goBack();
    }

    /**
     * Sends the roomCreationModel and dialog fields last set by showCreateRoomDialog. That dialog
     * must therefore have been opened first, or the model field is still null.
     */
    @Override
    public void createRoom() {
        createRoom(roomCreationModel, dialog);
    }

    /**
     * Switches the header between screen modes. Mode 1 shows back, title, settings and
     * edit-profile with an accent status bar. Mode 2 hides the action bar and only hides the
     * header, bottom bar, country and game views. Mode 3 is the search mode. Mode 4 shows back and
     * title without the bottom bar. Mode 5 is the home layout with tabs, country and game card.
     * Every other value, including 6, shows back, title and the bottom bar.
     */
    @Override
    public void setActionBar(int flag) {
        actionBarLL.setVisibility(flag == 2 ? View.GONE : View.VISIBLE);
        // The status bar is white for mode 2, accent for mode 1, and the window background colour
        // for every other mode.
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), flag == 2 ? R.color.white : flag == 1 ? R.color.colorAccent : R.color.windowBgColor, getTheme()));
        // Every mode except 1 sets the light-status-bar flag, which draws dark icons for the light
        // bar colours. Mode 1 clears all flags for its accent bar.
        getWindow().getDecorView().setSystemUiVisibility(flag == 1 ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (flag == 3) {
            setElevationToActionBar(true);
            headerLL.setVisibility(View.GONE);
            menuIv.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
            searchFL.setVisibility(View.GONE);
            searchLL.setVisibility(View.VISIBLE);
            pageTitleTv.setVisibility(View.GONE);
            profileIv.setVisibility(View.GONE);
            chatOptionsIv.setVisibility(View.GONE);
            chatHeaderLL.setVisibility(View.GONE);
            settingsIv.setVisibility(View.GONE);
            bottomBarLL.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            leaderboardIv.setVisibility(View.GONE);
            countryLL.setVisibility(View.GONE);
        } else if (flag == 4) {
            setElevationToActionBar(true);
            menuIv.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
            searchFL.setVisibility(View.GONE);
            searchLL.setVisibility(View.GONE);
            pageTitleTv.setVisibility(View.VISIBLE);
            profileIv.setVisibility(View.GONE);
            chatOptionsIv.setVisibility(View.GONE);
            chatHeaderLL.setVisibility(View.GONE);
            settingsIv.setVisibility(View.GONE);
            bottomBarLL.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            leaderboardIv.setVisibility(View.GONE);
            gameCv.setVisibility(View.GONE);
            headerLL.setVisibility(View.GONE);
            countryLL.setVisibility(View.GONE);
        } else if (flag == 2) {
            headerLL.setVisibility(View.GONE);
            bottomBarLL.setVisibility(View.GONE);
            countryLL.setVisibility(View.GONE);
            gameCv.setVisibility(View.GONE);
        } else if (flag == 1) {
            setElevationToActionBar(false);
            menuIv.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
            searchFL.setVisibility(View.GONE);
            searchLL.setVisibility(View.GONE);
            pageTitleTv.setVisibility(View.VISIBLE);
            profileIv.setVisibility(View.GONE);
            chatOptionsIv.setVisibility(View.GONE);
            chatHeaderLL.setVisibility(View.GONE);
            settingsIv.setVisibility(View.VISIBLE);
            bottomBarLL.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            leaderboardIv.setVisibility(View.GONE);
            countryLL.setVisibility(View.GONE);
            headerLL.setVisibility(View.GONE);
        } else if (flag == 5) {
            setElevationToActionBar(false);
            menuIv.setVisibility(View.GONE);
            headerLL.setVisibility(View.VISIBLE);
            backIv.setVisibility(View.GONE);
            searchFL.setVisibility(View.GONE);
            searchLL.setVisibility(View.GONE);
            pageTitleTv.setVisibility(View.GONE);
            profileIv.setVisibility(View.GONE);
            chatOptionsIv.setVisibility(View.GONE);
            chatHeaderLL.setVisibility(View.GONE);
            settingsIv.setVisibility(View.GONE);
            bottomBarLL.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            countryLL.setVisibility(View.VISIBLE);
            leaderboardIv.setVisibility(View.GONE);
            gameCv.setVisibility(View.VISIBLE);
        } else {
            setElevationToActionBar(false);
            menuIv.setVisibility(View.GONE);
            headerLL.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
            // Mode 6 hides the search entry and the leaderboard icon. Any other value that falls
            // into this branch, such as 0, shows both.
            searchFL.setVisibility(flag == 6 ? View.GONE : View.VISIBLE);
            searchLL.setVisibility(View.GONE);
            pageTitleTv.setVisibility(View.VISIBLE);
            profileIv.setVisibility(View.GONE);
            chatOptionsIv.setVisibility(View.GONE);
            chatHeaderLL.setVisibility(View.GONE);
            settingsIv.setVisibility(View.GONE);
            bottomBarLL.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            countryLL.setVisibility(View.GONE);
            leaderboardIv.setVisibility(flag == 6 ? View.GONE : View.VISIBLE);
        }

        // Runs after every branch. The background therefore ends transparent in every mode,
        // including modes 3 and 4, where setElevationToActionBar(true) had set white. The
        // elevation values set there are kept.
        actionBarLL.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, getTheme()));

        ViewGroup.LayoutParams params = actionBarLL.getLayoutParams();
        // Heights are given in dp and converted with the display density. For example, at density
        // 2.0 mode 5 gets 160 px and the other modes get 112 px.
        if (flag == 5) {
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        } else {
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        }
        actionBarLL.setLayoutParams(params);
        // The edit-profile icon shows only in mode 1 and the logout icon only in mode 6. Every
        // other mode hides both.
        editProfileIv.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        logoutIv.setVisibility(flag == 6 ? View.VISIBLE : View.GONE);
        backIv.setImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.iconColorDark, getTheme()));
        pageTitleTv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.iconColorDark, getTheme()));
    }

    /**
     * The recipient image is replaced only when a non-empty URL is given, otherwise the previous
     * image stays. The name is always replaced, even with null. chatId is accepted but not used
     * here.
     */
    @Override
    public void setMessagingData(String chatId, String chatName, String chatImage) {
        if (chatImage != null && !chatImage.isEmpty())
            Constants.loadImage(Home.this, chatImage, recipientIv, R.drawable.ic_default_user_32);
        recipientNameTv.setText(chatName);
    }

    /**
     * When true, applies elevation and translation Z from dimension resources (through
     * Constants.getDpFromPx) and a white background. When false, sets both to zero and makes the
     * background transparent.
     */
    @Override
    public void setElevationToActionBar(boolean flag) {
        actionBarLL.setElevation(flag ? Constants.getDpFromPx(getResources().getDimension(R.dimen.elevationSmall), this) : 0f);
        actionBarLL.setTranslationZ(flag ? Constants.getDpFromPx(getResources().getDimension(R.dimen.transSmall), this) : 0f);
        actionBarLL.setBackgroundColor(ResourcesCompat.getColor(getResources(), flag ? R.color.white : R.color.transparent, getTheme()));
    }

    @Override
    public void setBottomBar(String tag) {
        updateBottomBar(tag);
    }

    @Override
    public void setPageTitle(String title) {
        pageTitleTv.setText(title);
    }

    /**
     * A resource ID that does not exist only logs the NotFoundException and leaves the old title
     * in place.
     */
    @Override
    public void setPageTitle(int title) {
        try {
            pageTitleTv.setText(title);
        } catch (Resources.NotFoundException e) {
            Constants.logData(TAG, "setPageTitle: " + e.getLocalizedMessage());
        }
    }

    /**
     * These dialog and toast methods pass this activity as the context to the matching Constants
     * helpers, so fragments can build them through the Communicator without holding a context of
     * their own.
     */
    @Override
    public Dialog getDialogSingleAction(String msg, String btnTxt, OnDialogActionHelper onDialogActionHelper) {
        return Constants.getSingleActionDialog(this, msg, btnTxt, onDialogActionHelper);
    }

    @Override
    public Dialog getDialogSingleAction(int msg, int btnTxt, OnDialogActionHelper onDialogActionHelper) {
        return Constants.getSingleActionDialog(this, msg, btnTxt, onDialogActionHelper);
    }

    @Override
    public Dialog getDialogDoubleAction(String msg, String negTxt, String posTxt, OnDialogActionHelper onDialogActionHelper) {
        return Constants.getDoubleActionDialog(this, msg, negTxt, posTxt, onDialogActionHelper);
    }

    @Override
    public Dialog getDialogDoubleAction(int msg, int negTxt, int posTxt, OnDialogActionHelper onDialogActionHelper) {
        return Constants.getDoubleActionDialog(this, msg, negTxt, posTxt, onDialogActionHelper);
    }

    @Override
    public void showToastShort(String msg) {
        Constants.showToastShort(this, msg);
    }

    @Override
    public void showToastLong(String msg) {
        Constants.showToastLong(this, msg);
    }

    @Override
    public void showToastShort(int msg) {
        Constants.showToastShort(this, msg);
    }

    @Override
    public void showToastLong(int msg) {
        Constants.showToastLong(this, msg);
    }

    /**
     * Rebuilds the activity, which runs attachBaseContext and onCreate again. The locale and all
     * views are then set up again from the current settings.
     */
    @Override
    public void recreateActivity() {
        recreate();
    }

    /**
     * Asks for confirmation first. The confirm dialog is passed on to logout(Dialog), which
     * dismisses it only after the server call returns.
     */
    @Override
    public void logout() {
        if (!isFinishing())
            getDialogDoubleAction(R.string.do_you_really_want_to_logout, R.string.no, R.string.yes, new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    logout(d);
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            }).show();

    }

    /**
     * Posts a logout request with no body while a progress dialog shows. The success and failure
     * callbacks then clear the local session in the same way, so the user is logged out on the
     * device whatever the server answers.
     */
    private void logout(Dialog d) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(Home.this)
                .setMethod(Request.Method.POST)
                .setDataString(null)
                .setUrl(APIs.getLogoutUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                        // The response is parsed only to show its message in a toast.
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (!isFinishing() && d.isShowing()) d.dismiss();
                        showToastShort(model.getMsg());

                        // The login provider is read before clearPrefs erases it. It decides
                        // whether the Google or Facebook session is also signed out.
                        if (Constants.getPrefs().getLoginProvider().equals("GOOGLE"))
                            new GoogleSignInHelper(Home.this, null).signOut();

                        if (Constants.getPrefs().getLoginProvider().equals("FACEBOOK"))
                            new FacebookLoginHelper(Home.this, null).logout();

                        Constants.getPrefs().clearPrefs();
                        AgoraPrivateChatHelper.logout();
                        // Closes every activity in the task. Login is then started from this
                        // still-valid context, so it becomes the only screen left.
                        finishAffinity();
                        startActivity(new Intent(Home.this, Login.class));
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                        if (!isFinishing() && d.isShowing()) d.dismiss();

                        if (Constants.getPrefs().getLoginProvider().equals("GOOGLE"))
                            new GoogleSignInHelper(Home.this, null).signOut();

                        if (Constants.getPrefs().getLoginProvider().equals("FACEBOOK"))
                            new FacebookLoginHelper(Home.this, null).logout();

                        Constants.getPrefs().clearPrefs();
                        AgoraPrivateChatHelper.logout();
                        finishAffinity();
                        startActivity(new Intent(Home.this, Login.class));

                    }
                }).execute();
    }

    /**
     * Shown when a ban broadcast arrives. Touching outside does not close it, and its button
     * performs the same local sign-out as logout(Dialog) without calling the server.
     */
    public void showBandDialog(String msg) {
        // Both checks are needed: a destroyed or finishing activity cannot host a new dialog
        // window.
        if (!isDestroyed() && !isFinishing()) {
            Dialog dialog = new Dialog(this);
            DialogBandUserBinding binding = DialogBandUserBinding.inflate(getLayoutInflater());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }
            binding.okTv.setOnClickListener(v -> {
                dialog.dismiss();
                if (Constants.getPrefs().getLoginProvider().equals("GOOGLE"))
                    new GoogleSignInHelper(Home.this, null).signOut();

                if (Constants.getPrefs().getLoginProvider().equals("FACEBOOK"))
                    new FacebookLoginHelper(Home.this, null).logout();

                Constants.getPrefs().clearPrefs();
                AgoraPrivateChatHelper.logout();
                finishAffinity();
                startActivity(new Intent(Home.this, Login.class));


            });
            binding.messageTv.setText(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(binding.getRoot());
            dialog.show();

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    /**
     * Branches on the saved go-live permission status. Accepted opens the room dialog, requested
     * shows a toast, and any other value offers to open the request screen.
     */
    private void showGoLiveDialog() {
        if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
            showCreateRoomDialog();
        } else if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_REQUESTED)) {
            showToastShort(R.string.err_request_to_go_live_is_not_accepted_yet);
        } else {
            if (!isActivityFinishing()) {
                Dialog d = getDialogDoubleAction(R.string.err_permission_required_to_go_live, R.string.cancel, R.string.request_to_go_live, new OnDialogActionHelper() {
                    @Override
                    public void onPositiveBtnClicked(Dialog d) {
                        d.dismiss();
                        openFragment(new RequestToGoLive(), "Request to go live");
                    }

                    @Override
                    public void OnNegativeBtnClicked(Dialog d) {
                        d.dismiss();
                    }
                });
                // Restores the bottom-bar highlight for the current fragment once the prompt
                // closes, whichever button closed it.
                d.setOnDismissListener(dialog -> setBottomBar(Constants.CURRENT_FRAG));
                d.show();
            }
        }
    }

    /**
     * Shared between showCreateRoomDialog, which replaces all three each time it opens, and
     * createRoom(), which later reads the model and the dialog.
     */
    private RoomCreationModel roomCreationModel;
    private Dialog dialog;
    private DialogCreateRoomBinding dcrb;

    /**
     * Each opening dismisses any earlier dialog and starts from a fresh RoomCreationModel, so
     * choices from a previous attempt are dropped. setBottomBar("GO_LIVE") matches no case in
     * updateBottomBar, so all four tabs look unselected while the dialog is open.
     */
    private void showCreateRoomDialog() {
        if (!isFinishing()) {
            setBottomBar("GO_LIVE");
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (dcrb != null) {
                dcrb = null;
            }
            roomCreationModel = new RoomCreationModel();
            dialog = new Dialog(this);
            dcrb = DialogCreateRoomBinding.inflate(getLayoutInflater());
            dialog.setContentView(dcrb.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            dcrb.negBtn.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            });
            // The radio group starts on the stream type that enterLiveRoom saved last time. Any
            // value other than AUDIO_STREAM, including a first run, selects video.
            dcrb.rg.check(Constants.getPrefs().getLastSelectedStreamType().equals("AUDIO_STREAM") ? R.id.audioRb : R.id.videoRb);
            dcrb.posBtn.setOnClickListener(v -> {
                // 1: video (individual) room, 2: audio (party) room
                int roomType = dcrb.rg.getCheckedRadioButtonId() == R.id.videoRb ? 1 :
                        dcrb.rg.getCheckedRadioButtonId() == R.id.audioRb ?
                                2 : -1;
                // -1 means neither radio button is checked. The user gets an error toast and the
                // dialog stays open.
                if (roomType == -1) {
                    showToastShort(R.string.something_went_wrong_try_later);
                } else {
                    Constants.logData(TAG, "showCreateRoomDialog====>" + roomType);
                    Constants.logData(TAG, "showCreateRoomDialog====>" + Constants.getPrefs().getLastSelectedStreamType());
                    // For example, choosing audio gives room type 2, which is stored as PARTY with
                    // AUDIO_STREAM.
                    roomCreationModel.setRoomType(roomType == 1 ? "INDIVIDUAL" : "PARTY");
                    roomCreationModel.setStreamType(roomType == 1 ? "VIDEO_STREAM" : "AUDIO_STREAM");
                    dialog.dismiss();
                    SelectBackground frag = new SelectBackground();
                    Bundle bundle = new Bundle();
                    // The model is handed to SelectBackground in the fragment arguments. The flow
                    // continues when that screen calls createRoom() through
                    // RoomCreationCommunicator.
                    bundle.putSerializable("roomCreationModel", roomCreationModel);
                    frag.setArguments(bundle);
                    openFragment(frag, "SELECT_BACKGROUND");
                }
            });
            // Fires on cancel and on continue alike and restores the bottom-bar highlight. The
            // lambda parameter hides the dialog field inside this listener.
            dialog.setOnDismissListener(dialog -> setBottomBar(Constants.CURRENT_FRAG));
            dialog.show();
        }
    }

    /**
     * Posts the model as JSON while a progress dialog shows. Status 1 continues into the room. Any
     * other status, or a network failure, shows the server's message or the error as a toast.
     */
    private void createRoom(RoomCreationModel roomCreationModel, Dialog dialog) {
        Dialog pd = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            pd.show();
        }

        VolleyHelper.builder(Home.this)
                .setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(roomCreationModel, RoomCreationModel.class))
                .setUrl(APIs.getSaveRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        GoLiveResponseModel model = new Gson().fromJson(res, GoLiveResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The room and stream type chosen in the dialog are copied onto the
                            // payload, so enterLiveRoom and the saved last-stream setting read the
                            // user's choice.
                            model.getPayload().setRoomType(roomCreationModel.getRoomType());
                            model.getPayload().setStreamType(roomCreationModel.getStreamType());
                            UserModel user = Constants.getPrefs().getUserModel();
                            // The new chat room ID is written back to the saved user model so
                            // later code reading the prefs sees it.
                            user.setChatRoomId(model.getPayload().getAgoraChatRoomId());
                            Constants.getPrefs().setUserModel(user);
                            if (dialog != null && dialog.isShowing()) dialog.dismiss();
                            // Pops the SELECT_BACKGROUND entry itself along with anything above
                            // it. Returning from the live room therefore does not land on the
                            // background picker.
                            getSupportFragmentManager().popBackStack("SELECT_BACKGROUND", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            Constants.logData(TAG, "GoLiveResponseModel==>" + model.toString());
                            enterLiveRoom(model);
                        } else {
                            Constants.showToastShort(Home.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        Constants.showToastShort(Home.this, error);
                    }
                }).execute();
    }

    /**
     * Builds the RoomModel that LiveRoom expects. Publisher fields come from the saved user, and
     * room, key and reward fields come from the server payload. isLive is set to 1 because the
     * host has just created the room. The host reward is copied only when the payload has one,
     * while the daily star info is always copied.
     */
    private void enterLiveRoom(GoLiveResponseModel model) {
        RoomModel roomModel = new RoomModel();
        roomModel.getPublisher().setUserId(Constants.getPrefs().getUserModel().getId());
        roomModel.getPublisher().setUniqueUserId(Constants.getPrefs().getUserModel().getUniqueId());
        roomModel.getPublisher().setDisplayName(Constants.getPrefs().getUserModel().getDisplayName());
        roomModel.getPublisher().setProfileFrame(Constants.getPrefs().getUserModel().getProfileFrame());
        roomModel.getPublisher().setIsFollowed(Constants.getPrefs().getUserModel().getIsFollowed());
        roomModel.getPublisher().setCountryCode(Constants.getPrefs().getUserModel().getCountryCode());
        roomModel.getPublisher().setProfilePic(Constants.getPrefs().getUserModel().getProfilePicUrl());
        roomModel.getRoom().setRoomId(model.getPayload().getRoomId());
        roomModel.getRoom().setChannelName(model.getPayload().getChannelName());
        roomModel.getRoom().setAgoraChatRoomId(model.getPayload().getAgoraChatRoomId());
        roomModel.getRoom().setIsLive(1);
        roomModel.getRoom().setRoomName(model.getPayload().getRoomName());
        roomModel.getRoom().setRtcToken(model.getPayload().getRtcToken());
        roomModel.getRoom().setRoomType(model.getPayload().getRoomType());
        roomModel.getRoom().setStreamType(model.getPayload().getStreamType());
        roomModel.getRoom().setEncryptedRoomId(model.getPayload().getEncryptedRoomId());

        roomModel.getRoom().setAppId(model.getPayload().getAgoraKeys().getAppId());
        roomModel.getRoom().setAppCertificate(model.getPayload().getAgoraKeys().getAppCertificate());
        roomModel.getRoom().setOrgName(model.getPayload().getAgoraKeys().getOrgName());
        roomModel.getRoom().setAppName(model.getPayload().getAgoraKeys().getAppName());
        if (model.getPayload().getHostReward() != null) {
            roomModel.getRoom().getHostReward().setCoins(model.getPayload().getHostReward().getCoins());
            roomModel.getRoom().getHostReward().setTimeDuration(model.getPayload().getHostReward().getTimeDuration());
            roomModel.getRoom().getHostReward().setRewardClaimStatus(model.getPayload().getHostReward().getRewardClaimStatus());
            roomModel.getRoom().getHostReward().setHistoryGiftId(model.getPayload().getHostReward().getHistoryGiftId());
        }
        roomModel.getRoom().getHostDailyStarInfo().setStarLevel(model.getPayload().getHostDailyStarInfo().getStarLevel());
        roomModel.getRoom().getHostDailyStarInfo().setStarColorCode(model.getPayload().getHostDailyStarInfo().getStarColorCode());
        roomModel.getRoom().getHostDailyStarInfo().setStarImage(model.getPayload().getHostDailyStarInfo().getStarImage());
        // Saved so the next showCreateRoomDialog preselects the same stream type.
        Constants.getPrefs().setLastSelectedStreamType(model.getPayload().getStreamType());

        Constants.logData("Home", "enterLiveRoom==> " + roomModel);
        Constants.logData("LiveRoomPK", "enterLiveRoom==> " + roomModel);

        startActivity(new Intent(this, LiveRoom.class).putExtra("model", roomModel));
    }

    /*
    OnClickListener Over Ride method
     */
    @Override
    public void onClick(View v) {
        if (drawerLayout.isDrawerOpen(drawer)) {
            new Handler().postDelayed(() -> drawerLayout.closeDrawer(drawer), 250);
        }

        if (v.equals(backIv)) {
            onBackPressed();
        } else if (v.equals(menuIv)) {
            // The drawer's scroll view is reset to the top every time the menu opens it.
            nestedScrollViewD.scrollTo(0, 0);
            drawerLayout.openDrawer(drawer);
        } else if (v.equals(profileIv) || v.equals(profileTvD)) {
            if (!Constants.CURRENT_FRAG.equals("MY_PROFILE_NEW")) {
                if (getSupportFragmentManager().findFragmentByTag("MY_PROFILE_NEW") != null) {
                    getSupportFragmentManager().popBackStack("MY_PROFILE_NEW", 0);
                } else {
                    openFragment(new MyProfile(), "MY_PROFILE_NEW");
                }
            }
        } else if (v.equals(requestToGoLiveTv)) {
            openFragment(new RequestToGoLive(), "REQUEST_TO_GO_LIVE");
        } else if (v.equals(searchFL) || v.equals(searchTopTv)) {

            // The search box is cleared and focused and the keyboard is shown before SearchFrag
            // opens. Its tag is the localized "search" string.
            searchEt.setText(null);
            searchEt.requestFocus();
            Constants.showKeyboard(this, searchEt);
            openFragment(new SearchFrag(), getString(R.string.search));

        } else if (v.equals(searchBtn)) {

            // The trimmed text is broadcast as SEARCH_INITIATED with extra "key". For example, "
            // cats " is sent as "cats", while text made only of spaces shows the empty-search
            // toast.
            if (!searchEt.getText().toString().trim().isEmpty()) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SEARCH_INITIATED").putExtra("key", searchEt.getText().toString().trim()));
                if (searchEt.hasFocus())
                    Constants.hideKeyboard(this, searchEt);
                searchEt.clearFocus();
            } else {
                showToastShort(R.string.err_note_search_text_is_empty);
            }
        } else if (v.equals(settingsIv)) {
            openFragment(new ProfileSettings(), "PROFILE_SETTINGS");
        } else if (v.equals(homeTvD)) {
            // Only pops when HOME is not current. If no entry is named HOME, popBackStack finds
            // nothing to pop and the screen stays as it is.
            if (!Constants.CURRENT_FRAG.equals("HOME")) {
                getSupportFragmentManager().popBackStack("HOME", 0);
            }

        } else if (v.equals(topUpTvD)) {
            openFragment(new TopUpStore(), "TOP_UP_STORE");
        } else if (v.equals(paymentsTvD)) {
            openFragment(new Payments(), "PAYMENTS");
        } else if (v.equals(leaderboardTvD) || v.equals(leaderboardIv) || v.equals(leaderboardTopIv)) {
            openFragment(new AllLeadBoard(), "ALL_LEADERBOARD");
        } else if (v.equals(fraudListTvD)) {
            openFragment(new FraudList(), "FRAUD_LIST");
        } else if (v.equals(feedbackTvD)) {
            startActivity(new Intent(this, Feedback.class));
        } else if (v.equals(rateUsTvD)) {
            showRateUsDialog();
        } else if (v.equals(termsTvD)) {
            startActivity(new Intent(this, Terms.class));
        } else if (v.equals(policyTvD)) {
            startActivity(new Intent(this, Policy.class));
        } else if (v.equals(aboutUsTvD)) {
            startActivity(new Intent(this, AboutUs.class));
        } else if (v.equals(contactUsTvD)) {
            startActivity(new Intent(this, ContactUs.class));
        } else if (v.equals(logoutTvD)) {
            logout();
        } else if (v.equals(gameCv)) {
            startActivity(new Intent(this, GameOutSideLiveRoom.class));
        } else if (v.equals(logoutIv)) {
            logout();
        } else if (v.equals(editProfileIv)) {
            startActivity(new Intent(this, EditProfile.class));
        }
    }

    /**
     * Uses the in-app review API: it requests a ReviewInfo and then launches the review flow with
     * it. A successful flow does nothing further. A failed launch logs and toasts the error. A
     * failed request only logs it.
     */
    private void showRateUsDialog() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(reviewTask -> {
            if (reviewTask.isSuccessful()) {
                Task<Void> flow = manager.launchReviewFlow(this, reviewTask.getResult());
                flow.addOnSuccessListener(task -> {
                }).addOnFailureListener(e -> {
                    Constants.logData(TAG, "showRateUsDialog:  review flow unsuccessful. error => " + e.getLocalizedMessage());
                    Constants.showToastShort(this, e.getLocalizedMessage());
                });
            } else {
                // requireNonNull throws if a failed task carries no exception.
                Constants.logData(TAG, "showRateUsDialog: Task unsuccessful. error code => " + Objects.requireNonNull(reviewTask.getException()).getLocalizedMessage());
            }
        });
    }

    /**
     * Loads room details for the ID taken from a shared link while a progress dialog shows. On
     * status 1 it copies the publisher, room and subscriber into a new RoomModel and passes it to
     * checkIfUserIsBanned. Otherwise the server's message is shown.
     */
    private void getShareDetails(String data) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getRoomDetailsUrl(data))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                        ShareResponseModel responseModel = new Gson().fromJson(res, ShareResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            RoomModel model = new RoomModel();
                            model.setPublisher(responseModel.getPayload().getRoomDetails().getPublisher());
                            model.setRoom(responseModel.getPayload().getRoomDetails().getRoom());
                            model.setSubscriber(responseModel.getPayload().getRoomDetails().getSubscriber());

                            checkIfUserIsBanned(model);
                        } else {
                            showToastShort(responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                        showToastShort(error);
                    }
                }).execute();
    }

    /**
     * Posts the room and user IDs and waits for the server to allow entry. On status 1 it fills in
     * the theme and key fields, then goes straight to LiveRoom or first asks for a password. Any
     * other status shows the server's message instead of entering.
     */
    private void checkIfUserIsBanned(RoomModel roomModel) {
        Constants.logData(TAG, "checkIfUserIsBanned: " + roomModel);
        // The IDs are concatenated into the JSON text without quotes.
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"userId\": "
                + Constants.getPrefs().getUserModel().getId() + "}";

        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getCheckIfRoomUserBanned())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (resModel.getStatus() == 1) {
                            roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                            roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());
                            roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                            roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                            roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                            roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());
                            // An empty password string means the room is open. Anything else sends
                            // the user to showPasswordDialog before LiveRoom.
                            if (!roomModel.getRoom().getPassword().equals("")) {
                                showPasswordDialog(roomModel);
                            } else {
                                Constants.logData(TAG, "showPasswordDialog: " + roomModel);
                                startActivity(new Intent(Home.this, LiveRoom.class).putExtra("model", roomModel));
                            }

                        } else {
                            Constants.showToastShort(Home.this, resModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(Home.this, error);
                    }
                }).execute();
    }

    private void showPasswordDialog(RoomModel model) {
        Dialog dialog = new Dialog(this);
        DialogRoomPasswordBinding b = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        // Either the room password or the master password lets the user in, compared after
        // trimming the input. Empty input asks for a password, and input matching neither shows
        // "Wrong password". In both cases the dialog stays open with focus back on the field.
        b.posBtn.setOnClickListener(v -> {
            String password = b.passwordEt.getText().toString().trim();
            if (password.isEmpty()) {
                Constants.showToastShort(this, "Please enter password");
                b.passwordEt.requestFocus();
            } else if (!model.getRoom().getPassword().equals(password) &&
                    !model.getRoom().getMasterPassword().equals(password)) {
                if (password.equals(model.getRoom().getMasterPassword()) ||
                        password.equals(model.getRoom().getPassword())) {
                    Constants.logData(TAG, "showPasswordDialog: " + model);
                    startActivity(new Intent(this, LiveRoom.class).putExtra("model", model));
                    dialog.dismiss();
                } else {
                    Constants.showToastShort(this, "Wrong password");
                    b.passwordEt.requestFocus();
                }

            } else {
                Constants.logData(TAG, "showPasswordDialog: " + model);
                startActivity(new Intent(this, LiveRoom.class).putExtra("model", model));
                dialog.dismiss();
            }
        });
        b.negBtn.setOnClickListener(v -> dialog.dismiss());

        // Touching outside does not close the dialog. negBtn is the way to leave without entering.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Set by the first back press at the root and cleared by a delayed task 2000 ms later.
     */
    private boolean shouldExit = false;

    /**
     * At the root entry (count 1), the first press only warns and a second press within 2 seconds
     * closes every activity in the task. For example, presses at 0 s and 1.5 s exit, while presses
     * at 0 s and 2.5 s warn twice. Deeper entries are popped normally by super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (shouldExit)
                finishAffinity();
            else {
                shouldExit = true;
                showToastShort("Press again to exit");
            }


            // Posted on every root press. A reset from an earlier press can therefore clear the
            // flag sooner than 2 seconds after a later press.
            new Handler().postDelayed(() -> shouldExit = false, 2000);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static list of the home tab titles. onCreate clears and refills it, and setupTabLayout
     * builds one tab per entry. It is public, so other classes can read the same titles.
     */
    public static final List<String> homeTabItems = new ArrayList<>();

    /**
     * Resets all four tabs, then highlights the one whose tag matches. A tag with no case, such as
     * "GO_LIVE" or a drawer fragment's tag, leaves every tab unselected.
     */
    private void updateBottomBar(String frag) {
        resetAllTabs();
        switch (frag) {
            case "HOME":
                setTabSelected(R.id.homeLayout, R.id.homeIv, R.id.homeTv);
                break;

            case "GLOBAL":
                setTabSelected(R.id.flashbackLayout, R.id.flashbackIv, R.id.flashTv);
                break;

            case "MESSAGES":
                setTabSelected(R.id.messagesLayout, R.id.messagesIv, R.id.messageTv);
                break;


            case "MY_PROFILE_NEW":
                setTabSelected(R.id.profileLayout, R.id.profileHIv, R.id.myAccountTv);
                break;
        }
    }

    /**
     * The colour is parsed from the hex literal once and applied as the label colour of every
     * unselected tab.
     */
    private void resetAllTabs() {
        int defaultColor = Color.parseColor("#FF52B2");

        resetTab(R.id.homeLayout, R.id.homeIv, R.id.homeTv, defaultColor);
        resetTab(R.id.flashbackLayout, R.id.flashbackIv, R.id.flashTv, defaultColor);
        resetTab(R.id.messagesLayout, R.id.messagesIv, R.id.messageTv, defaultColor);
        resetTab(R.id.profileLayout, R.id.profileHIv, R.id.myAccountTv, defaultColor);
    }

    /**
     * Gives the tab a selected background, padding of 8 pixels (raw pixels, not dp) and white
     * label text. The icon branch leaves the icon as it is. An ID of -1 skips that lookup, and a
     * missing layout ends the method early.
     */
    private void setTabSelected(int layoutId, int iconId, int textId) {
        LinearLayout layout = findViewById(layoutId);
        if (layout == null) return;

        // Background visible
        layout.setBackgroundResource(R.drawable.bg_tab_selected);
        layout.setPadding(8, 8, 8, 8);

        // Text white
        int white = ContextCompat.getColor(this, android.R.color.white);
        if (iconId != -1) {
            View icon = layout.findViewById(iconId);
            if (icon instanceof ImageView) {
                // Icon stays unchanged
            }
        }
        if (textId != -1) {
            View tv = layout.findViewById(textId);
            if (tv instanceof TextView) {
                ((TextView) tv).setTextColor(white);
            }
        }
    }

    /**
     * Removes the selected background and padding and sets margins of 6 and 12 pixels. The layout
     * params are cast to LinearLayout.LayoutParams, so each tab layout must sit directly inside a
     * LinearLayout, or the cast throws ClassCastException.
     */
    private void resetTab(int layoutId, int iconId, int textId, int defaultColor) {
        LinearLayout layout = findViewById(layoutId);
        if (layout == null) return;

        // Reset selected background
        layout.setBackgroundResource(0);
        layout.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(6,12,6,12);
        layout.setLayoutParams(layoutParams);

        if (iconId != -1) {
            View icon = layout.findViewById(iconId);
            if (icon instanceof ImageView) {
                // Icon stays unchanged
            }
        }
        if (textId != -1) {
            View tv = layout.findViewById(textId);
            if (tv instanceof TextView) {
                ((TextView) tv).setTextColor(defaultColor);
            }
        }
    }

    /*Country Picker*/
    private CountryRVAdapter countryAdapter;
    /**
     * getCountry clears and refills this one list object and then notifies the adapter that was
     * built with it. The list keeps its contents between openings of the picker until a refresh
     * replaces them.
     */
    private List<CountryRM.CountryModel> countryList = new ArrayList<>();

    /**
     * Non-null only while a picker is showing. Its dismiss listener sets it back to null.
     */
    private Dialog countryDialog;
    private GridLayoutManager glm1;

    /**
     * Builds a new picker dialog each time, with a two-column grid, a swipe-to-refresh reload and
     * a close button. It loads the list right after showing. Rows from an earlier opening appear
     * until that load finishes.
     */
    private void openCountryPicker() {

        countryDialog = new Dialog(this);
        DialogCountryPickerBinding b = DialogCountryPickerBinding.inflate(getLayoutInflater());
        countryDialog.setContentView(b.getRoot());

        if (countryDialog.getWindow() != null) {
            countryDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            // The window fills the screen width, and its height wraps the content.
            countryDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }


        glm1 = new GridLayoutManager(this,2);
        b.recommendedRv.setLayoutManager(glm1);
        b.recommendedRv.setHasFixedSize(true);
        b.recommendedRv.setNestedScrollingEnabled(true);
        b.recommendedRv.setItemAnimator(new DefaultItemAnimator());
        countryAdapter = new CountryRVAdapter(countryList,this,this);
        b.recommendedRv.setAdapter(countryAdapter);

        b.closeIv.setOnClickListener(v -> {
            if (countryDialog != null && countryDialog.isShowing()) {
                countryDialog.dismiss();
            }
        });

        b.swipeRefreshLayout.setOnRefreshListener(() -> {
            getCountry(b.swipeRefreshLayout,b.noRecommendedDataTv);
        });

        countryDialog.setCanceledOnTouchOutside(false);
        countryDialog.setOnDismissListener(dialog -> countryDialog = null);
        countryDialog.show();
        getCountry(b.swipeRefreshLayout,b.noRecommendedDataTv);

    }

    /**
     * Fetches the countries that have hosts while the refresh spinner shows. On status 1 the list
     * is rebuilt with a synthetic "Global" entry first, followed by the server's countries. Any
     * failure shows a toast. The empty-data label shows only when the list ends up empty.
     */
    private void getCountry(SwipeRefreshLayout refreshLayout,
                            View noRecommendedDataTv) {
        refreshLayout.setRefreshing(true);

        VolleyHelper.builder(Home.this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getHostsDistinctCountryListUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        refreshLayout.setRefreshing(false);

                        try {
                            CountryRM model = new Gson().fromJson(res, CountryRM.class);

                            if (model != null && model.getStatus() == 1) {
                                countryList.clear();

                                // Global carries an empty country code. It is marked selected when
                                // no country is saved, meaning the saved code is null or blank.
                                CountryRM.CountryModel globalModel = new CountryRM.CountryModel();
                                globalModel.setCountryName("Global");
                                globalModel.setCountryCode("");
                                String savedCode = Constants.getSavedCountryCode(Home.this);
                                globalModel.setSelected(savedCode == null || savedCode.trim().isEmpty());
                                countryList.add(globalModel);

                                if (model.getPayload() != null && model.getPayload().getHostsCountryList() != null) {
                                    // For example, a payload with two countries gives a list of
                                    // three: Global first, then the two countries in server order.
                                    countryList.addAll(model.getPayload().getHostsCountryList());
                                }

                                if (countryAdapter != null) {
                                    countryAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Constants.showToastShort(Home.this, model != null ? model.getMsg() : "Something went wrong");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constants.showToastShort(Home.this, "Unable to load countries");
                        }

                        noRecommendedDataTv.setVisibility(countryList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String error) {
                        refreshLayout.setRefreshing(false);
                        noRecommendedDataTv.setVisibility(countryList.isEmpty() ? View.VISIBLE : View.GONE);
                        showToastShort(error);
                    }
                }).execute();
    }

    /**
     * Ignores a null model or a position outside countryList. It moves the selection mark, saves
     * the pick, refreshes the header, broadcasts ACTION_COUNTRY_CHANGED and closes the picker.
     */
    @Override
    public void OnCountryClicked(int pos, CountryRM.CountryModel model) {
        if (model == null || pos < 0 || pos >= countryList.size()) {
            return;
        }

        int previousSelectedPosition = -1;
        // Only the first selected entry found is cleared, because the loop stops there. This works
        // because the list is expected to hold at most one selected entry.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).isSelected()) {
                previousSelectedPosition = i;
                countryList.get(i).setSelected(false);
                break;
            }
        }

        model.setSelected(true);

        // Tapping the entry that is already selected notifies that row once instead of twice.
        if (previousSelectedPosition >= 0 && previousSelectedPosition != pos) {
            countryAdapter.notifyItemChanged(previousSelectedPosition);
        }
        countryAdapter.notifyItemChanged(pos);

        String selectedCountryName = model.getCountryName();
        // A blank name is stored as "Global" and a null code as an empty string. Picking the
        // synthetic Global row therefore saves "Global" with code "", the same empty code that
        // getCountry treats as no country.
        if (selectedCountryName == null || selectedCountryName.trim().isEmpty()) {
            selectedCountryName = "Global";
        } else {
            selectedCountryName = selectedCountryName.trim();
        }

        String selectedCountryCode = model.getCountryCode();
        if (selectedCountryCode == null) {
            selectedCountryCode = "";
        } else {
            selectedCountryCode = selectedCountryCode.trim();
        }

        Constants.saveSelectedCountry(Home.this, selectedCountryName, selectedCountryCode);

        countryNameTv.setText(Constants.getSavedCountryDisplayText(Home.this));
        Constants.setSavedCountryFlag(Home.this, countryFlagIv);

        // Listeners get the trimmed code and name. An empty code stands for the global choice.
        LocalBroadcastManager.getInstance(Home.this)
                .sendBroadcast(new Intent("ACTION_COUNTRY_CHANGED")
                        .putExtra("countryCode", selectedCountryCode)
                        .putExtra("countryName", selectedCountryName));

        if (countryDialog != null && countryDialog.isShowing()) {
            countryDialog.dismiss();
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it is STARTED as registerForActivityResult requires. A grant does
     * nothing further. A denial shows either the rationale dialog or the open-settings dialog,
     * depending on shouldShowRequestPermissionRationale.
     */
    private final ActivityResultLauncher<String> postNotificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                if (!result) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        showPostNotificationExplanationDialog();
                    } else {
                        showPostNotificationUserDeniedExplanationDialog();
                    }
                }

            });

    /**
     * Request code passed to startUpdateFlowForResult in checkForAppUpdate and matched in
     * onActivityResult.
     */
    private final int MY_REQUEST_CODE = 1111;

}
