/*
 * Shows the signed-in user's own profile from the user model stored in preferences, runs a banner
 * carousel loaded from the server, and sends taps on to other activities or to fragments opened
 * through the host's Communicator. onCreateView builds the view once: it sets up the photo picker
 * and banner adapter, asks for fresh profile data and fetches banners, and each time the view is
 * handed out it registers a local receiver whose PROFILE_DATA_UPDATED broadcasts make updateUI
 * redraw from preferences. A new profile photo goes from the camera icon through a choice dialog
 * and PhotoPickOrTakeHelper to onSuccess, then updateProfilePhoto uploads it and asks for fresh
 * profile data. The banner timer is started in onResume, stopped in onPause and restarted after
 * each banner load, and the host activity must implement Communicator because onAttach casts it.
 */
package com.evtezo.in.fragments.profile;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.EditProfile;
import com.evtezo.in.activities.Followers;
import com.evtezo.in.activities.Followings;
import com.evtezo.in.activities.Friends;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.activities.WebView;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.adapters.BadgeInProfileRvAdapter;
import com.evtezo.in.adapters.ProfileBannerVp2Adapter;
import com.evtezo.in.databinding.DialogBandUserBinding;
import com.evtezo.in.databinding.DialogCoinHistoryBinding;
import com.evtezo.in.databinding.FragmentMyProfileBinding;
import com.evtezo.in.fragments.others.AllLeadBoard;
import com.evtezo.in.fragments.others.BadgeDetails;
import com.evtezo.in.fragments.others.Badges;
import com.evtezo.in.fragments.others.FraudList;
import com.evtezo.in.fragments.others.HelpAndSupport;
import com.evtezo.in.fragments.others.Language;
import com.evtezo.in.fragments.others.Levels;
import com.evtezo.in.fragments.others.RoomEffects;
import com.evtezo.in.fragments.others.Store;
import com.evtezo.in.fragments.others.StreamSettings;
import com.evtezo.in.fragments.others.TopUp;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.models.BannerModel;
import com.evtezo.in.models.ResponseModels.BannerResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.PhotoPickOrTakeHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, photo-result callback and banner and badge click handler, so
 * every adapter and helper built here is handed this fragment.
 */
public class MyProfile extends Fragment implements View.OnClickListener, PhotoPickOrTakeHelper.OnResultHelper, ProfileBannerVp2Adapter.OnItemClickedHelper, BadgeInProfileRvAdapter.OnItemClickedHelper {

    private static final String TAG = "MyProfileNew";

    /**
     * Kept across view recreation and reused by onCreateView rather than inflated again.
     */
    private FragmentMyProfileBinding binding;
    private Context ctx;
    private Communicator comm;
    private PhotoPickOrTakeHelper photoPickOrTakeHelper;
    /**
     * The same list instance is given to the banner adapter, so getBanner changes it in place and
     * then notifies the adapter.
     */
    private final List<BannerModel> bannerList = new ArrayList<>();
    private ProfileBannerVp2Adapter bannerAdapter;

    /**
     * Created on the thread that builds the fragment and drives the banner auto-scroll; only
     * bannerRunnable is ever posted to it.
     */
    private final Handler bannerHandler = new Handler();
    private final Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves to the next page and wraps around: with 3 banners, page 2 gives 3, which is
            // not below 3, so it goes back to 0. With no banners it stays on page 0.
            int nextIndex;
            if ((binding.bannerVp2.getCurrentItem() + 1) < bannerAdapter.getItemCount()) {
                nextIndex = binding.bannerVp2.getCurrentItem() + 1;
            } else {
                nextIndex = 0;
            }
            binding.bannerVp2.setCurrentItem(nextIndex);

            // Reposts itself, so one post keeps the carousel turning every 6 seconds until
            // removeCallbacks stops it.
            bannerHandler.postDelayed(this, 6000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps a single pending runnable, so returning to the screen does
        // not make the pages change faster.
        bannerHandler.removeCallbacks(bannerRunnable);
        bannerHandler.postDelayed(bannerRunnable, 6000);
    }

