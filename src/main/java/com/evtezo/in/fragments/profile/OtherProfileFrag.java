/*
 * Shows another user's profile. The user passed in the arguments supplies the id for a fetch, and
 * the server's reply replaces that model and fills the views through updateUI. The host activity
 * must implement Communicator, which is cast in onAttach and used for the title, bars, fragment
 * navigation and finishing checks. The binding is kept across view recreations, so listeners are
 * set and the profile is fetched only when it is first inflated. From there the user can follow or
 * unfollow, report through a single-choice dialog, open badge details, or long-press the picture
 * to open that user's feeds; every action reads or updates the shared userModel.
 */
package com.evtezo.in.fragments.profile;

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
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.Followers;
import com.evtezo.in.activities.Followings;
import com.evtezo.in.activities.Friends;
import com.evtezo.in.adapters.BadgeInProfileRvAdapter;
import com.evtezo.in.adapters.ReportReasonsRvAdapter;
import com.evtezo.in.databinding.DialogReportOptionsBinding;
import com.evtezo.in.databinding.FragmentOtherProfileBinding;
import com.evtezo.in.fragments.others.BadgeDetails;
import com.evtezo.in.interfaces.Communicator;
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

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class OtherProfileFrag extends Fragment implements View.OnClickListener, BadgeInProfileRvAdapter.OnItemClickedHelper {

    private static final String TAG = "OtherProfileFrag";
    /**
     * Starts as an empty model so the field is set even without arguments; onCreate and each
     * successful fetch replace it.
     */
    private UserModel userModel = new UserModel();
    /**
     * Created on the first onCreateView and kept; later calls reuse it instead of inflating and
     * fetching again.
     */
    private FragmentOtherProfileBinding binding;
    private Context ctx;
    private Communicator comm;
    /**
     * Adapter of the currently open report dialog, held in a field so the selection lambda can
     * notify it.
     */
    private ReportReasonsRvAdapter adapter;
    /**
     * Reason rows shared by the report dialog's adapter and its buttons; cleared and refilled on
     * every opening.
     */
    private final List<ReportReasonModel> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch in onCreateView reads this model's id.
        if (getArguments() != null)
            userModel = (UserModel) getArguments().getSerializable("model");
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        ctx = context;
        // Throws ClassCastException if the host activity does not implement Communicator.
        comm = (Communicator) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Guarding on the retained binding keeps a returning view from adding duplicate listeners
        // or firing a second request.
        if (binding == null) {
            binding = FragmentOtherProfileBinding.inflate(getLayoutInflater());
            initClicks();
            getOtherUserProfileData();
        }

        // Runs on every view creation, so the title and bars are reset each time this fragment is
        // shown again.
        Constants.CURRENT_FRAG = "OTHER_PROFILE_FRAG";
        comm.setPageTitle(ctx.getString(R.string.profile_details));
        comm.setActionBar(4);
        comm.setBottomBar("");
        return binding.getRoot();
    }

    private void initClicks() {
        binding.followTv.setOnClickListener(this);
        binding.followersLL.setOnClickListener(this);
        binding.followingsLL.setOnClickListener(this);
        binding.friendsLL.setOnClickListener(this);
        binding.reportLL.setOnClickListener(this);
        // Returning true marks the long press as handled. The id is read when the press happens,
        // so it is the fetched user's id once the response has arrived.
        binding.profileIv.setOnLongClickListener(v -> {
            Feeds feeds = new Feeds();
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userModel.getId());
            feeds.setArguments(bundle);
            comm.openFragment(feeds, "FEEDS");
            return true;
        });
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.followTv)) {
            // The current follow state picks the endpoint: false follows, true unfollows.
            followUnfollowUser(userModel.isFollowed());
        } else if (view.equals(binding.followersLL)) {
            startActivity(new Intent(ctx, Followers.class)
                    .putExtra("userId", userModel.getId()));
        } else if (view.equals(binding.followingsLL)) {
            startActivity(new Intent(ctx, Followings.class)
                    .putExtra("userId", userModel.getId()));
        } else if (view.equals(binding.friendsLL)) {
            startActivity(new Intent(ctx, Friends.class)
                    .putExtra("userId", userModel.getId()));
        } else if (view.equals(binding.reportLL)) {
            showReportDialog();
        }
    }

    /**
     * Sends a GET with no body. Only status 1 updates anything: userModel is replaced, the follow
     * label is set, then updateUI redraws. Any other status does nothing, and a network failure
     * shows the error as a toast.
     */
    private void getOtherUserProfileData() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getOtherUserProfileUrl(userModel.getId()))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        OtherUserProfileResponseModel model = new Gson().fromJson(res, OtherUserProfileResponseModel.class);
                        if (model.getStatus() == 1) {
                            userModel = model.getPayload().getUserModel();
                            // The raw flag "1" means already followed, so the button offers
                            // Unfollow; any other value shows Follow.
                            binding.followTv.setText(model.getPayload().getUserModel().getIsFollowed().equals("1") ?
                                    R.string.unfollow : R.string.follow);
                            updateUI();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Copies userModel into the views in a fixed order: gender, country flag, picture, verified
     * mark, frame, wealth and charm animations, then about, badges, follow button and counters.
     */
    private void updateUI() {
        // Network and decode callbacks can arrive after the user has left this screen. The UI is
        // touched only while the fragment is attached to its activity. The retained binding is
        // updated even while off screen, so the data shows when the view returns.
        if (isDetached() || getActivity() == null) return;

        // A gender of "NA" hides the whole row. Otherwise only the first letter counts, ignoring
        // case: "Male" gets the blue tint, male icon and "M"; "Female" gets the accent tint,
        // female icon and "F"; any other value gets the accent tint, unknown icon and "NA".
        binding.genderLL.setVisibility(userModel.getGender().equalsIgnoreCase("NA") ?
                View.GONE : View.VISIBLE);
        binding.genderIv.setBackgroundTintList(
                ResourcesCompat.getColorStateList(requireActivity().getResources(),
                        userModel.getGender().toLowerCase().startsWith("m") ?
                                R.color.fbBlue : R.color.colorAccent,
                        requireActivity().getTheme()));
        binding.genderIv.setImageResource(userModel.getGender().toLowerCase().startsWith("m") ?
                R.drawable.ic_round_male_24 : userModel.getGender().toLowerCase().startsWith("f") ?
                R.drawable.ic_round_female_24 : R.drawable.ic_round_question_mark_unknown_gender_24);
        binding.genderTv.setText(userModel.getGender().toLowerCase().startsWith("m") ? "M" :
                userModel.getGender().toLowerCase().startsWith("f") ? "F" : "NA");

        // The code is expected to be digits; an empty value or "na" leaves the flag as it was.
        if (!userModel.getCountryCode().isEmpty() && !userModel.getCountryCode().equalsIgnoreCase("na")) {
            // The country picker selects the country for that calling code, and its flag resource
            // is copied into the flag image.
            binding.ccp.setCountryForPhoneCode(Integer.parseInt(userModel.getCountryCode()));
            binding.countryFlagIv.setImageResource(binding.ccp.getSelectedCountryFlagResourceId());
        }

        // The default user drawable is passed as the placeholder.
        Constants.loadImage(requireActivity(), userModel.getProfilePicUrl(), binding.profileIv, R.drawable.ic_default_user_32);

        // The verified mark shows only when the go-live permission status equals the accepted
        // constant.
        binding.verifiedIv.setVisibility(userModel.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ?
                View.VISIBLE : View.GONE);
        // The frame is decoded as SVGA. On success it is shown and animated; on a parse error, or
        // when the URL cannot be parsed, the same address is loaded as a plain image.
        try {
            //load profile picture frame
            Constants.getSvgaParser().decodeFromURL(
                    new URL(userModel.getProfileFrame()),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            // Only this path changes the frame view's visibility; the plain-image
                            // fallbacks leave it as it was.
                            binding.frameIv.setVisibility(View.VISIBLE);
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            binding.frameIv.setImageDrawable(drawable);
                            binding.frameIv.startAnimation();
                        }

                        // If the file is not valid SVGA, it is shown as an ordinary image instead.
                        // The attach check repeats here because this runs
                        // asynchronously.
                        @Override
                        public void onError() {
                            try {
                                if (!isDetached() && getActivity() != null)
                                    Constants.loadImage(requireActivity(),
                                            userModel.getProfileFrame(),
                                            binding.frameIv,
                                            -1);
                            } catch (IllegalStateException ie) {
                                ie.printStackTrace();
                            }
                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@NotNull List<? extends File> list) {

                        }
                    });

        } catch (MalformedURLException e) {
            // new URL throws here for an empty or protocol-less string, for example an empty frame
            // value.
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                if (!isDetached() && getActivity() != null)
                    Constants.loadImage(requireActivity(),
                            userModel.getProfileFrame(),
                            binding.frameIv,
                            -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }
        }

        //load wealth level animation
        String wealthLevelUrl = userModel.getWealthLevelAnimationFile().replace("\\/", "/");
        try {
            // An empty address hides the view. new URL("") then throws, so the catch loads the
            // empty string into the hidden view.
            binding.wealthLevelAnimView.setVisibility
                    (wealthLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);

            Constants.getSvgaParser()
                    .decodeFromURL(new URL(wealthLevelUrl),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                    binding.wealthLevelAnimView.setImageDrawable(drawable);
                                    binding.wealthLevelAnimView.startAnimation();
                                }

                                @Override
                                public void onError() {
                                    // This callback has no attach check, so requireActivity throws
                                    // IllegalStateException when the fragment has left; the catch
                                    // turns that late callback into a no-op.
                                    try {
                                        //if failed to load svga, load normal file
                                        Constants.loadImage(requireActivity(),
                                                wealthLevelUrl,
                                                binding.wealthLevelAnimView,
                                                -1);
                                    } catch (IllegalStateException ie) {
                                        ie.printStackTrace();
                                    }
                                }
                            }, new SVGAParser.PlayCallback() {
                                @Override
                                public void onPlay(@NotNull List<? extends File> list) {

                                }
                            });
        } catch (IllegalStateException | MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                //fall back to loading it as a plain image
                Constants.loadImage(requireActivity(),
                        wealthLevelUrl, binding.wealthLevelAnimView, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }
        }

        //load charm level animation
        String charmLevelUrl = userModel.getCharmLevelAnimationFile().replace("\\/", "/");
        // Logs the resolved charm address at error level on every update.
        Log.e(TAG, "charmLevelUrl===>" + charmLevelUrl);
        try {
            binding.charmLevelAnimView.setVisibility(
                    charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);

            // Same flow as the wealth animation: SVGA first, a plain image on a parse error or a
            // bad URL.
            Constants.getSvgaParser().decodeFromURL(new URL(charmLevelUrl),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            binding.charmLevelAnimView.setImageDrawable(drawable);
                            binding.charmLevelAnimView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            try {
                                //if failed to load svga, load normal file
                                Constants.loadImage(requireActivity(),
                                        charmLevelUrl,
                                        binding.charmLevelAnimView,
                                        -1);
                            } catch (IllegalStateException ie) {
                                ie.printStackTrace();
                            }
                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@NotNull List<? extends File> list) {

                        }
                    });
        } catch (IllegalStateException | MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                //fall back to loading it as a plain image
                Constants.loadImage(requireActivity(),
                        charmLevelUrl, binding.charmLevelAnimView, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }
        }

        // A bio of "NA" hides the about card; the text is still set below.
        binding.aboutCv.setVisibility(userModel.getBio().equalsIgnoreCase("NA") ?
                View.GONE : View.VISIBLE);
        // The empty-badges label shows only when the list has no entries.
        binding.noBadgesTv.setVisibility(userModel.getBadges().size() > 0 ?
                View.GONE : View.VISIBLE);
        // Hides the follow button when this profile's id equals the signed-in user's id stored in
        // prefs.
        binding.followTv.setVisibility(userModel.getId() != Constants.getPrefs().getUserModel().getId() ?
                View.VISIBLE : View.GONE);
        // A new adapter is built on each update, with this fragment as its click helper, so taps
        // reach onBadgeClicked.
        binding.badgesRv.setAdapter(new BadgeInProfileRvAdapter(userModel.getBadges(), this, requireActivity()));

        binding.userNameTv.setText(userModel.getDisplayName());
        // String.valueOf makes setText take a CharSequence. If these getters return ints, passing
        // them directly would pick setText(int), which treats the number as a string resource id.
        binding.userUniqueIdTv.setText(String.valueOf(userModel.getUniqueId()));
        binding.gifterRankTv.setText(String.valueOf(userModel.getGiftedRank()));
        binding.artistRankTv.setText(String.valueOf(userModel.getArtistRank()));
        binding.followersTv.setText(String.valueOf(userModel.getFollowers()));
        binding.followingsTv.setText(String.valueOf(userModel.getFollowings()));
        binding.friendsTv.setText(String.valueOf(userModel.getFriends()));
        binding.aboutTv.setText(userModel.getBio());

        // The arguments are left, top, right, bottom, so the open quote sits above the bio and the
        // close quote below it.
        binding.aboutTv.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_open_quote_24, 0, R.drawable.ic_close_quote_24);
    }

    /**
     * Posts the friend-list id. On status 1 it marks the relation "UNFRIEND" and resets the id to
     * 0; otherwise the server message is shown. A network failure only closes the spinner.
     */
    private void unfriendUser() {
        // The spinner is shown only while the activity is not finishing, so a closing activity
        // never gets a new window.
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (getActivity() != null && !getActivity().isFinishing())
            dialog.show();

        // The id is written unquoted, as a JSON number.
        String dataString = "{\"friendListId\" : " + userModel.getFriendRequestInfo().getFriendListId() + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getUnfriendUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The spinner is closed first in every callback, so it closes whatever the
                        // status.
                        if (dialog.isShowing()) dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            userModel.getFriendRequestInfo().setStatus("UNFRIEND");
                            userModel.getFriendRequestInfo().setFriendListId(0);
                            Constants.showToastShort(ctx, R.string.successfully_removed_from_friend_list);
                        } else {
                            //error
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                    }
                }).execute();
    }

    /**
     * Posts the receiver's id. On status 1 it sets the relation to "FRIEND" locally, shows a toast
     * and refetches the profile. A network failure only closes the spinner.
     */
    private void sendFriendRequest() {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (getActivity() != null && !getActivity().isFinishing())
            dialog.show();

        String dataString = "{\"receiverId\" : " + userModel.getId() + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSendFriendRequestUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            userModel.getFriendRequestInfo().setStatus("FRIEND");
                            Constants.showToastShort(ctx, R.string.friend_request_sent);
                            // The refetch replaces userModel whole, so the local status set above
                            // lasts only until the reply arrives.
                            getOtherUserProfileData();
                        } else {
                            //error
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                    }
                }).execute();
    }

    /**
     * isFollowed is the state before the tap and picks the endpoint. Status 1 flips the stored
     * flag, then updates the label, shows a toast, broadcasts the change and refreshes the
     * signed-in user's own profile.
     */
    private void followUnfollowUser(boolean isFollowed) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (getActivity() != null && !getActivity().isFinishing())
            dialog.show();

        // Unlike the other requests, the id is sent as a quoted string.
        String dataString = "{\"userId\":\"" + userModel.getId() + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(!isFollowed ? APIs.getFollowUserUrl() : APIs.getUnfollowUserUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Stores the new state as "1" or "0", for example false before the tap
                            // becomes "1".
                            userModel.setIsFollowed(!isFollowed ? "1" : "0");
                            // The label is chosen from the flag just stored: "0" shows Follow, "1"
                            // shows Unfollow.
                            binding.followTv.setText(userModel.getIsFollowed().equals("0") ?
                                    R.string.follow : R.string.unfollow);
                            if (userModel.getIsFollowed().equals("1"))
                                Constants.showToastShort(ctx, R.string.following_successfully);
                            else
                                Constants.showToastShort(ctx, R.string.successfully_unfollowed);

                            //notify local listeners of the new follow status
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_USER_FOLLOW_STATUS_UPDATED")
                                            .putExtra("followStatus", userModel.isFollowed() ? "FOLLOW" : "UNFOLLOW")
                                            .putExtra("userId", userModel.getId())
                                            .putExtra("model", userModel));

                            //refresh own profile data
                            Constants.getProfileData(ctx);
                        } else {
                            //error
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Runs only while the host activity is not finishing. It builds a dialog over a transparent
     * window background, lists the report reasons unselected, allows one selection at a time and
     * sends the first selected reason on confirm.
     */
    private void showReportDialog() {
        if (!comm.isActivityFinishing()) {
            DialogReportOptionsBinding dialogBinding = DialogReportOptionsBinding
                    .inflate(LayoutInflater.from(ctx));
            Dialog dialog = new Dialog(ctx);
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

            // Clearing first keeps a reopened dialog from duplicating rows and drops any earlier
            // selection.
            list.clear();
            for (String reason : getResources().getStringArray(R.array.report_options)) {
                list.add(new ReportReasonModel(reason, false));
            }

            // The adapter is assigned inside the call so the lambda can reach it through the
            // field. A tap clears the currently selected row, then toggles the tapped one. With
            // row 2 selected, tapping row 3 clears 2 and selects 3; tapping row 2 clears it and
            // the toggle turns it back on, so it stays selected.
            dialogBinding.rv.setAdapter(adapter = new ReportReasonsRvAdapter(list, pos -> {
                // Negative positions are ignored.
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
            dialogBinding.rv.setLayoutManager(new LinearLayoutManager(ctx));
            dialogBinding.posTv.setOnClickListener(v -> {
                // The first selected reason is sent and the dialog closes. With no selection,
                // the user only sees a toast and the dialog stays open.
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
                } else
                    Constants.showToastShort(ctx, R.string.select_an_option);
            });

            // Cancel closes the dialog without sending a report.
            dialogBinding.negTv.setOnClickListener(v -> dialog.dismiss());

            // Back presses and outside touches do nothing, so only the two buttons close the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Reports the profile user: the body sends type "USER" with the same id as userId, quoted, and
     * as typeId, unquoted, plus the chosen reason text.
     */
    private void reportThisUser(String reason) {
        String jsonData = "{\"userId\": \"" + userModel.getId() + "\"," +
                "\"type\": \"USER\"," +
                "\"typeId\":" + userModel.getId() + "," +
                "\"issue\": \"" + reason + "\"}";

        Dialog dialog = Constants.getProgressDialog(ctx);
        if (getActivity() != null && !getActivity().isFinishing())
            dialog.show();

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(jsonData)
                .setUrl(APIs.getSaveReportUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The server message is shown for every status, because success and
                        // rejection are told apart only by that text.
                        Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Opens the badge-details bottom sheet with the tapped badge as "model". The child fragment
     * manager ties the sheet to this fragment. Negative positions and a finishing activity are
     * ignored.
     */
    @Override
    public void onBadgeClicked(int pos, BadgeModel model) {
        if (pos > -1 && !comm.isActivityFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);

            BottomSheetDialogFragment fragment = new BadgeDetails();
            fragment.setArguments(bundle);

            // Uses the tag "BADGE_DETAILS".
            fragment.show(getChildFragmentManager(), "BADGE_DETAILS");
        }
    }
}
