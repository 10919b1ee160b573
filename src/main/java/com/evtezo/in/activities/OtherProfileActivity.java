/*
 * Shows another user's public profile and lets the viewer follow or unfollow that user, open their
 * follower, following and friend lists, inspect badges and report them. The profile first renders
 * from the serialized user passed in the launching intent. It is then replaced by a fresh copy
 * fetched from the server, and both paths draw through the same UI method. The single userModel
 * field is shared by every handler, so follow toggles and report requests always act on whichever
 * copy was stored last. A successful follow change is broadcast locally so other screens can
 * update their copies.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BadgeInProfileRvAdapter;
import com.evtezo.in.adapters.ReportReasonsRvAdapter;
import com.evtezo.in.databinding.ActivityOtherProfileBinding;
import com.evtezo.in.databinding.DialogReportOptionsBinding;
import com.evtezo.in.fragments.others.BadgeDetails;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.models.ReportReasonModel;
import com.evtezo.in.models.ResponseModels.OtherUserProfileResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also serves as the badge list's click listener, receiving taps through onBadgeClicked.
 */
public class OtherProfileActivity extends AppCompatActivity implements View.OnClickListener, BadgeInProfileRvAdapter.OnItemClickedHelper {
    private static final String TAG = "OtherProfileActivity";
    /**
     * The placeholder instance is overwritten in onCreate by the intent extra and later by the
     * server response; every click handler reads whatever value is current.
     */
    private UserModel userModel = new UserModel();
    private ActivityOtherProfileBinding binding;
    /**
     * Kept as a field so the row-click lambda, created in the same expression that builds the
     * adapter, can notify it of changed rows.
     */
    private ReportReasonsRvAdapter adapter;
    /**
     * Backs the report dialog and is read by both the adapter and the confirm button. It is final
     * and is refilled rather than replaced each time the dialog opens.
     */
    private final List<ReportReasonModel> list = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in a locale built from the device's default language, so
        // resources resolve in that language.
        super.attachBaseContext(Constants.setLocale(newBase,Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherProfileBinding.inflate(getLayoutInflater());
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, getTheme()));
        // Passing 0 clears every system UI visibility flag, so the status bar drawn over the
        // accent colour uses default icon styling.
        getWindow().getDecorView().setSystemUiVisibility(0);
        setContentView(binding.getRoot());

        userModel = (UserModel) getIntent().getSerializableExtra("model");

        // Listeners are attached before any data arrives; clicks before the fetch completes act on
        // the intent's copy of the user.
        initClicks();
        updateUI();
        // Runs asynchronously, so the following Update call still uses the intent model; the
        // response handler later sets the follow label again from the server copy.
        getOtherUserProfileData();