    @Override
    public void onPause() {
        // Stops the timer while the fragment is not visible, so it does not keep paging a hidden
        // view.
        bannerHandler.removeCallbacks(bannerRunnable);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for dialogs, toasts, broadcast registration and network calls made
        // later.
        ctx = context;
        // Throws ClassCastException if the host activity does not implement Communicator.
        comm = (Communicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and then kept. When the view is created again, the
        // same root is returned and the setup inside this block (adapter, banner fetch, click
        // listeners) does not run a second time.
        if (binding == null) {
            binding = FragmentMyProfileBinding.inflate(getLayoutInflater());

            photoPickOrTakeHelper = new PhotoPickOrTakeHelper.Builder(this)
                    .setCropperAspectRatio(1, 1)
                    .setLandscapeWidth(256)
                    .setPortraitWidth(256)
                    .setEnableCropper(true)
                    .setEnableMultiSelect(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .build(this);

            // update UI
            binding.bannerVp2.post(() -> binding.bannerVp2.getLayoutParams().height = binding.bannerVp2.getMeasuredWidth() / 3);
            // The post above runs after layout so the measured width is known, then sets the pager
            // height to a third of it, for example 300 px for a 900 px wide pager.
            binding.bannerVp2.setAdapter(bannerAdapter = new ProfileBannerVp2Adapter(bannerList, this, requireActivity()));
            // Asks for fresh profile data once, when the view is first built; updateUI below draws
            // whatever is already stored.
            Constants.getProfileData(ctx);
            getBanner();

            // init on click listener
            initClicks();
        }

        // register broadcast receiver for profile data updates each time the view is handed out,
        // as onDestroyView unregisters it, and show the stored figures
        updateUI();
        // Paired with the unregister in onDestroyView, so each handed-out view has one
        // registration.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter("PROFILE_DATA_UPDATED"));

        // Runs each time the view is handed out, so the host's title, action bar and bottom bar
        // match this screen after returning from another fragment.
        Constants.CURRENT_FRAG = "MY_PROFILE_NEW";
        comm.setPageTitle("Profile");
        comm.setActionBar(1);
        comm.setBottomBar("MY_PROFILE_NEW");

        return binding.getRoot();
    }

    /**
     * Shows a ban notice that cannot be dismissed by tapping outside; its OK button signs the user
     * out and returns to the login screen. The local binding shadows the field, so inside this
     * method binding means the dialog's views.
     */
    public void showBandDialog(String msg) {
        if (!comm.isActivityFinishing()) {
            Dialog dialog = new Dialog(ctx);
            DialogBandUserBinding binding = DialogBandUserBinding.inflate(getLayoutInflater());

            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

            binding.okTv.setOnClickListener(v -> {
                dialog.dismiss();
                // Google sign-out runs only when the stored login provider is exactly GOOGLE; it
                // comes before clearPrefs, which wipes the stored provider.
                if (Constants.getPrefs().getLoginProvider().equals("GOOGLE")) {
                    new GoogleSignInHelper(requireActivity(), null).signOut();
                }
                Constants.getPrefs().clearPrefs();
                AgoraPrivateChatHelper.logout();
                // The activity is finished and Login is started, so back does not lead to the
                // profile of a signed-out user.
                requireActivity().finish();
                startActivity(new Intent(requireActivity(), Login.class));
            });
            binding.messageTv.setText(msg);

            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(binding.getRoot());
            dialog.show();
        }
    }

    /**
     * Unregisters the receiver registered in onCreateView, so no profile broadcasts reach this
     * fragment while it has no view.
     */
    @Override
    public void onDestroyView() {
        // unregister broadcast receiver
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);

        super.onDestroyView();
    }

    private void initClicks() {
        binding.userUniqueIdTv.setOnClickListener(this);
        binding.followersLL.setOnClickListener(this);
        binding.friendsLL.setOnClickListener(this);
        // A long press on the friends row opens friend requests instead of the friends list;
        // returning true stops the normal click from also firing.
        binding.friendsLL.setOnLongClickListener(v -> {
            comm.openFragment(new FriendRequests(), "FRIEND_REQUESTS");
            return true;
        });
        binding.followingsLL.setOnClickListener(this);
        binding.editProfileIv.setOnClickListener(this);
        binding.cameraIv.setOnClickListener(this);
        binding.badgesCv.setOnClickListener(this);
        binding.topUpLL.setOnClickListener(this);
        binding.walletLL.setOnClickListener(this);
        binding.leaderboardLL.setOnClickListener(this);
        binding.fraudListLL.setOnClickListener(this);
        binding.roomEffectLL.setOnClickListener(this);
        binding.helpLL.setOnClickListener(this);
        binding.languageLL.setOnClickListener(this);
        binding.streamingLL.setOnClickListener(this);
        binding.inviteFriendLL.setOnClickListener(this);
        binding.lvlLL.setOnClickListener(this);
        binding.coinLL.setOnClickListener(this);
        binding.liveDataLL.setOnClickListener(this);
        binding.publicProfileLL.setOnClickListener(this);
        binding.withdrawLL.setOnClickListener(this);
        binding.agentLL.setOnClickListener(this);
        binding.vipLL.setOnClickListener(this);
    }

    /**
     * Redraws every profile field from the stored user model. Calls that need an attached activity
     * throw IllegalStateException when detached; the outer catch then drops the remaining updates.
     */
    private void updateUI() {
        try {
            if (isDetached()) return;

            UserModel model = Constants.getPrefs().getUserModel();
            // The gender row is hidden only for NA. A value starting with m gets a blue tint, male
            // icon and M; one starting with f gets the accent tint, female icon and F; anything
            // else gets the accent tint, unknown icon and NA.
            binding.genderLL.setVisibility(model.getGender().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);
            binding.genderIv.setBackgroundTintList(ResourcesCompat.getColorStateList(requireActivity().getResources(), model.getGender().toLowerCase().startsWith("m") ? R.color.fbBlue : R.color.colorAccent, requireActivity().getTheme()));
            binding.genderIv.setImageResource(model.getGender().toLowerCase().startsWith("m") ? R.drawable.ic_round_male_24 : model.getGender().toLowerCase().startsWith("f") ? R.drawable.ic_round_female_24 : R.drawable.ic_round_question_mark_unknown_gender_24);
            binding.genderTv.setText(model.getGender().toLowerCase().startsWith("m") ? "M" : model.getGender().toLowerCase().startsWith("f") ? "F" : "NA");

            // The flag is set only for a non-empty code other than na. The code is parsed as a
            // numeric dialing code, for example 91, and the picker's flag for it is copied into
            // the image.
            if (!model.getCountryCode().isEmpty() && !model.getCountryCode().equalsIgnoreCase("na")) {
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(model.getCountryCode()));
                binding.countryFlagIv.setImageResource(binding.ccp.getSelectedCountryFlagResourceId());
            }

            binding.availableCoinsTv.setText(String.format(Locale.getDefault(), "%s", Constants.getFormattedCountString(model.getCoins())));
            binding.verifiedIv.setVisibility(model.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

            Constants.loadImage(requireActivity(), model.getProfilePicUrl(), binding.profileIv, R.drawable.ic_default_user_32);
            // Turns escaped slashes into plain ones so the string can be parsed as a URL.
            final String profileFrameUrl = model.getProfileFrame().replace("\\/", "/");
            try {
                // The frame is tried first as an SVGA animation. If parsing fails, or the string
                // is not a valid URL, the same URL is loaded as a plain image, but only while the
                // fragment is attached and visible.
                Constants.getSvgaParser().decodeFromURL(new URL(profileFrameUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        binding.frameIv.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.frameIv.setImageDrawable(drawable);
                        binding.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (isDetached() || !isVisible()) return;
                        Constants.loadImage(requireActivity(), profileFrameUrl, binding.frameIv, -1);
                    }
                }, list -> {

                });
            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                if (!isDetached() && isVisible()) {
                    Constants.loadImage(requireActivity(), profileFrameUrl, binding.frameIv, -1);
                }
            }

            // wealth level animation
            final String wealthLevelUrl = model.getWealthLevelAnimationFile().replace("\\/", "/");
            try {
                binding.wealthLevelAnimView.setVisibility(wealthLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
                Constants.getSvgaParser().decodeFromURL(new URL(wealthLevelUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.wealthLevelAnimView.setImageDrawable(drawable);
                        binding.wealthLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // requireActivity throws IllegalStateException if the fragment detached
                        // before the async parse finished, so the fallback is guarded.
                        try {
                            Constants.loadImage(requireActivity(), wealthLevelUrl, binding.wealthLevelAnimView, -1);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }, list -> {

                });
            } catch (IllegalStateException | MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                try {
                    Constants.loadImage(requireActivity(), wealthLevelUrl, binding.wealthLevelAnimView, -1);
                } catch (IllegalStateException e1) {
                    e1.printStackTrace();
                }
            }

            // charm level animation
            final String charmLevelUrl = model.getCharmLevelAnimationFile().replace("\\/", "/");
            try {
                // Charm level follows the same steps as wealth level: hidden when empty, SVGA
                // first, plain image on parse or URL failure.
                binding.charmLevelAnimView.setVisibility(charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
                Constants.getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.charmLevelAnimView.setImageDrawable(drawable);
                        binding.charmLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        try {
                            Constants.loadImage(requireActivity(), charmLevelUrl, binding.charmLevelAnimView, -1);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }, list -> {

                });
            } catch (IllegalStateException | MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                try {
                    Constants.loadImage(requireActivity(), charmLevelUrl, binding.charmLevelAnimView, -1);
                } catch (IllegalStateException e1) {
                    e1.printStackTrace();
                }
            }

            // The empty-badge text and the about card are toggled from the model; a bio of NA
            // hides the about card.
            binding.noBadgesTv.setVisibility(model.getBadges().size() > 0 ? View.GONE : View.VISIBLE);
            binding.aboutCv.setVisibility(model.getBio().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);

            // A new adapter is built on each redraw so badge changes from a profile update show
            // up; taps on badges come back to onBadgeClicked.
            binding.badgesRv.setAdapter(new BadgeInProfileRvAdapter(model.getBadges(), this, requireActivity()));

            binding.userNameTv.setText(model.getDisplayName());
            // The lucky ID is shown when set; the value NA falls back to the numeric unique ID.
            binding.userUniqueIdTv.setText(model.getLuckyId().equalsIgnoreCase("NA") ? String.valueOf(model.getUniqueId()) : model.getLuckyId());
            binding.followersTv.setText(String.valueOf(model.getFollowers()));
            binding.followingsTv.setText(String.valueOf(model.getFollowings()));
            binding.friendsTv.setText(String.valueOf(model.getFriends()));

            binding.gifterRankTv.setText(String.valueOf(model.getGiftedRank()));
            binding.artistRankTv.setText(String.valueOf(model.getArtistRank()));

            binding.coinTv.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.coins), Constants.getFormattedCountString(model.getCoins())));
            binding.aboutTv.setText(model.getBio());
            binding.aboutTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_open_quote_24, 0, R.drawable.ic_close_quote_24);

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    /**
     * The banner pager is visible only while the list holds at least one banner.
     */
    private void updateBannerUI() {
        binding.bannerVp2.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each target view maps to one action, comparing with the binding's views; a view not
        // listed here does nothing.
        if (v.equals(binding.userUniqueIdTv)) {
            // Copies the lucky ID, or the unique ID when the lucky ID is empty or na. This differs
            // from the label, which falls back only on NA.
            Constants.copyToClipboard(ctx, String.valueOf(Constants.getPrefs().getUserModel().getLuckyId().isEmpty() || Constants.getPrefs().getUserModel().getLuckyId().equalsIgnoreCase("na") ? Constants.getPrefs().getUserModel().getUniqueId() : Constants.getPrefs().getUserModel().getLuckyId()));
        } else if (v.equals(binding.cameraIv)) {
            showPictureSelectionDialog();
        } else if (v.equals(binding.followersLL)) {
            startActivity(new Intent(ctx, Followers.class).putExtra("userId", Constants.getPrefs().getUserModel().getId()));
        } else if (v.equals(binding.followingsLL)) {
            startActivity(new Intent(ctx, Followings.class).putExtra("userId", Constants.getPrefs().getUserModel().getId()));
        } else if (v.equals(binding.friendsLL)) {
            startActivity(new Intent(ctx, Friends.class).putExtra("userId", Constants.getPrefs().getUserModel().getId()));
        } else if (v.equals(binding.editProfileIv)) {
            startActivity(new Intent(ctx, EditProfile.class));
        } else if (v.equals(binding.topUpLL)) {
            comm.openFragment(new TopUp(), "TOP_UP_STORE");
        } else if (v.equals(binding.walletLL)) {
            comm.openFragment(new Store(), "STORE_FRAG");
        } else if (v.equals(binding.leaderboardLL)) {
            comm.openFragment(new AllLeadBoard(), "ALL_LEADERBOARD");
        } else if (v.equals(binding.fraudListLL)) {
            comm.openFragment(new FraudList(), "FRAUD_LIST");
        } else if (v.equals(binding.roomEffectLL)) {
            comm.openFragment(new RoomEffects(), "ROOM_EFFECTS");
        } else if (v.equals(binding.helpLL)) {
            comm.openFragment(new HelpAndSupport(), "HELP_AND_SUPPORT");
        } else if (v.equals(binding.languageLL)) {
            comm.openFragment(new Language(), "LANGUAGE");
        } else if (v.equals(binding.streamingLL)) {
            comm.openFragment(new StreamSettings(), "STREAM_QUALITY_SETTINGS");
        } else if (v.equals(binding.inviteFriendLL)) {
            Constants.shareApp(ctx);
        } else if (v.equals(binding.lvlLL)) {
            comm.openFragment(new Levels(), "LEVELS");
        } else if (v.equals(binding.badgesCv)) {
            comm.openFragment(new Badges(), "BADGES");
        } else if (v.equals(binding.coinLL)) {
            showCoinHistoryDialog();
        } else if (v.equals(binding.liveDataLL)) {
            // Live data gets the whole stored user model as a serialized argument rather than just
            // an ID.
            LiveDataFrag frag = new LiveDataFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", Constants.getPrefs().getUserModel());
            frag.setArguments(bundle);
            comm.openFragment(frag, "LIVE_DATA");
        } else if (v.equals(binding.publicProfileLL)) {
            startActivity(new Intent(ctx, OtherProfileActivity.class).putExtra("model", Constants.getPrefs().getUserModel()));
        } else if (v.equals(binding.withdrawLL)) {
            Constants.showToastShort(ctx, "Coming Soon");
        } else if (v.equals(binding.agentLL)) {
            Constants.showToastShort(ctx, "Coming Soon");
        } else if (v.equals(binding.vipLL)) {
            Constants.showToastShort(ctx, "Coming Soon");
        }
    }

