/*
 * Shows another user's profile in a bottom sheet. It first renders the UserModel passed in the
 * arguments, then fetches a fresh copy from the server, replaces the model and renders again. The
 * shared userModel field is what every handler reads: the follow button posts to a follow or
 * unfollow endpoint, flips the model's follow flag and broadcasts the change locally. The report
 * button opens a single-choice reason dialog and posts the chosen reason with the room id. Tapping
 * a badge opens its details sheet, and tapping the picture opens the full profile screen.
 */
package com.evtezo.in.fragments.bsFrags;

import static com.evtezo.in.utils.Constants.copyToClipboard;
import static com.evtezo.in.utils.Constants.getProgressDialog;
import static com.evtezo.in.utils.Constants.getSvgaParser;
import static com.evtezo.in.utils.Constants.loadImage;
import static com.evtezo.in.utils.Constants.logData;
import static com.evtezo.in.utils.Constants.showToastShort;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.BadgeInProfileRvAdapter;
import com.evtezo.in.adapters.ReportReasonsRvAdapter;
import com.evtezo.in.databinding.DialogReportOptionsBinding;
import com.evtezo.in.databinding.FragmentUserProfileBsBinding;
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

/**
 * Implements the badge adapter's click callback so that BadgeInProfileRvAdapter can report taps on
 * badges back to this sheet.
 */
public class UserProfileBsFrag extends BottomSheetDialogFragment implements BadgeInProfileRvAdapter.OnItemClickedHelper {

    private static final String TAG = "UserProfileBsFrag";

    private FragmentUserProfileBsBinding binding;
    private Context ctx;
    private UserModel userModel = new UserModel();//default model used when no arguments are passed
    /**
     * Reused on every opening of the report dialog; it is cleared and refilled each time, so no
     * selection from an earlier dialog survives.
     */
    private final List<ReportReasonModel> list = new ArrayList<>();
    /**
     * Kept in a field because the click lambda is built inside the expression that assigns it, so
     * the lambda must read the adapter through this field rather than a local variable.
     */
    private ReportReasonsRvAdapter adapter;
    /**
     * Stays -1 when no "roomId" argument is given; it is sent unchanged as the report's typeId.
     */
    private int roomId = -1;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved for the later Volley requests, toasts, dialogs and the local broadcast.
        ctx = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the dialog is created, which is why it sits in onCreate rather than
        // onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        if (getArguments() != null) {
            // When arguments exist, the serialized model replaces the default one.
            userModel = (UserModel) getArguments().getSerializable("model");
            roomId = getArguments().getInt("roomId",-1);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so the listeners and the first profile fetch are
        // set up once per fragment instance, and a recreated view reuses the same root.
        if (binding == null) {
            binding = FragmentUserProfileBsBinding.inflate(inflater);

            updateUI();
            getOtherUserProfileData();

            // Passes the follow state read at tap time; followUnfollowUser picks the follow or
            // unfollow endpoint from it.
            binding.followBtn.setOnClickListener(v -> followUnfollowUser(userModel.isFollowed()));

            binding.reportBtn.setOnClickListener(v -> showReportDialog());

            // Copies the same ID that updateUI shows: the lucky ID unless it is empty or "na" in
            // any case, otherwise the unique ID.
            binding.accountIdTv.setOnClickListener(v -> copyToClipboard(ctx, String.valueOf(!userModel.getLuckyId().isEmpty() && !userModel.getLuckyId().equalsIgnoreCase("na") ? userModel.getLuckyId() : userModel.getUniqueId())));

            // Opens the full profile with the current, possibly refreshed, model and closes this
            // sheet.
            binding.iv.setOnClickListener(view ->{
                   startActivity(new Intent(ctx, OtherProfileActivity.class)
                           .putExtra("model", userModel));
                   dismiss();

            });
        }


        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    private void updateUI() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // catch below swallows it so a late call does nothing.
        try {
            if (UserProfileBsFrag.this.isDetached()) {
                return;
            }

            // The gender row is hidden only for "NA" in any case; other values show it.
            binding.genderLL.setVisibility(userModel.getGender().equalsIgnoreCase("NA") ? View.GONE : View.VISIBLE);

            // Only values starting with "m" get the blue tint. Everything else, unknown values
            // included, gets the accent tint.
            binding.genderIv.setBackgroundTintList(ResourcesCompat.getColorStateList(requireActivity().getResources(), userModel.getGender().toLowerCase().startsWith("m") ? R.color.fbBlue : R.color.colorAccent, requireActivity().getTheme()));

            // Example: "Female" lowercases to "female", which fails the "m" test and passes the
            // "f" test, so it gets the female icon. A value like "other" falls through to the
            // question-mark icon.
            binding.genderIv.setImageResource(userModel.getGender().toLowerCase().startsWith("m") ? R.drawable.ic_round_male_24 : userModel.getGender().toLowerCase().startsWith("f") ? R.drawable.ic_round_female_24 : R.drawable.ic_round_question_mark_unknown_gender_24);

            binding.genderTv.setText(userModel.getGender().toLowerCase().startsWith("m") ? "M" : userModel.getGender().toLowerCase().startsWith("f") ? "F" : "NA");


            // The code is parsed as an integer phone code (e.g. "91" becomes 91). The picker
            // selects that country, and its flag resource is copied into the flag image.
            if (!userModel.getCountryCode().isEmpty() && !userModel.getCountryCode().equalsIgnoreCase("na")) {
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(userModel.getCountryCode()));
                binding.countryFlagIv.setImageResource(binding.ccp.getSelectedCountryFlagResourceId());
            }