        Update();
    }

    private void initClicks() {
        binding.backIv.setOnClickListener(this);
        binding.followTv.setOnClickListener(this);
        binding.followersLL.setOnClickListener(this);
        binding.followingsLL.setOnClickListener(this);
        binding.friendsLL.setOnClickListener(this);
        binding.reportLL.setOnClickListener(this);
        binding.userUniqueIdTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.backIv)) {
            onBackPressed();
        } else if (v.equals(binding.userUniqueIdTv)) {
            // Copies the lucky id unless it is empty or "na" in any case, in which case the unique
            // id is copied instead; e.g. luckyId "NA" with uniqueId 12345 copies "12345".
            Constants.copyToClipboard(this, String.valueOf(userModel.getLuckyId().isEmpty() || userModel.getLuckyId().equalsIgnoreCase("na") ? userModel.getUniqueId() : userModel.getLuckyId()));
        } else if (v.equals(binding.followTv)) {
            // Passes the current boolean follow state, which selects the unfollow endpoint when
            // true and the follow endpoint when false.
            followUnfollowUser(userModel.isFollowed());
        } else if (v.equals(binding.followersLL)) {
            startActivity(new Intent(this, Followers.class).putExtra("userId", userModel.getId()));
        } else if (v.equals(binding.followingsLL)) {
            startActivity(new Intent(this, Followings.class).putExtra("userId", userModel.getId()));
        } else if (v.equals(binding.friendsLL)) {
            startActivity(new Intent(this, Friends.class).putExtra("userId", userModel.getId()));
        } else if (v.equals(binding.reportLL)) {
            showReportDialog();
        }
    }

    private void getOtherUserProfileData() {
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getOtherUserProfileUrl(userModel.getId()))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        OtherUserProfileResponseModel model = new Gson().fromJson(res, OtherUserProfileResponseModel.class);
                        // Only status 1 replaces the model and redraws; any other status leaves
                        // the screen unchanged and shows nothing.
                        if (model.getStatus() == 1) {
                            userModel = model.getPayload().getUserModel();
                            Constants.logData("getIsFollowed", model.getPayload().getUserModel().getIsFollowed());
                            // The server flag is a string, and only "1" means followed, which
                            // shows the unfollow label.
                            binding.followTv.setText(model.getPayload().getUserModel().getIsFollowed().equals("1") ? R.string.unfollow : R.string.follow);
                            updateUI();

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(OtherProfileActivity.this, error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        // A null model, e.g. when the launching intent carried no "model" extra, skips all
        // drawing.
        if (userModel != null) {
            // Gender "NA" in any case hides the gender row; otherwise the first letter picks the
            // tint, icon and short label. For example "Female" lowercases to "female", giving the
            // accent tint, the female icon and "F"; a value starting with neither m nor f gets the
            // accent tint, the unknown icon and "NA".
            binding.genderLL.setVisibility(userModel.getGender().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);
            binding.genderIv.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), userModel.getGender().toLowerCase().startsWith("m") ? R.color.fbBlue : R.color.colorAccent, getTheme()));
            binding.genderIv.setImageResource(userModel.getGender().toLowerCase().startsWith("m") ? R.drawable.ic_round_male_24 : userModel.getGender().toLowerCase().startsWith("f") ? R.drawable.ic_round_female_24 : R.drawable.ic_round_question_mark_unknown_gender_24);
            binding.genderTv.setText(userModel.getGender().toLowerCase().startsWith("m") ? "M" : userModel.getGender().toLowerCase().startsWith("f") ? "F" : "NA");
            // The country code must be numeric digits when present; empty or "na" leaves the flag
            // untouched. A value such as "91" selects that phone code in the picker, whose flag
            // resource is then copied into the image view.
            if (!userModel.getCountryCode().isEmpty() && !userModel.getCountryCode().equalsIgnoreCase("na")) {
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(userModel.getCountryCode()));
                binding.countryFlagIv.setImageResource(binding.ccp.getSelectedCountryFlagResourceId());
            }
            Constants.loadImage(this, userModel.getProfilePicUrl(), binding.profileIv, R.drawable.ic_default_user_32);

            // The verified mark appears only when the go-live permission status equals the
            // accepted constant.
            binding.verifiedIv.setVisibility(userModel.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);
            try {
                // Tries the frame as an SVGA animation first; the frame view is made visible only
                // on a successful decode.
                Constants.getSvgaParser().decodeFromURL(new URL(userModel.getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        binding.frameIv.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.frameIv.setImageDrawable(drawable);
                        binding.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // If decoding fails, the same URL is loaded as an ordinary image into the
                        // frame view.
                        Constants.loadImage(OtherProfileActivity.this, userModel.getProfileFrame(), binding.frameIv, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {
                    }
                });
            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                Constants.loadImage(this, userModel.getProfileFrame(), binding.frameIv, -1);
            }

            String wealthLevelUrl = userModel.getWealthLevelAnimationFile().replace("\\/", "/");
            Log.e(TAG, "wealthLevelUrl===>" + wealthLevelUrl);
            try {
                // An empty URL hides the view; it also throws MalformedURLException below, which
                // leads to the image fallback with the empty string.
                binding.wealthLevelAnimView.setVisibility(wealthLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
                Constants.getSvgaParser().decodeFromURL(new URL(wealthLevelUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.wealthLevelAnimView.setImageDrawable(drawable);
                        binding.wealthLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // An IllegalStateException from the image load is printed and ignored so
                        // the rest of the profile still renders.
                        try {
                            Constants.loadImage(OtherProfileActivity.this, wealthLevelUrl, binding.wealthLevelAnimView, -1);
                        } catch (IllegalStateException ie) {
                            ie.printStackTrace();
                        }
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {
                    }
                });
            } catch (IllegalStateException | MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                try {
                    Constants.loadImage(this, wealthLevelUrl, binding.wealthLevelAnimView, -1);
                } catch (IllegalStateException ie) {
                    ie.printStackTrace();
                }
            }

            // The charm level badge follows exactly the same unescape, hide-when-empty,
            // animate-then-fallback sequence as the wealth level.
            String charmLevelUrl = userModel.getCharmLevelAnimationFile().replace("\\/", "/");
            Log.e(TAG, "charmLevelUrl===>" + charmLevelUrl);
            try {
                binding.charmLevelAnimView.setVisibility(charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
                Constants.getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.charmLevelAnimView.setImageDrawable(drawable);
                        binding.charmLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        try {
                            Constants.loadImage(OtherProfileActivity.this, charmLevelUrl, binding.charmLevelAnimView, -1);
                        } catch (IllegalStateException ie) {
                            ie.printStackTrace();
                        }
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {
                    }
                });
            } catch (IllegalStateException | MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                try {
                    Constants.loadImage(this, charmLevelUrl, binding.charmLevelAnimView, -1);
                } catch (IllegalStateException ie) {
                    ie.printStackTrace();
                }
            }

            // A bio of "NA" in any case hides the whole about card.
            binding.aboutCv.setVisibility(userModel.getBio().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);
            // The "no badges" text shows only when the badge list is empty.
            binding.noBadgesTv.setVisibility(userModel.getBadges().size() > 0 ? View.GONE : View.VISIBLE);
            // Hides the follow button when the shown profile's id matches the logged-in user's
            // stored id, so users cannot follow themselves; this needs the preferences object to
            // be non-null.
            binding.followTv.setVisibility(userModel.getId()!=Constants.getPrefs().getUserModel().getId()?View.VISIBLE:View.GONE);

            // A new adapter is created on every redraw, with this activity as the click listener.
            binding.badgesRv.setAdapter(new BadgeInProfileRvAdapter(userModel.getBadges(), this, this));

            binding.userNameTv.setText(userModel.getDisplayName());
            // Shows the same lucky-id-or-unique-id choice that the copy-to-clipboard click uses.
            binding.userUniqueIdTv.setText(String.valueOf(userModel.getLuckyId().isEmpty() || userModel.getLuckyId().equalsIgnoreCase("na") ? userModel.getUniqueId() : userModel.getLuckyId()));

            binding.gifterRankTv.setText(String.valueOf(userModel.getGiftedRank()));
            binding.artistRankTv.setText(String.valueOf(userModel.getArtistRank()));
            binding.followersTv.setText(String.valueOf(userModel.getFollowers()));

            binding.followingsTv.setText(String.valueOf(userModel.getFollowings()));
            binding.friendsTv.setText(String.valueOf(userModel.getFriends()));

            binding.aboutTv.setText(userModel.getBio());
            // Places the open quote above the bio text and the close quote below it.
            binding.aboutTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_open_quote_24, 0, R.drawable.ic_close_quote_24);
        }
    }

    /**
     * Sets the follow button label from the string flag alone: "1" shows unfollow, and anything
     * else shows follow.
     */
    private void Update() {
        binding.followTv.setText(userModel.getIsFollowed().equals("1") ? R.string.unfollow : R.string.follow);
    }

    private void followUnfollowUser(boolean isFollowed) {
        final Dialog dialog = Constants.getProgressDialog(this);
        // The progress dialog is shown only while the activity is not finishing; the callbacks
        // dismiss it only if it is showing.
        if (!this.isFinishing()) dialog.show();
        // The request body is built by hand as {"userId":"<id>"}, with the id quoted as a string.
        String dataString = "{\"userId\":\"" + userModel.getId() + "\"}";
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(isFollowed ? APIs.getUnfollowUserUrl() : APIs.getFollowUserUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The dialog is dismissed before parsing so it closes on every server
                        // status.
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The stored flag becomes the opposite of the state that was sent,
                            // e.g. sending true (unfollow) stores "0".
                            userModel.setIsFollowed(!isFollowed ? "1" : "0");
                            if (userModel.getIsFollowed().equals("1"))
                                Constants.showToastShort(OtherProfileActivity.this, R.string.following_successfully);
                            else
                                Constants.showToastShort(OtherProfileActivity.this, R.string.successfully_unfollowed);

                            // Notifies local receivers with the new status as "FOLLOW" or
                            // "UNFOLLOW", the user id and the updated model, so other screens can
                            // update without refetching.
                            LocalBroadcastManager.getInstance(OtherProfileActivity.this).sendBroadcast(new Intent("ACTION_USER_FOLLOW_STATUS_UPDATED").putExtra("followStatus",userModel.isFollowed()?"FOLLOW":"UNFOLLOW").putExtra("userId",userModel.getId()).putExtra("model",userModel));
                            Update();
                            // Also refreshes the logged-in user's own profile data, whose
                            // following count has changed.
                            Constants.getProfileData(OtherProfileActivity.this);
                        } else {
                            // A non-1 status leaves the follow flag unchanged and shows the
                            // server's message.
                            Constants.showToastShort(OtherProfileActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(OtherProfileActivity.this, error);
                    }
                })
                .execute();
    }

    private void showReportDialog() {
        if (!this.isFinishing()) {
            DialogReportOptionsBinding dialogBinding = DialogReportOptionsBinding.inflate(LayoutInflater.from(this));
            Dialog dialog = new Dialog(this);
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

            // Rebuilds the reasons from the string array with every item unselected, so a choice
            // from an earlier dialog is not carried over.
            list.clear();
            for (String item : getResources().getStringArray(R.array.report_options)) {
                list.add(new ReportReasonModel(item, false));
            }
            dialogBinding.rv.setAdapter(adapter = new ReportReasonsRvAdapter(list, pos -> {
                // Keeps a single selection: the currently selected row is cleared, then the tapped
                // row is toggled. Tapping row 3 while row 0 is selected clears 0 and selects 3.
                // Tapping an already selected row clears it and then toggles it back, so it stays
                // selected.
                if (pos > -1 && adapter != null) {
                    int index = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelected()) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {
                        list.get(index).setSelected(false);
                        adapter.notifyItemChanged(index);
                    }
                    list.get(pos).setSelected(!list.get(pos).isSelected());
                    adapter.notifyItemChanged(pos);
                }
            }));
            dialogBinding.rv.setLayoutManager(new LinearLayoutManager(this));

            // Reports the first selected reason and closes the dialog. After the "select an
            // option" toast the dialog stays open.
            dialogBinding.posTv.setOnClickListener(view -> {
                boolean proceed = false;
                String reason = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        proceed = true;
                        reason = list.get(i).getReason();
                        break;
                    }
                }
                if (proceed) {
                    reportThisUser(reason);
                    dialog.dismiss();
                } else {
                    Constants.showToastShort(this, R.string.select_an_option);
                }
            });
            // Cancel closes the dialog without sending a report.
            dialogBinding.negTv.setOnClickListener(v -> dialog.dismiss());

            // With both flags off, the back key and outside touches cannot close it; only the two
            // buttons do.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void reportThisUser(String reason) {
        // The body sends the profile's id twice, as a quoted userId and as a numeric typeId, with
        // type USER and the chosen reason text as the issue.
        String jsonData = "{" +

                "\"userId\": \"" + userModel.getId() + "\"," +
                "\"type\": \"USER\"," +
                "\"typeId\":" + userModel.getId() + "," +
                "\"issue\": \"" + reason + "\"" +
                "}";
        final Dialog dialog = Constants.getProgressDialog(this);
        if (!this.isFinishing()) dialog.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(jsonData)
                .setUrl(APIs.getSaveReportUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The server's message is shown whatever the status, so success and
                        // rejection both reach the user as a toast.
                        Constants.showToastShort(OtherProfileActivity.this, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(OtherProfileActivity.this, error);
                    }
                }).execute();
    }

    @Override
    public void onBadgeClicked(int pos, BadgeModel model) {
        // Opens the details sheet only for a valid position while the activity is not finishing,
        // passing the badge under the "model" argument.
        if (pos > -1 && !this.isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            BottomSheetDialogFragment fragment = new BadgeDetails();
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "BADGE_DETAILS");
        }
    }
}