    /**
     * Shows the current coin balance from preferences in a dialog closed only by its button. The
     * local binding shadows the field here too.
     */
    private void showCoinHistoryDialog() {
        if (!comm.isActivityFinishing()) {
            Dialog dialog = new Dialog(ctx);
            DialogCoinHistoryBinding binding = DialogCoinHistoryBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

            binding.availableCoinsTv.setText(String.format(Locale.getDefault(), "%s", Constants.getFormattedCountString(Constants.getPrefs().getUserModel().getCoins())));

            binding.posBtn.setOnClickListener(v -> dialog.dismiss());

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Lets the user choose camera or gallery; each choice starts the helper first and then
     * dismisses the dialog.
     */
    private void showPictureSelectionDialog() {
        if (!comm.isActivityFinishing()) {
            Dialog dialog = new Dialog(ctx);
            dialog.setContentView(R.layout.dialog_photo_pick_take);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

            dialog.findViewById(R.id.cameraTv).setOnClickListener(v -> {
                photoPickOrTakeHelper.openCamera();
                dialog.dismiss();
            });
            dialog.findViewById(R.id.galleryTv).setOnClickListener(v -> {
                photoPickOrTakeHelper.openExplorer();
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * The picked image is shown right away from its local URI, before the upload finishes.
     */
    @Override
    public void onSuccess(PhotoPickOrTakeHelper.Result result) {
        binding.profileIv.setImageURI(result.getUri());
        updateProfilePhoto(result);
    }

    @Override
    public void onFailure() {
        comm.showToastShort(R.string.something_went_wrong_try_later);
    }

    /**
     * Explains the permission that was denied, chosen by requestType, and the positive button
     * tries the same camera or gallery action again.
     */
    @Override
    public void onPermissionDenied(final int requestType) {
        if (!comm.isActivityFinishing()) {
            comm.getDialogDoubleAction(requestType == PhotoPickOrTakeHelper.RC_OPEN_CAMERA ? R.string.note_open_camera_text : R.string.note_exploere_permission_text, R.string.no, R.string.grant_permission, new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog dialog) {
                    if (requestType == PhotoPickOrTakeHelper.RC_OPEN_CAMERA) {
                        photoPickOrTakeHelper.openCamera();
                    } else {
                        photoPickOrTakeHelper.openExplorer();
                    }
                    dialog.dismiss();
                }

                @Override
                public void OnNegativeBtnClicked(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }


    /**
     * Used when the permission can no longer be requested from inside the app, so the positive
     * button opens the system app info screen instead.
     */
    @Override
    public void onNeverAskPermissionChecked(int requestType) {
        comm.getDialogDoubleAction(R.string.note_permission_never_ask, R.string.not_now, R.string.app_info, new OnDialogActionHelper() {
            @Override
            public void onPositiveBtnClicked(Dialog dialog) {
                Constants.openAppInfoSettings(ctx);
                dialog.dismiss();
            }

            @Override
            public void OnNegativeBtnClicked(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper needs these forwarded results to finish the camera and gallery flows it
        // started, since the builder tied it to this fragment.
        photoPickOrTakeHelper.onRequestPermissionsResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        photoPickOrTakeHelper.onActivityResult(requestCode, resultCode, data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the cropped 256-wide square image as a base64 data URI in a JSON body with key
     * profilePic.
     */
    private void updateProfilePhoto(PhotoPickOrTakeHelper.Result result) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is shown only if the activity is not finishing; each callback
        // dismisses it only when it is showing.
        if (!comm.isActivityFinishing()) dialog.show();

        // The JSON is built by string concatenation with a PNG data-URI prefix in front of the
        // helper's encoded string.
        String dataString = "{\"profilePic\" : \"" + "data:image/png;base64," + result.getEncodedString() + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getUploadProfilePicUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (simpleResponseModel.getStatus() == 1) {
                            // A status of 1 means success; fresh profile data is then requested,
                            // and the screen redraws when PROFILE_DATA_UPDATED arrives. The server
                            // message is shown as a toast in either case.
                            Constants.getProfileData(ctx);
                        }
                        comm.showToastShort(simpleResponseModel.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    // broadcast receiver for profile data updates and user ban notices
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored; the rest are dispatched by action string.
            if (intent == null || intent.getAction() == null)
                return;

            if (intent.getAction().equals("PROFILE_DATA_UPDATED")) {
                updateUI();
            } else if (intent.getAction().equals("ACTION_USER_BAND")) {
                // The message extra goes straight into the ban dialog.
                String msg = intent.getStringExtra("msg");
                showBandDialog(msg);
            }
        }
    };

    /**
     * Loads the banner list. The pager is shown or hidden after every reply, so a failed call
     * still settles visibility from the current list.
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
                            // The removal is reported with the old size before clearing, and the
                            // insertion with the new size after adding, so the adapter's counts
                            // stay consistent.
                            bannerAdapter.notifyItemRangeRemoved(0, bannerList.size());
                            bannerList.clear();
                            bannerList.addAll(model.getPayload().getBannerList());
                            bannerAdapter.notifyItemRangeInserted(0, bannerList.size());

                            // The timer is restarted so the first automatic page change comes a
                            // full 6 seconds after the new banners appear.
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

    /**
     * Opens the banner in the in-app web view, titled with its content type; negative positions
     * are ignored.
     */
    @Override
    public void OnBannerClicked(int pos, BannerModel model) {
        if (pos > -1) {
            // A null banner URL, or one not starting with http, falls back to the model's other
            // URL. Otherwise the user's unique ID is appended as a uniqueUserId parameter, joined
            // with ? when the URL has no query yet and with & when it already contains ?.
            String url = model.getBannerUrl() == null || !model.getBannerUrl().startsWith("http") ? model.getUrl()
                    : model.getBannerUrl() + (model.getBannerUrl().contains("?") ? "&" : "?") + "uniqueUserId=" + Constants.getPrefs().getUserModel().getUniqueId();
            startActivity(new Intent(ctx, WebView.class).putExtra("PAGE_TITLE", model.getContentType()).putExtra("PAGE_URL", url));
        }
    }

    /**
     * Shows the badge's details as a bottom sheet, skipped for negative positions or while the
     * activity is finishing.
     */
    @Override
    public void onBadgeClicked(int pos, BadgeModel model) {
        if (pos > -1 && !comm.isActivityFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            BottomSheetDialogFragment fragment = new BadgeDetails();
            fragment.setArguments(bundle);
            // The child fragment manager ties the sheet's lifetime to this fragment rather than to
            // the activity.
            fragment.show(getChildFragmentManager(), "BADGE_DETAILS");
        }
    }
}
