/*
 * Runs the home screen: a self-rotating banner carousel filled from the server, a child container
 * that swaps tab fragments on request, and a daily engagement-reward flow. The layout and all
 * one-time setup are built only on the first onCreateView, and the cached view is returned after
 * that. The reward flow runs in order: checkAndResetClaimFlag loads or resets the per-UTC-day
 * claim state in "reward_prefs" and sets today. rewardList then fetches the seven-day rewards and
 * rewardDialog shows them. The claim button calls rewardClaim, which records the outcome under
 * today and may show rewardClaimDialog. Tab changes arrive as local broadcasts carrying a "pos"
 * extra.
 */
package com.evtezo.in.fragments.liveHome;

import static android.content.Context.MODE_PRIVATE;
import static com.evtezo.in.utils.Constants.CURRENT_FRAG;
import static com.evtezo.in.utils.Constants.getPrefs;
import static com.evtezo.in.utils.Constants.getProgressDialog;
import static com.evtezo.in.utils.Constants.logData;
import static com.evtezo.in.utils.Constants.showToastShort;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoomsOfFollowings;
import com.evtezo.in.activities.WebView;
import com.evtezo.in.adapters.BannerAdapter;
import com.evtezo.in.databinding.DialogEngagementRewardBinding;
import com.evtezo.in.databinding.DialogRewardCliamBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.BannerModel;
import com.evtezo.in.models.ResponseModels.BannerResponseModel;
import com.evtezo.in.models.ResponseModels.RewardRsModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HomeFrag extends Fragment implements BannerAdapter.OnItemClickedHelper {
    private static final String TAG = "HomeFrag";
    /**
     * Kept across onCreateView calls so inflation, listeners, the banner request and receiver
     * registration happen only once per fragment instance.
     */
    private View view;
    private Context ctx;
    /**
     * Host activity, cast in onAttach; the fragment throws ClassCastException if its host does not
     * implement Communicator.
     */
    private Communicator comm;
    /**
     * Shared with BannerAdapter, so getBanner changes it in place and then notifies the adapter.
     */
    private final List<BannerModel> bannerList;
    private final List<RewardRsModel.RewardItems> rewardItemsList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    /**
     * Only bannerRunnable is posted here, and every place that posts it removes pending callbacks
     * first, so at most one rotation loop is queued.
     */
    private final Handler bannerHandler = new Handler();
    /**
     * Moves to the next page and wraps to the first after the last, then reschedules itself for
     * 6000 ms; with 3 banners on index 2, 2+1=3 is not below 3, so it goes to 0.
     */
    private final Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            int nextIndex;
            if (bannerVp.getCurrentItem() + 1 < bannerAdapter.getItemCount()) {
                nextIndex = bannerVp.getCurrentItem() + 1;
            } else {
                nextIndex = 0;
            }
            bannerVp.setCurrentItem(nextIndex);
            bannerHandler.postDelayed(this, 6000);
        }
    };
    private ViewPager2 bannerVp;
    SharedPreferences prefs;
    /**
     * today is set by checkAndResetClaimFlag and reused by rewardClaim when it stores the claim
     * date.
     */
    String today;
    String lastClaimDate;
    /**
     * 0 means the reward dialog is still offered for lastClaimDate; rewardClaim writes 1 to prefs
     * after a status 1 or 2 response.
     */
    int claimFlag;

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps repeated resumes from stacking two rotation loops.
        bannerHandler.removeCallbacks(bannerRunnable);
        bannerHandler.postDelayed(bannerRunnable, 6000);
    }

    @Override
    public void onPause() {
        // Stops rotation while the fragment is not in the foreground.
        bannerHandler.removeCallbacks(bannerRunnable);
        super.onPause();
    }

    /**
     * Switches the child tab when another component broadcasts a tab change; a missing "pos" falls
     * back to 1. It is registered once in onCreateView and unregistered in onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("ACTION_HOME_TAB_CHANGED")) {
                openFragment(intent.getIntExtra("pos", 1));
            }
        }
    };

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            LocalBroadcastManager.getInstance(ctx)
                    .sendBroadcast(new Intent("ACTION_HOME_VP_PAGE_CHANGED").putExtra("pos", position));
        }
    };

    public HomeFrag() {
        bannerList = new ArrayList<>();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claim state lives in its own preferences file, separate from the prefs returned by
        // getPrefs().
        prefs = requireContext().getSharedPreferences("reward_prefs", MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);

            view.findViewById(R.id.followingsRoomCv)
                    .setOnClickListener(v -> startActivity(new Intent(ctx, LiveRoomsOfFollowings.class)));

            bannerVp = view.findViewById(R.id.bannerVp);
            // Posted so it runs after layout, when the measured width is known; the height becomes
            // a third of the width, so 1080 px wide gives 360 px.
            bannerVp.post(() -> bannerVp.getLayoutParams().height = bannerVp.getMeasuredWidth() / 3);
            bannerVp.setAdapter(bannerAdapter = new BannerAdapter(bannerList, this, requireActivity()));
            getBanner();

            // Opens the default tab and announces position 1, so listeners for
            // ACTION_HOME_VP_PAGE_CHANGED start in step with the shown tab.
            openFragment(1);
            LocalBroadcastManager.getInstance(ctx)
                    .sendBroadcast(new Intent("ACTION_HOME_VP_PAGE_CHANGED").putExtra("pos", 1));

            // Must run before the claimFlag test, because it loads the flag and zeroes it on a new
            // UTC day.
            checkAndResetClaimFlag();
            if (claimFlag == 0) rewardList();
            logData(TAG, "Today: " + today + ", LastClaimDate: " + lastClaimDate + ", ClaimFlag: " + claimFlag);
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter("ACTION_HOME_TAB_CHANGED"));
        }
        // Outside the guard, so the host's title, action bar and bottom bar are set again every
        // time this view is returned.
        CURRENT_FRAG = "HOME";
        comm.setPageTitle(null);
        comm.setActionBar(5);
        comm.setElevationToActionBar(false);
        comm.setBottomBar("HOME");
        return view;
    }

    private void checkAndResetClaimFlag() {
        // Dates are compared as yyyyMMdd strings in UTC, so the day boundary does not depend on
        // the device time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Force UTC time
        today = sdf.format(new Date());
        // The empty default on first run never equals today, so the first launch writes today and
        // flag 0.
        lastClaimDate = prefs.getString("lastClaimDate", "");
        claimFlag = prefs.getInt("claimFlag", 0);

        // On a new day the reset is saved at once, so a later claim or failure writes against the
        // same today.
        if (!today.equals(lastClaimDate)) {
            prefs.edit()
                    .putInt("claimFlag", 0)
                    .putString("lastClaimDate", today)
                    .apply();
            claimFlag = 0;
            logData(TAG, "UTC date changed! claimFlag reset to 0");
        }
        logData(TAG, "Today(UTC): " + today + ", LastClaimDate: " + lastClaimDate + ", ClaimFlag: " + claimFlag);
    }

    /**
     * Fetches the reward schedule behind a progress dialog; both callbacks dismiss it, and only
     * status 1 opens the reward dialog.
     */
    private void rewardList() {
        Dialog dialog = getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) dialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getEngagementRewardUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        RewardRsModel model = new Gson().fromJson(res, RewardRsModel.class);
                        if (model.getStatus() == 1) {
                            rewardItemsList.clear();
                            rewardItemsList.addAll(model.getPayload().getRewards());
                            rewardDialog(rewardItemsList);
                        } else {
                            showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    /**
     * Set by rewardDialog to the first AVAILABLE item and read after a successful claim to show
     * its amount; it stays null when no item is AVAILABLE.
     */
    RewardRsModel.RewardItems currentRewardItem = null;

    private void rewardDialog(List<RewardRsModel.RewardItems> rewardItemsList) {
        if (!comm.isActivityFinishing()) {
            Dialog dialog = new Dialog(ctx);
            DialogEngagementRewardBinding b = DialogEngagementRewardBinding.inflate(getLayoutInflater());
            dialog.setContentView(b.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }
            // The three arrays hold one slot per day. dayChecks has null in the seventh slot, so
            // day 7 has no check icon and the checkIv null checks below skip it.
            LinearLayout[] dayLayouts = {b.day1LL, b.day2LL, b.day3LL, b.day4LL, b.day5LL, b.day6LL, b.day7LL};
            ImageView[] dayChecks = {b.day1CheckIv, b.day2CheckIv, b.day3CheckIv, b.day4CheckIv, b.day5CheckIv, b.day6CheckIv, null};
            TextView[] days = {b.day1Tv, b.day2Tv, b.day3Tv, b.day4Tv, b.day5Tv, b.day6Tv, b.day7Tv};
            // Stays -1 when nothing is AVAILABLE, so no cell gets the highlight.
            int currentDay = -1;
            for (RewardRsModel.RewardItems item : rewardItemsList) {
                if ("AVAILABLE".equals(item.getStatus())) {
                    currentDay = item.getDay();
                    currentRewardItem = item;
                    break;
                }
            }
            b.closeIv.setOnClickListener(v -> dialog.dismiss());
            // The background and check icon are taken from list position i, while the label is
            // taken from the item's day number.
            for (int i = 0; i < rewardItemsList.size(); i++) {
                RewardRsModel.RewardItems item = rewardItemsList.get(i);
                String status = item.getStatus();
                int day = item.getDay();
                LinearLayout dayLayout = dayLayouts[i];
                ImageView checkIv = dayChecks[i];

                // Items with a day outside 1..7 are skipped and get no label.
                if (day < 1 || day > 7) continue;
                TextView dayTv = days[day - 1];
                dayTv.setText("Day " + day);
                switch (status) {
                    case "AVAILABLE":
                        // Only the first AVAILABLE day gets the gradient and white text; any later
                        // AVAILABLE item keeps the default look.
                        if (day == currentDay) {
                            dayLayout.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_card_gradient_for_reward));
                            dayTv.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                        }
                        if (checkIv != null) checkIv.setVisibility(View.INVISIBLE);
                        break;
                    // LOCKED and CLAIMED share the tinted ribbon background; CLAIMED also fades to
                    // 0.5 alpha and shows its check icon.
                    case "LOCKED":
                        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.bg_ribbon);
                        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ctx, R.color.transparentAccentLighter));
                        dayLayout.setBackground(wrappedDrawable);
                        dayTv.setTextColor(ContextCompat.getColor(ctx, R.color.bleck));
                        if (checkIv != null) checkIv.setVisibility(View.INVISIBLE);
                        break;
                    case "CLAIMED":
                        Drawable drawableL = ContextCompat.getDrawable(ctx, R.drawable.bg_ribbon);
                        Drawable wrappedDrawableL = DrawableCompat.wrap(drawableL);
                        DrawableCompat.setTint(wrappedDrawableL, ContextCompat.getColor(ctx, R.color.transparentAccentLighter));
                        dayLayout.setBackground(wrappedDrawableL);
                        dayTv.setTextColor(ContextCompat.getColor(ctx, R.color.bleck));
                        dayLayout.setAlpha(0.5f);
                        if (checkIv != null) checkIv.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // The request is sent and the dialog closes at once; the result shows later as the
            // amount dialog or a toast.
            b.claimButton.setOnClickListener(v -> {
                rewardClaim();
                dialog.dismiss();
            });
            // Outside touches do nothing, so only the close icon or the claim button ends the
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Posts the claim and always saves today with the outcome. Status 1 shows the amount and
     * stores flag 1. Status 2 stores flag 1 silently. Any other status or a failure stores flag 0
     * and shows a toast. Flag 1 keeps rewardList from running on a new view the same UTC day.
     */
    private void rewardClaim() {
        Dialog dialog = getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) dialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(null)
                .setUrl(APIs.getClaimEngagementRewardUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            if (currentRewardItem != null) {
                                int rewardAmount = currentRewardItem.getReward();
                                rewardClaimDialog(rewardAmount);
                            }
                            prefs.edit()
                                    .putInt("claimFlag", 1)
                                    .putString("lastClaimDate", today)
                                    .apply();
                            // Only prefs change here; the claimFlag field keeps its earlier value,
                            // so this log shows the state from before the claim.
                            logData(TAG, "Today: " + today + ", LastClaimDate: " + lastClaimDate + ", ClaimFlag: " + claimFlag);
                        } else if (model.getStatus() == 2) {
                            prefs.edit()
                                    .putInt("claimFlag", 1)
                                    .putString("lastClaimDate", today)
                                    .apply();
                        } else {
                            // Flag 0 means the reward dialog is offered again the next time this
                            // view is created on the same day.
                            prefs.edit()
                                    .putInt("claimFlag", 0)
                                    .putString("lastClaimDate", today)
                                    .apply();
                            showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        // A network failure is recorded like a refused claim, leaving the reward
                        // open for another attempt.
                        prefs.edit()
                                .putInt("claimFlag", 0)
                                .putString("lastClaimDate", today)
                                .apply();
                        showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    /**
     * Shows the won amount and closes it after 3000 ms on the main looper; the isShowing check
     * skips a dialog already closed.
     */
    private void rewardClaimDialog(int rewardAmount) {
        if (!comm.isActivityFinishing()) {
            Dialog dialog = new Dialog(ctx);
            DialogRewardCliamBinding b = DialogRewardCliamBinding.inflate(getLayoutInflater());
            dialog.setContentView(b.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            // An amount of 50 is shown as "+50".
            b.rewardTv.setText("+" + rewardAmount);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialog.isShowing()) dialog.dismiss();
            }, 3000);
        }
    }

    /**
     * Maps tab positions to child fragments: 0 Follow, 1 Live, 2 Party, 3 Individual, 4 Pk. Any
     * other value keeps the Live/"Popular" defaults, and the raw position is still passed as the
     * "pos" argument.
     */
    private void openFragment(int tabPos) {
        Fragment frag = new Live();
        String name = "Popular";

        if (tabPos == 1) {
            frag = new Live();
            name = "Popular";
        } else if (tabPos == 3) {
            frag = new Individual();
            name = ctx.getString(R.string.video);
        } else if (tabPos == 2) {
            frag = new Party();
            name = "Audio";
        } else if (tabPos == 0) {
            frag = new Follow();
            name = ctx.getString(R.string.follow);
        } else if (tabPos == 4) {
            frag = new Pk();
            name = ctx.getString(R.string.pk);
        }
        Log.e(TAG, "openFragmenttabPos: " + tabPos);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", tabPos);
        frag.setArguments(bundle);
        // The child is replaced and added to the back stack under the tab name;
        // commitAllowingStateLoss lets a broadcast that arrives after state is saved commit
        // without throwing.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.homeFragContainer, frag, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, which uses the same ctx.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Loads banners without a progress dialog. Status 1 replaces the whole list and restarts the
     * rotation timer, so the new first banner stays 6 s. Other statuses and failures keep the
     * current list, and both paths then update visibility.
     */
    private void getBanner() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBannerListUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        BannerResponseModel model = new Gson().fromJson(res, BannerResponseModel.class);

                        if (model.getStatus() == 1) {

                            // Removal is reported with the old size, so it has to come before
                            // clear.
                            bannerAdapter.notifyItemRangeRemoved(0, bannerList.size());
                            bannerList.clear();
                            bannerList.addAll(model.getPayload().getBannerList());
                            bannerAdapter.notifyItemRangeInserted(0, bannerList.size());
                            bannerHandler.removeCallbacks(bannerRunnable);
                            bannerHandler.postDelayed(bannerRunnable, 6000);

                        }
                        updateBannerUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        updateBannerUI();
                    }
                })
                .execute();
    }

    private void updateBannerUI() {
        // An empty list hides the carousel completely.
        bannerVp.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnBannerClicked(int pos, BannerModel model) {
        // Negative positions are ignored.
        if (pos > -1) {
            String url;
            // A null bannerUrl or one not starting with "http" falls back to getUrl() unchanged.
            // Otherwise the user id is appended with '&' if a query exists, so ".../page?a=1"
            // becomes ".../page?a=1&uniqueUserId=<id>", and ".../page" becomes
            // ".../page?uniqueUserId=<id>".
            if (model.getBannerUrl() == null || !model.getBannerUrl().startsWith("http")) {
                url = model.getUrl();
            } else {
                url = model.getBannerUrl() + (model.getBannerUrl().contains("?") ? "&" : "?") + "uniqueUserId=" + getPrefs().getUserModel().getUniqueId();
            }

            // The banner's content type is passed on as the web page title.
            startWebViewActivity(model.getContentType(), url);
        }
    }

    /**
     * Opens the in-app WebView activity with the title and URL under the PAGE_TITLE and PAGE_URL
     * extras.
     */
    private void startWebViewActivity(String pageTitle, String pageUrl) {
        startActivity(new Intent(ctx, WebView.class)
                .putExtra("PAGE_TITLE", pageTitle)
                .putExtra("PAGE_URL", pageUrl));
    }
}
