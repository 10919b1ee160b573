/*
 * Bottom sheet showing the top five gifters on each side of a PK battle, local and remote, as two
 * rows of chairs. Header names and pictures come from the arguments; onCreateView fills them,
 * draws all ten chairs through updateUI, then starts a GET request whose success handler refills
 * the two lists and redraws. The lists are shared between that callback and updateUI. Each chair
 * ImageView carries the last loaded picture URL as a view tag, so redraws skip unchanged pictures
 * and only reset chairs that earlier showed one.
 */
package com.evtezo.in.fragments.bsFrags;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentPKHomeLeaderBoardBinding;
import com.evtezo.in.models.ResponseModels.PkRoomLeaderBoardRM;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PKHomeLeaderBoard extends BottomSheetDialogFragment {

    private FragmentPKHomeLeaderBoardBinding binding;
    /**
     * List position is the chair number: index 0 fills the first chair. Both lists start empty and
     * are cleared and refilled on each successful response.
     */
    private List<PkRoomLeaderBoardRM.FirstLeaderBoard> localList = new ArrayList<>();
    private List<PkRoomLeaderBoardRM.SecondLeaderBoard> remortList = new ArrayList<>();
    private Context ctx;
    /**
     * Empty defaults; the getString calls with a "" fallback keep these non-null when a key is
     * absent.
     */
    private String localUser = "";
    private String remoteUser = "";
    private String remoteUserProfile = "";
    private String localUserProfile = "";
    private String pkRoomId = "";
    /**
     * Replaced from the arguments; getLeaderboard dereferences both models to build its URL, so
     * they must be present and non-null.
     */
    private RoomModel roomModel = new RoomModel();
    private UserModel pkRemoteUserModel = new UserModel();
    private static final String TAG = "PKHomeLeaderBoard";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom theme has to be set here, before onCreateDialog builds the dialog, for it to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        if (getArguments() != null) {
            // Unlike the name fields below, this read has no fallback, so a missing key gives
            // null.
            pkRoomId = getArguments().getString("pkRoomId");
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            pkRemoteUserModel = (UserModel) getArguments().getSerializable("pkRemoteUserModel");
            localUser = getArguments().getString("localUser", "");
            remoteUser = getArguments().getString("remoteUser", "");
            remoteUserProfile = getArguments().getString("remoteUserProfile", "");
            localUserProfile = getArguments().getString("localUserProfile", "");
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Runs once the sheet is shown, when the design_bottom_sheet container exists; expanding
        // it and skipping the collapsed state makes the sheet open at full height and hide in one
        // swipe instead of stopping half-way.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding is kept across view recreation, so headers, listeners and the request run only
        // on the first inflate.
        if (binding == null) {
            binding = FragmentPKHomeLeaderBoardBinding.inflate(inflater);

            binding.remortUserNameTv.setText(remoteUser);
            binding.localUserNameTv.setText(localUser);

            binding.closeIv.setOnClickListener(v -> dismiss());

            Constants.loadImage(requireActivity(), localUserProfile, binding.localProfileIv, R.drawable.ic_default_user_32);
            Constants.loadImage(requireActivity(), remoteUserProfile, binding.remortProfileIv, R.drawable.ic_default_user_32);

            // The request is asynchronous, so the updateUI call right after it draws the
            // still-empty lists: every chair shows "Empty Seat" and 0 until a response arrives.
            getLeaderboard();
            updateUI();
        }

        return binding.getRoot();
    }

    /**
     * The URL is built from the room's PK room id, the publisher's user id and the remote user's
     * id; getRoom(), getPkRoom() and getPublisher() must return non-null or this throws before any
     * request is made.
     */
    private void getLeaderboard() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getPkRoomGifterLeaderboardList(
                        roomModel.getRoom().getPkRoom().getPkRoomId(),
                        roomModel.getPublisher().getUserId(),
                        pkRemoteUserModel.getId()
                ))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The whole response body is parsed into one PkRoomLeaderBoardRM; status 1
                        // is treated as success.
                        PkRoomLeaderBoardRM model = new Gson().fromJson(res, PkRoomLeaderBoardRM.class);
                        if (model.getStatus() == 1) {
                            // Clearing first makes a later response replace the chairs rather than
                            // append to them.
                            localList.clear();
                            remortList.clear();

                            localList.addAll(model.getPayload().getLeaderboardList().getFirstLeaderboard());
                            remortList.addAll(model.getPayload().getLeaderboardList().getSecondLeaderboard());
                        } else {
                            // On any other status the server's message is shown and the lists keep
                            // their previous contents.
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                        // Redrawn in both branches, so a non-success response still repaints from
                        // whatever the lists hold.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Only a toast; the lists and chairs stay as they were.
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Fills five chairs per side by index: chair n shows list element n-1 when the list has at
     * least n entries, otherwise "Empty Seat" with 0 coins. With three local gifters, for example,
     * local chairs one to three show names, coins and pictures and chairs four and five show empty
     * seats. Entries past the fifth are not shown.
     */
    @SuppressLint("SetTextI18n")
    private void updateUI() {
        if (localList != null) {
            int localListSize = localList.size();
            if (localListSize > 0) {
                PkRoomLeaderBoardRM.FirstLeaderBoard user = localList.get(0);
                binding.firstChairLocalNameTv.setText(user.getDisplayName());
                binding.firstChairLocalCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.firstChairLocalIv);
            } else {
                binding.firstChairLocalNameTv.setText("Empty Seat");
                binding.firstChairLocalCoinsTv.setText("0");
                clearChairIfNeeded(binding.firstChairLocalIv);
            }

            if (localListSize > 1) {
                PkRoomLeaderBoardRM.FirstLeaderBoard user = localList.get(1);
                binding.secondChairLocalTv.setText(user.getDisplayName());
                binding.secondChairLocalCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.secondChairLocalIv);
            } else {
                binding.secondChairLocalTv.setText("Empty Seat");
                binding.secondChairLocalCoinsTv.setText("0");
                clearChairIfNeeded(binding.secondChairLocalIv);
            }

            if (localListSize > 2) {
                PkRoomLeaderBoardRM.FirstLeaderBoard user = localList.get(2);
                binding.thirdChairLocalTv.setText(user.getDisplayName());
                binding.thirdChairLocalCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.thirdChairLocalIv);
            } else {
                binding.thirdChairLocalTv.setText("Empty Seat");
                binding.thirdChairLocalCoinsTv.setText("0");
                clearChairIfNeeded(binding.thirdChairLocalIv);
            }

            if (localListSize > 3) {
                PkRoomLeaderBoardRM.FirstLeaderBoard user = localList.get(3);
                binding.fourthChairLocalTv.setText(user.getDisplayName());
                binding.fourthChairLocalCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.fourthChairLocalIv);
            } else {
                binding.fourthChairLocalTv.setText("Empty Seat");
                binding.fourthChairLocalCoinsTv.setText("0");
                clearChairIfNeeded(binding.fourthChairLocalIv);
            }

            if (localListSize > 4) {
                PkRoomLeaderBoardRM.FirstLeaderBoard user = localList.get(4);
                binding.fifthChairLocalTv.setText(user.getDisplayName());
                binding.fifthChairLocalCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.fifthChairLocalIV);
            } else {
                binding.fifthChairLocalTv.setText("Empty Seat");
                binding.fifthChairLocalCoinsTv.setText("0");
                clearChairIfNeeded(binding.fifthChairLocalIV);
            }
        }

        // The remote side mirrors the local one, reading SecondLeaderBoard entries into the remote
        // chair views.
        if (remortList != null) {
            int remortListSize = remortList.size();
            if (remortListSize > 0) {
                PkRoomLeaderBoardRM.SecondLeaderBoard user = remortList.get(0);
                binding.firstChairRemortTv.setText(user.getDisplayName());
                binding.firstChairRemortCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.firstChairRemortIV);
            } else {
                binding.firstChairRemortTv.setText("Empty Seat");
                binding.firstChairRemortCoinsTv.setText("0");
                clearChairIfNeeded(binding.firstChairRemortIV);
            }

            if (remortListSize > 1) {
                PkRoomLeaderBoardRM.SecondLeaderBoard user = remortList.get(1);
                binding.secondChairRemortTv.setText(user.getDisplayName());
                binding.secondChairRemortCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.secondChairRemortIV);
            } else {
                binding.secondChairRemortTv.setText("Empty Seat");
                binding.secondChairRemortCoinsTv.setText("0");
                clearChairIfNeeded(binding.secondChairRemortIV);
            }

            if (remortListSize > 2) {
                PkRoomLeaderBoardRM.SecondLeaderBoard user = remortList.get(2);
                binding.thirdChairRemortTv.setText(user.getDisplayName());
                binding.thirdChairRemortCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.thirdChairRemortIv);
            } else {
                binding.thirdChairRemortTv.setText("Empty Seat");
                binding.thirdChairRemortCoinsTv.setText("0");
                clearChairIfNeeded(binding.thirdChairRemortIv);
            }

            if (remortListSize > 3) {
                PkRoomLeaderBoardRM.SecondLeaderBoard user = remortList.get(3);
                binding.fourthChairRemortTv.setText(user.getDisplayName());
                binding.fourthChairRemortCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.fourthChairRemortIV);
            } else {
                binding.fourthChairRemortTv.setText("Empty Seat");
                binding.fourthChairRemortCoinsTv.setText("0");
                clearChairIfNeeded(binding.fourthChairRemortIV);
            }

            if (remortListSize > 4) {
                PkRoomLeaderBoardRM.SecondLeaderBoard user = remortList.get(4);
                binding.fifthChairRemortTv.setText(user.getDisplayName());
                binding.fifthChairRemortCoinsTv.setText(user.getCoins());
                loadProfileNoBlink(user.getProfilePic(), binding.fifthChairRemortIV);
            } else {
                binding.fifthChairRemortTv.setText("Empty Seat");
                binding.fifthChairRemortCoinsTv.setText("0");
                clearChairIfNeeded(binding.fifthChairRemortIV);
            }
        }
    }

    /**
     * Restores the chair placeholder only on a view whose tag holds a loaded URL; a view that
     * never showed a picture keeps its layout drawable untouched. Clearing the tag means the next
     * loadProfileNoBlink call reloads even the URL shown before.
     */
    private void clearChairIfNeeded(android.widget.ImageView iv) {
        int R_ID_CHAIR_URL = R.id.image_url_tag;
        Object currentTag = iv.getTag(R_ID_CHAIR_URL);
        if (currentTag == null) return;

        iv.setTag(R_ID_CHAIR_URL, null);
        iv.setVisibility(android.view.View.VISIBLE);

        // dpToPx(12) on a density of 2.0 gives 24 px of padding on every side around the chair
        // icon.
        int padding = dpToPx(12);
        iv.setPadding(padding, padding, padding, padding);
        iv.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        iv.setImageResource(R.drawable.ic_chair);
        iv.setBackgroundResource(R.drawable.bg_circle_filled);
        // The white tint is applied to the filled circle background, behind the centred chair
        // icon.
        iv.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(ctx, R.color.white));
    }

    /**
     * An empty URL returns at once and leaves whatever the view already shows. A URL equal to the
     * stored tag also returns, so repeated updateUI calls with the same data do not reload the
     * picture and make it flash.
     */
    private void loadProfileNoBlink(String imageUrl, android.widget.ImageView target) {
        if (android.text.TextUtils.isEmpty(imageUrl)) return;

        int R_ID_CHAIR_URL = R.id.image_url_tag;
        Object lastUrl = target.getTag(R_ID_CHAIR_URL);
        if (imageUrl.equals(lastUrl)) return;

        // The tag is set before Glide starts, so a second call with the same URL while loading is
        // also skipped.
        target.setTag(R_ID_CHAIR_URL, imageUrl);
        // Zero padding and CENTER_CROP undo the placeholder layout that clearChairIfNeeded sets.
        target.setPadding(0, 0, 0, 0);
        target.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);

        // dontAnimate avoids a fade on each load and circleCrop rounds the picture; a failed load
        // shows the default user icon, while the tag still holds the URL, so the same URL is not
        // requested again on later redraws.
        com.bumptech.glide.Glide.with(target.getContext()).load(imageUrl).dontAnimate().circleCrop().error(R.drawable.ic_default_user_32).into(target);
    }

    private int dpToPx(int dp) {
        // The cast truncates toward zero: 12 dp at density 1.5 gives 18 px, and at 2.625 gives 31,
        // since 31.5 is truncated.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