            binding.displayNameTv.setText(userModel.getDisplayName());
            // The lucky ID wins over the unique ID unless it is empty or "na".
            binding.accountIdTv.setText("ID: " + (!userModel.getLuckyId().isEmpty() && !userModel.getLuckyId().equalsIgnoreCase("na") ? userModel.getLuckyId() : userModel.getUniqueId()));

            binding.gifterRankTv.setText(String.valueOf(userModel.getGiftedRank()));
            binding.artistRankTv.setText(String.valueOf(userModel.getArtistRank()));
            loadImage(requireActivity(), userModel.getProfilePicUrl(), binding.iv, R.drawable.ic_default_user_32);

            // The verified mark is shown only when the go-live permission equals the accepted
            // constant.
            binding.verifiedIv.setVisibility(userModel.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

            //load profile frame
            loadProfileFrame();

            //load wealth level
            loadWealthLevel();

            //load charm level
            loadCharmLevel();

            // Badges use their own adapter, with this sheet as the click callback; an empty list
            // hides the whole section.
            if (userModel.getBadges().size() > 0) {
                binding.badgesLL.setVisibility(View.VISIBLE);
                binding.badgesRv.setAdapter(new BadgeInProfileRvAdapter(userModel.getBadges(), this, requireActivity()));
            } else {
                binding.badgesLL.setVisibility(View.GONE);
            }

            // This is also how the button label gets refreshed after a follow or unfollow
            // response.
            binding.followBtn.setText(userModel.isFollowed() ? R.string.unfollow : R.string.follow);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tries the frame URL as an SVGA animation first. If the decoder reports an error, or the URL
     * cannot be built (e.g. an empty string), the same URL is loaded as a plain image with no
     * placeholder (-1).
     */
    private void loadProfileFrame() {

        try {
            getSvgaParser().decodeFromURL(new URL(userModel.getProfileFrame()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.frameIv.setImageDrawable(drawable);
                    binding.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    try {
                        loadImage(requireActivity(), userModel.getProfileFrame(), binding.frameIv, -1);
                    }catch (IllegalStateException ie) {
                        ie.printStackTrace();
                    }

                }
            }, new SVGAParser.PlayCallback() {
                // Playback callback left empty; nothing is done with the files.
                @Override
                public void onPlay(@NonNull List<? extends File> files) {

                }
            });
        } catch (IllegalStateException | MalformedURLException e) {
            logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                loadImage(requireActivity(), userModel.getProfileFrame(), binding.frameIv, -1);
            }catch (IllegalStateException ie) {
                ie.printStackTrace();
            }

        }

    }

    /**
     * Same SVGA-then-image fallback as the profile frame, but the view is made visible only after
     * a successful decode. The image fallback does not change its visibility.
     */
    private void loadWealthLevel() {

        try {
            getSvgaParser().decodeFromURL(new URL(userModel.getWealthLevelAnimationFile()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    binding.wealthLevelAnimView.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.wealthLevelAnimView.setImageDrawable(drawable);
                    binding.wealthLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    try {
                        loadImage(requireActivity(), userModel.getWealthLevelAnimationFile(), binding.wealthLevelAnimView, -1);
                    }catch (IllegalStateException ie) {
                        ie.printStackTrace();
                    }

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> files) {

                }
            });
        } catch (IllegalStateException | MalformedURLException e) {
            logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                loadImage(requireActivity(), userModel.getWealthLevelAnimationFile(), binding.wealthLevelAnimView, -1);
            }catch (IllegalStateException ie) {
                ie.printStackTrace();
            }

        }
    }

    private void loadCharmLevel() {

        // Unescapes JSON-style slashes, so "a\/b.svga" becomes "a/b.svga", before the string is
        // used as a URL.
        final String charmLevelUrl = userModel.getCharmLevelAnimationFile().replace("\\/", "/");

        try {
            // Visibility is decided before decoding. An empty URL hides the view, and new URL("")
            // then throws, which leads to the image fallback below.
            binding.charmLevelAnimView.setVisibility(charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);

            getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.charmLevelAnimView.setImageDrawable(drawable);
                    binding.charmLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    try {
                        loadImage(requireActivity(), charmLevelUrl, binding.charmLevelAnimView, -1);
                    } catch (IllegalStateException ie) {
                        ie.printStackTrace();
                    }

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> files) {

                }
            });
        } catch (IllegalStateException | MalformedURLException e) {
            logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                loadImage(requireActivity(), charmLevelUrl, binding.charmLevelAnimView, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }

        }
    }

    private void showReportDialog() {
        // The report dialog is shown only while the host activity is alive and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final DialogReportOptionsBinding dialogBinding = DialogReportOptionsBinding.inflate(LayoutInflater.from(ctx));

            final Dialog dialog = new Dialog(ctx);
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            // Rebuilt from the string resource so every opening starts with no reason selected.
            list.clear();
            for (String str : ctx.getResources().getStringArray(R.array.report_options)) {
                list.add(new ReportReasonModel(str, false));
            }

            dialogBinding.rv.setAdapter(adapter = new ReportReasonsRvAdapter(list, pos -> {
                // Negative positions (e.g. a stale adapter position) are ignored.
                if (pos < 0 || adapter == null) {
                    return;
                }
                // Keeps at most one reason selected: it clears the current one, then toggles the
                // tapped one. For example, if item 2 is selected and item 4 is tapped, 2 is
                // cleared and 4 is set. Tapping item 2 again clears it and then toggles it back
                // on, so a selected item stays selected.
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
            }));
            dialogBinding.rv.setLayoutManager(new LinearLayoutManager(ctx));

            // Sends the first selected reason and closes the dialog. When nothing was picked, a
            // toast is shown and the dialog stays open.
            dialogBinding.posTv.setOnClickListener(v -> {
                boolean shouldProceed = false;
                String reason = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        shouldProceed = true;
                        reason = list.get(i).getReason();
                        break;
                    }
                }

                if (shouldProceed) {
                    reportThisUser(reason);
                    dialog.dismiss();
                } else {
                    showToastShort(ctx, R.string.select_an_option);
                }
            });

            dialogBinding.negTv.setOnClickListener(v -> dialog.dismiss());

            // The dialog can be closed only through its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();

        }
    }

    private void reportThisUser(String reason) {
        // Built by string concatenation. With user id 42, roomId 7 and reason "Spam" it becomes
        // {"userId": "42","type": "ROOM","typeId":7,"issue": "Spam"}; the type is always "ROOM".
        final String jsonData = "{" +
                "\"userId\": \"" + userModel.getId() + "\"," +
                "\"type\": \"ROOM\"," +
                "\"typeId\":"+roomId+"," +
                "\"issue\": \"" + reason + "\"" +
                "}";

        final Dialog dialog = getProgressDialog(ctx);
        // The progress dialog is shown only if the activity is alive. Both callbacks dismiss it
        // only if it is showing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(jsonData)
                .setUrl(APIs.getSaveReportUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The server message is shown whatever the status; only status 1 also
                        // closes the profile sheet.
                        final SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        showToastShort(ctx, model.getMsg());
                        if (model.getStatus() == 1) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    @Override
    public void onBadgeClicked(int pos, BadgeModel model) {
        // The details sheet is shown with the child fragment manager, so it belongs to this sheet
        // rather than the activity.
        if (pos > -1 && getActivity() != null && !getActivity().isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            BottomSheetDialogFragment fragment = new BadgeDetails();
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), "BADGE_DETAILS");
        }
    }

    /**
     * Fetches the profile by id. On status 1 the whole userModel is replaced with the server
     * payload and redrawn. Any other status is ignored silently, and a transport failure only
     * shows a toast.
     */
    private void getOtherUserProfileData() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getOtherUserProfileUrl(userModel.getId()))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        final OtherUserProfileResponseModel model = new Gson().fromJson(res, OtherUserProfileResponseModel.class);
                        if (model.getStatus() == 1) {
                            userModel = model.getPayload().getUserModel();
                            if (!UserProfileBsFrag.this.isDetached()) {
                                updateUI();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    private void followUnfollowUser(boolean isFollowed) {
        // Disabled so repeated taps cannot send duplicate requests; both callbacks enable it
        // again.
        binding.followBtn.setEnabled(false);

        // Here the user id is sent as an unquoted value, unlike the quoted id in the report body.
        final String dataString = "{\"userId\":" + userModel.getId() + "}";

        String apiUrl;
        if (!isFollowed) {
            apiUrl = APIs.getFollowUserUrl();
        } else {
            apiUrl = APIs.getUnfollowUserUrl();
        }

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(apiUrl)
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        binding.followBtn.setEnabled(true);
                        final SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);

                        if (model.getStatus() == 1) {
                            Log.e(TAG, "isFollowed: " + !isFollowed );
                            Log.e(TAG, "isFollowed: " + isFollowed );
                            // The new flag is the opposite of the state captured at tap time,
                            // stored as the string "1" (followed) or "0".
                            userModel.setIsFollowed(isFollowed ? "0" : "1");
                            Log.e(TAG, "getIsFollowed: " + userModel.getIsFollowed() );
                            if (userModel.getIsFollowed().equals("1")) {
                                showToastShort(ctx, R.string.following_successfully);
                            } else {
                                showToastShort(ctx, R.string.successfully_unfollowed);
                            }



                            //broadcast the new follow status
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_USER_FOLLOW_STATUS_UPDATED_LIVE_ROOM")
                                    .putExtra("followStatus", userModel.isFollowed() ? "FOLLOW" : "UNFOLLOW")
                                    .putExtra("userId", userModel.getId())
                                    .putExtra("model", userModel));

                        } else {
                            showToastShort(ctx, model.getMsg());
                        }
                        // Runs after success or a rejected request, so the label always reflects
                        // the model's follow flag.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // On a transport failure the model is left unchanged and only the error
                        // text is shown.
                        binding.followBtn.setEnabled(true);
                        showToastShort(ctx, error);
                    }
                })
                .execute();
    }
}
