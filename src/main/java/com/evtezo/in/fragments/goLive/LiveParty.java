/*
 * Shows the signed-in user's own party room above a two-column grid of recommended party rooms,
 * and lets the user create, enter or join rooms. When the view is first built, two independent
 * requests fetch the user's own room and the recommended list, and each response ends in updateUI,
 * which switches between the own-room card and the empty state and fills the subscriber avatar
 * strip. Joining someone else's room goes through a server check that also copies theme and key
 * fields onto the RoomModel, then an optional password dialog, and then LiveRoom is started
 * through roomLauncher. Creating a room uses a dialog with a paged horizontal background picker
 * whose paging state lives in bgPageNum, bgLastPage and isBgLoading. A successful save refetches
 * the own room and enters it, and a RESULT_OK from LiveRoom reloads both lists.
 */
package com.evtezo.in.fragments.goLive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.activities.GoLive;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.adapters.RoomsRvAdapter;
import com.evtezo.in.databinding.DialogCreateRoomBinding;
import com.evtezo.in.databinding.DialogRoomPasswordBinding;
import com.evtezo.in.fragments.others.RequestToGoLive;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.ResponseModels.LiveRoomsResponseModel;
import com.evtezo.in.models.ResponseModels.MyRoomResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the adapter's click helper, so taps on recommended room items arrive in onRoomClicked
 * with the item position and its RoomModel.
 */
public class LiveParty extends Fragment implements RoomsRvAdapter.OnRoomClickedHelper {
    private LinearLayout noDataLL, myRoomLL,subsLL;
    private TextView noDataTv, nameTv,
            roomNameTv, timeTv, liveTv, moreCountTv;
    private CardView card;
    private ImageView bgIv, iv,
            oneIv, twoIv, threeIv, fourIv, fiveIv;
    private RecyclerView rv;
    private SwipeRefreshLayout swipeRefreshLayout;

    private Context ctx;
    /**
     * Cached root view: onCreateView builds and wires it only while this is null, so listeners and
     * the first fetches run once per fragment instance and later calls return the same view.
     */
    private View view;
    /**
     * Backing list for the recommended rooms grid; it is final because the adapter keeps this same
     * reference, so refreshes clear and refill it in place.
     */
    private final List<RoomModel> list = new ArrayList<>();
    private RoomsRvAdapter adapter;
    private int RC_CREATE_ROOM = 101;
    private Button createRoomBtn;
    private Dialog dialog;
    private DialogCreateRoomBinding dialogBinding;
    /**
     * Collects the create-room choices, mainly the selected background id, which the picker
     * callback and getBackgrounds write and createRoom sends; it is replaced with a new instance
     * each time the dialog opens.
     */
    private RoomCreationModel roomCreationModel = new RoomCreationModel();
    /**
     * Starts as an empty instance so updateUI and enterLiveRoom have a non-null object before the
     * first response, and it is replaced by the own-room fetch.
     */
    private MyRoomResponseModel.Payload.MyRoom myRoom = new MyRoomResponseModel.Payload.MyRoom();
    /**
     * Host activity cast to Communicator for dialogs, toasts and fragment navigation; attaching to
     * an activity that does not implement it throws a ClassCastException here.
     */
    private Communicator comm;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for every request, toast and dialog in this fragment.
        ctx = context;
        comm = (Communicator) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_live_party, container, false);
            initViews();
            rv.setItemAnimator(new DefaultItemAnimator());
            // The adapter shares the list field, so later changes to that list only need notify
            // calls; the string argument is passed to the adapter as given.
            rv.setAdapter(adapter = new RoomsRvAdapter(list, this, requireActivity(), "LiveParty"));
            rv.setLayoutManager(new GridLayoutManager(ctx, 2));


            // Pull-to-refresh reloads only the user's own room, not the recommended grid; the
            // spinner is stopped by the fetch callbacks.
            swipeRefreshLayout.setOnRefreshListener(() -> getMyActivities(false));

            // The two fetches run independently and may finish in either order; each ends in
            // updateUI so the screen reflects whichever data has arrived.
            getMyActivities(false);
            getRecommendedParties();

            // Tapping the own-room card enters that room using the current myRoom fields.
            card.setOnClickListener(v -> enterLiveRoom());

            // Three-way branch on the stored go-live permission status: accepted opens the create
            // dialog, requested shows a toast, and any other value offers a route to the request
            // screen.
            createRoomBtn.setOnClickListener(v -> {
                if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(
                        Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
                    showCreateRoomDialog();
                }else if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(
                        Constants.GO_LIVE_PERMISSION_REQUESTED)) {
                    Constants.showToastShort(ctx, R.string.err_request_to_go_live_is_not_accepted_yet);
                } else {
                    // Skips building the dialog while the host activity is finishing.
                    if (comm.isActivityFinishing()) {
                        return;
                    }
                    comm.getDialogDoubleAction(R.string.err_permission_required_to_go_live,
                            R.string.cancel, R.string.request_to_go_live, new OnDialogActionHelper() {
                                @Override
                                public void onPositiveBtnClicked(Dialog d) {
                                    d.dismiss();
                                    comm.openFragment(new RequestToGoLive(), "Request to go live");
                                }

                                @Override
                                public void OnNegativeBtnClicked(Dialog d) {
                                    d.dismiss();
                                }
                            }).show();
                }
            });
            // Long press skips the dialog and starts GoLive with roomType PARTY, but only with
            // accepted permission; returning false otherwise leaves the long press unconsumed. The
            // outcome arrives in createRoomLauncher.
            createRoomBtn.setOnLongClickListener(v -> {
                if (!Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(
                        Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
                    return false;
                }
                createRoomLauncher.launch(new Intent(ctx, GoLive.class).putExtra("roomType", "PARTY"));
                return true;
            });
        }
        return view;
    }

    /**
     * Must run after the root view is inflated, since every lookup goes through the view field.
     */
    private void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rv = view.findViewById(R.id.recommendedRv);
        bgIv = view.findViewById(R.id.bgIv);

        myRoomLL = view.findViewById(R.id.myRoomLL);
        noDataLL = view.findViewById(R.id.noDataLL);

        noDataTv = view.findViewById(R.id.noPartyTv);
        card = view.findViewById(R.id.card);
        nameTv = view.findViewById(R.id.nameTv);
        roomNameTv = view.findViewById(R.id.roomNameTv);
        timeTv = view.findViewById(R.id.timeTv);
        liveTv = view.findViewById(R.id.liveTv);
        card = view.findViewById(R.id.card);
        iv = view.findViewById(R.id.iv);
        createRoomBtn = view.findViewById(R.id.createRoomBtn);

        oneIv = view.findViewById(R.id.oneIv);
        twoIv = view.findViewById(R.id.twoIv);
        threeIv = view.findViewById(R.id.threeIv);
        fourIv = view.findViewById(R.id.fourIv);
        fiveIv = view.findViewById(R.id.fiveIv);
        moreCountTv = view.findViewById(R.id.moreCountTv);
        subsLL = view.findViewById(R.id.imagesLL);
    }

    /**
     * Redraws the own-room card, empty states and subscriber strip from myRoom, the list and the
     * stored user; both fetch paths call it after success or failure.
     */
    private void updateUI() {
        try {
            // No context means the fragment is detached, and requireActivity below would then
            // throw.
            if (getContext() == null) {
                return;
            }

            // A room id of zero is treated as having no own room: the empty layout shows and the
            // card hides, and any other id does the reverse.
            noDataLL.setVisibility(myRoom.getRoomId() == 0 ? View.VISIBLE : View.GONE);
            myRoomLL.setVisibility(myRoom.getRoomId() == 0 ? View.GONE : View.VISIBLE);
            // This label reflects the recommended list, independent of the own-room state.
            noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            Constants.loadImage(requireActivity(), myRoom.getBackgroundImage(), bgIv, R.drawable.bg_room_default);
            Constants.loadImage(requireActivity(), Constants.getPrefs().getUserModel().getProfilePicUrl(), iv, R.drawable.ic_default_user_32);
            nameTv.setText(Constants.getPrefs().getUserModel().getDisplayName());
            roomNameTv.setText(myRoom.getRoomName());
            liveTv.setVisibility(myRoom.getIsLive() == 1 ? View.VISIBLE : View.GONE);
            // Total subscriber count and up to five avatar URLs drive the strip and the overflow
            // label below.
            int totalSubs   = myRoom.getSubscriber().getTotalSubscriber();
            int imagesSize   = myRoom.getSubscriber().getImages().size();
            // Glide loads are started only while the host activity is neither destroyed nor
            // finishing.
            if (!requireActivity().isDestroyed() && !requireActivity().isFinishing()) {
                // Each branch for one to five images shows exactly that many avatar views and
                // hides the rest; with three images, oneIv to threeIv are visible and fourIv and
                // fiveIv gone. Zero images or more than five match no branch, so the avatar views
                // keep their previous visibility, and for zero the whole strip is hidden further
                // down.
                if (imagesSize == 1) {
                    oneIv.setVisibility(View.VISIBLE);
                    twoIv.setVisibility(View.GONE);
                    threeIv.setVisibility(View.GONE);
                    fourIv.setVisibility(View.GONE);
                    fiveIv.setVisibility(View.GONE);
                    // A failed load shows the default user icon; DiskCacheStrategy.ALL caches both
                    // the source and the resized image.
                    Glide.with(oneIv)
                            .load(myRoom.getSubscriber().getImages().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(oneIv);
                } else if (imagesSize == 2) {
                    oneIv.setVisibility(View.VISIBLE);
                    twoIv.setVisibility(View.VISIBLE);
                    threeIv.setVisibility(View.GONE);
                    fourIv.setVisibility(View.GONE);
                    fiveIv.setVisibility(View.GONE);
                    Glide.with(oneIv)
                            .load(myRoom.getSubscriber().getImages().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(oneIv);
                    Glide.with(twoIv)
                            .load(myRoom.getSubscriber().getImages().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(twoIv);
                } else if (imagesSize == 3) {
                    oneIv.setVisibility(View.VISIBLE);
                    twoIv.setVisibility(View.VISIBLE);
                    threeIv.setVisibility(View.VISIBLE);
                    fourIv.setVisibility(View.GONE);
                    fiveIv.setVisibility(View.GONE);
                    Glide.with(oneIv)
                            .load(myRoom.getSubscriber().getImages().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(oneIv);
                    Glide.with(twoIv)
                            .load(myRoom.getSubscriber().getImages().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(twoIv);
                    Glide.with(threeIv)
                            .load(myRoom.getSubscriber().getImages().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(threeIv);
                } else if (imagesSize == 4) {
                    oneIv.setVisibility(View.VISIBLE);
                    twoIv.setVisibility(View.VISIBLE);
                    threeIv.setVisibility(View.VISIBLE);
                    fourIv.setVisibility(View.VISIBLE);
                    fiveIv.setVisibility(View.GONE);
                    Glide.with(oneIv)
                            .load(myRoom.getSubscriber().getImages().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(oneIv);
                    Glide.with(twoIv)
                            .load(myRoom.getSubscriber().getImages().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(twoIv);
                    Glide.with(threeIv)
                            .load(myRoom.getSubscriber().getImages().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(threeIv);
                    Glide.with(fourIv)
                            .load(myRoom.getSubscriber().getImages().get(3))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(fourIv);
                } else if (imagesSize == 5) {
                    oneIv.setVisibility(View.VISIBLE);
                    twoIv.setVisibility(View.VISIBLE);
                    threeIv.setVisibility(View.VISIBLE);
                    fourIv.setVisibility(View.VISIBLE);
                    fiveIv.setVisibility(View.VISIBLE);
                    Glide.with(oneIv)
                            .load(myRoom.getSubscriber().getImages().get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(oneIv);
                    Glide.with(twoIv)
                            .load(myRoom.getSubscriber().getImages().get(1))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(twoIv);
                    Glide.with(threeIv)
                            .load(myRoom.getSubscriber().getImages().get(2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(threeIv);
                    Glide.with(fourIv)
                            .load(myRoom.getSubscriber().getImages().get(3))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(fourIv);
                    Glide.with(fiveIv)
                            .load(myRoom.getSubscriber().getImages().get(4))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_default_user_32)
                            .into(fiveIv);
                }
            }

            // Subscribers beyond the shown avatars, e.g. 12 total with 5 images gives "7+". The
            // text changes and the label is shown only when the count is positive.
            int moreCount = totalSubs - imagesSize;
            if (moreCount > 0) {
                moreCountTv.setText(String.format(Locale.getDefault(), "%d+", moreCount));
            }
            moreCountTv.setVisibility(moreCount > 0 ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE when there are no avatars, so the strip still holds its
            // space in the layout.
            subsLL.setVisibility(imagesSize == 0 ? View.INVISIBLE : View.VISIBLE);


        } catch (NullPointerException | IllegalStateException | IllegalArgumentException e) {
            // Exceptions from a detached state or a null nested field, such as the subscriber
            // summary, are logged, and the screen is left partly updated.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the user's own PARTY room. With shouldEnterRoomDirectly true, used after a room is
     * created, it enters the room instead of redrawing the card.
     */
    private void getMyActivities(boolean shouldEnterRoomDirectly) {
        // The spinner shows on every call, including calls from the create flow, and each callback
        // path turns it off except a failure while detached.
        swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getPublisherRoomUrl("PARTY"))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        MyRoomResponseModel model = new Gson().fromJson(res, MyRoomResponseModel.class);
                        // A status other than 1, or a detached fragment, returns with myRoom
                        // unchanged and no redraw.
                        if (model.getStatus() != 1 || isDetached()) {
                            return;
                        }
                        myRoom = model.getPayload().getMyRoom();
                        if (shouldEnterRoomDirectly) {
                            enterLiveRoom();
                        } else {
                            updateUI();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // When detached, the callback returns before touching the spinner or
                        // views; otherwise it redraws with the previous myRoom and toasts the
                        // error.
                        if (isDetached()) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        updateUI();
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    /**
     * Loads page 1 of recommended PARTY rooms and replaces the grid contents with it.
     */
    private void getRecommendedParties() {
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getRecommendedRoomsUrl("PARTY", 1))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        LiveRoomsResponseModel model = new Gson().fromJson(res, LiveRoomsResponseModel.class);
                        // The response is parsed before the detach check, so a detached fragment
                        // still parses but updates nothing.
                        if (isDetached()) {
                            return;
                        }
                        if (model.getStatus() == 1) {
                            // Removal of the old range is signalled before clearing and insertion
                            // after filling; with 4 old and 6 new rooms, items 0 to 3 are removed
                            // and 0 to 5 inserted.
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            list.addAll(model.getPayload().getRoomData().getRoomList());
                            adapter.notifyItemRangeInserted(0, list.size());
                        }
                        // Runs even when the status is not 1, so the empty label matches whatever
                        // the list holds.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!isDetached()) {
                            updateUI();
                            comm.showToastShort(error);
                        }
                    }
                }).execute();
    }

    /**
     * Position -1 is ignored. Only rooms whose live flag is 1 go on to the server check, and
     * others get an offline toast.
     */
    @Override
    public void onRoomClicked(int pos, RoomModel model) {
        if (pos > -1) {
            if (model.getRoom().getIsLive() == 1) {
                checkIfUserIsBanned(model);
            } else {
                Constants.showToastShort(ctx, "The Host is Currently Offline.");
            }
        }
    }

    /**
     * Asks the server whether this user may enter the room; on success it fills the room model
     * from the response and opens the room, with a password prompt when needed.
     */
    private void checkIfUserIsBanned(RoomModel roomModel) {
        // The JSON body is assembled by string concatenation from the room id and the stored user
        // id.
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"userId\": " + Constants.getPrefs().getUserModel().getId() + "}";
        VolleyHelper.builder(ctx).setMethod(Request.Method.POST).setDataString(dataString).setUrl(APIs.getCheckIfRoomUserBanned())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        // Any status other than 1 shows the server message and does not open the
                        // room.
                        if (resModel.getStatus() != 1) {
                            Constants.showToastShort(ctx, resModel.getMsg());
                            return;
                        }
                        // Theme and key fields from the response are copied onto the room model
                        // before it is passed to LiveRoom as the "model" extra.
                        roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                        roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());
                        roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                        roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                        roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                        roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());
                        // A non-empty room password routes through the password dialog, and an
                        // empty one launches LiveRoom directly.
                        if (!roomModel.getRoom().getPassword().equals("")) {
                            showPasswordDialog(roomModel);
                        } else {
                            roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Prompts for a room password and starts LiveRoom only on a match; the dialog stays open on a
     * wrong entry.
     */
    private void showPasswordDialog(RoomModel model) {
        Dialog d = new Dialog(ctx);
        DialogRoomPasswordBinding b = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        d.setContentView(b.getRoot());
        if (d.getWindow() != null) d.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        b.posBtn.setOnClickListener(v -> {
            String password = b.passwordEt.getText().toString().trim();
            // Input is trimmed and accepted if it equals either the room password or the master
            // password; an empty input never passes, so an empty master password cannot be
            // matched.
            if (!password.isEmpty() && (password.equals(model.getRoom().getPassword()) || password.equals(model.getRoom().getMasterPassword()))) {
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));
                d.dismiss();
            } else {
                // The message depends on whether the field was empty or held a wrong value, and
                // focus returns to the field for another try.
                Constants.showToastShort(ctx, password.isEmpty() ? "Please enter password" : "Wrong password");
                b.passwordEt.requestFocus();
            }
        });
        b.negBtn.setOnClickListener(v -> d.dismiss());
        // Touching outside does not close it, so it ends through negBtn, a successful entry or the
        // system back action.
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    @Override
    public void onRoomFollewClicked(int pos, RoomModel model) {

    }

    /**
     * Builds a RoomModel for the user's own room from myRoom plus the stored display name and
     * profile frame, and goes straight to LiveRoom without the server check or password dialog
     * used for other rooms.
     */
    private void enterLiveRoom() {
        RoomModel roomModel = new RoomModel();
        roomModel.getPublisher().setDisplayName(Constants.getPrefs().getUserModel().getDisplayName());
        roomModel.getPublisher().setProfileFrame(Constants.getPrefs().getUserModel().getProfileFrame());
        roomModel.getRoom().setRoomId(myRoom.getRoomId());
        roomModel.getRoom().setChannelName(myRoom.getChannelName());
        roomModel.getRoom().setIsLive(myRoom.getIsLive());
        roomModel.getRoom().setRoomName(myRoom.getRoomName());
        roomModel.getRoom().setStreamType(myRoom.getStreamType());
        roomModel.getRoom().setRoomType(myRoom.getRoomType());

        roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> createRoomLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result == null) {
                    return;
                }
                // RESULT_OK from GoLive means a room now exists, so the own room is refetched and
                // entered directly; other result codes do nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getMyActivities(true);
                }
            });

    /**
     * Shared by all three LiveRoom starts; a RESULT_OK return reloads both the own room and the
     * recommended grid.
     */
    private final ActivityResultLauncher<Intent> roomLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result == null) {
                        return;
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getMyActivities(false);
                        getRecommendedParties();
                    }
                }
            });

    /**
     * Opens the create-room dialog only while the fragment is visible, discarding any earlier
     * dialog so each opening starts with a fresh model, an empty background list and page 1.
     */
    private void showCreateRoomDialog() {
        if (isVisible()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (dialogBinding != null) {
                dialogBinding = null;
            }
            roomCreationModel = new RoomCreationModel();
            dialog = new Dialog(ctx);
            dialogBinding = DialogCreateRoomBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }
            // The shared background list is emptied before the new adapter wraps it; the first
            // page is filled by the getBackgrounds call at the end of this method.
            bgList.clear();
            dialogBinding.selectFriendLL.setVisibility(View.GONE);
            // Clears the first item found selected, then marks the tapped one and stores its id,
            // so at most one background is selected at a time.
            bgAdapter = new BackgroundsRvAdapter(bgList, (backgroundsRvAdapter, pos, model) -> {
                for (int i = 0; i < bgList.size(); i++) {
                    if (bgList.get(i).isSelected()) {
                        bgList.get(i).setSelected(false);
                        backgroundsRvAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                bgList.get(pos).setSelected(true);
                roomCreationModel.setBackgroundId(model.getId());
                backgroundsRvAdapter.notifyItemChanged(pos);
            }, requireActivity());
            dialogBinding.bgRv.setAdapter(bgAdapter);
            // The layout manager is kept in bgLlm because the scroll listener needs it to find the
            // last fully visible item.
            dialogBinding.bgRv.setLayoutManager(bgLlm = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
            // Removing before adding keeps the shared listener from being registered twice on the
            // same RecyclerView.
            dialogBinding.bgRv.removeOnScrollListener(rvOnScrollChangeListener);
            dialogBinding.bgRv.addOnScrollListener(rvOnScrollChangeListener);
            dialogBinding.termsTv.setOnClickListener(v -> getTerms());

            dialogBinding.negBtn.setOnClickListener(v -> {
                if (isVisible() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            // Requires a non-empty trimmed room name, then the terms checkbox, before anything is
            // sent; each failure shows a toast and keeps the dialog open.
            dialogBinding.posBtn.setOnClickListener(v -> {
                String roomName = dialogBinding.roomNameEt.getText().toString().trim();

                if (roomName.isEmpty()) {
                    Constants.showToastShort(ctx, R.string.err_room_name_is_empty);
                    return;
                }
                if (!dialogBinding.acceptCb.isChecked()) {
                    Constants.showToastShort(ctx, R.string.please_agree_terms_conditions);
                    return;
                }

                // Rooms created here always have type PARTY and stream type AUDIO_STREAM; the
                // background id was already set by the picker or getBackgrounds.
                roomCreationModel.setRoomType("PARTY");
                roomCreationModel.setStreamType("AUDIO_STREAM");

                createRoom(roomCreationModel, dialog);

            });

            // The first page is requested with a reset of the page counters and the dialog is
            // shown right away; backgrounds appear when the response arrives.
            getBackgrounds(roomCreationModel, bgAdapter, bgList, true);
            dialog.show();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Apis
    ///////////////////////////////////////////////////////////////////////////


    private BackgroundsRvAdapter bgAdapter;
    /**
     * Backing list for the background picker, shared with bgAdapter and with the selection
     * callback, so it is final and changed in place.
     */
    private final List<BackgroundModel> bgList = new ArrayList<>();
    private LinearLayoutManager bgLlm;

    private final RecyclerView.OnScrollListener rvOnScrollChangeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The next page is requested only when scrolling has stopped, the last background is
            // fully visible, no page is loading, and more pages remain. bgPageNum already points
            // past the page just loaded, so if current page 2 of 3 was loaded, bgPageNum is 3, and
            // 3 <= 3 fetches page 3.
            if (bgLlm != null && bgAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                    && bgPageNum <= bgLastPage && !isBgLoading) {
                // Only a last completely visible position equal to the final list index counts as
                // reaching the end; NO_POSITION means nothing is fully visible.
                int index = bgLlm.findLastCompletelyVisibleItemPosition();
                if (index != RecyclerView.NO_POSITION && index == bgList.size() - 1) {
                    getBackgrounds(roomCreationModel, bgAdapter, bgList, false);
                }
            }
        }
    };


    /**
     * Number of the next background page to request; it starts at 1 and is set to the server's
     * current page plus one after each successful load.
     */
    private int bgPageNum = 1;
    /**
     * Last page reported by the server; the scroll listener stops requesting once bgPageNum passes
     * it.
     */
    private int bgLastPage = 1;
    /**
     * True while a background request is in flight, so scrolling cannot start an overlapping
     * request; both callbacks clear it.
     */
    private boolean isBgLoading = false;

    /**
     * Fetches background page bgPageNum, appends it to the given list, keeps a single selection
     * and records the result in roomCreationModel.
     */
    public void getBackgrounds(RoomCreationModel roomCreationModel, BackgroundsRvAdapter adapter, List<BackgroundModel> list,
                               boolean shouldResetPageNum) {
        // A reset starts from page 1 again, as when the create dialog opens.
        if (shouldResetPageNum) {
            bgLastPage = 1;
            bgPageNum = 1;
        }
        isBgLoading = true;
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getBackgroundsUrl(bgPageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isBgLoading = false;
                        BackgroundResponseModel model = new Gson().fromJson(res,
                                BackgroundResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Page numbers are taken from the server response rather than the
                            // requested value.
                            bgPageNum = model.getPayload().getBackgrounds().getCurrentPage();
                            bgLastPage = model.getPayload().getBackgrounds().getLastPage();
                            // A page-1 response replaces the list instead of appending to it.
                            if (bgPageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            // Count and start index are taken around addAll for the insert
                            // notification; with 10 existing and 10 new items, 10 items are
                            // inserted starting at index 10.
                            int itemCount = model.getPayload().getBackgrounds().getBackgroundList().size();
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getBackgrounds().getBackgroundList());
                            int index = -1;
                            // A background id of -1 means nothing has been chosen. Otherwise the
                            // chosen id is searched across the whole list and marked again, and if
                            // it is not found the first item becomes the selection.
                            if (roomCreationModel.getBackgroundId() != -1) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (roomCreationModel.getBackgroundId() == list.get(i).getId()) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index > -1) {
                                    list.get(index).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(index).getId());
                                } else {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            } else {
                                // With no prior choice, only a first page that has items selects
                                // its first background as the default.
                                if (bgPageNum == 1 && list.size() > 0) {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            }

                            adapter.notifyItemRangeInserted(lastIndex, itemCount);
                            // Moves the counter past the page just loaded, which the scroll
                            // listener compares with bgLastPage.
                            bgPageNum++;
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isBgLoading = false;
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Posts the room model as JSON to the save endpoint; on success it stores a chat room id if
     * needed, closes the dialog and enters the new room.
     */
    private void createRoom(RoomCreationModel roomCreationModel, Dialog dialog) {
        Dialog pd = Constants.getProgressDialog(ctx);
        // The progress dialog shows only while the fragment is visible, and both callbacks dismiss
        // it if it is showing.
        if (isVisible()) {
            pd.show();
        }
        VolleyHelper.builder(ctx).setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(roomCreationModel, RoomCreationModel.class))
                .setUrl(APIs.getSaveRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {

                            UserModel user = Constants.getPrefs().getUserModel();
                            // The stored chat room id is replaced only when it has fewer than 5
                            // characters; an empty id takes the payload's value, while a longer
                            // existing id is kept.
                            if (user.getChatRoomId().length() < 5) {
                                user.setChatRoomId(model.getPayload().getChatRoomId());
                                Constants.getPrefs().setUserModel(user);
                            }

                            Constants.showToastShort(ctx, model.getMsg());
                            // After the dialog closes, getMyActivities(true) loads the new room
                            // and enters it instead of only redrawing the card.
                            if (isVisible() && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            getMyActivities(true);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Fetches the terms text behind a progress dialog and shows it in a read-only dialog, or the
     * server message when the status is not 1.
     */
    private void getTerms() {
        Dialog pd = Constants.getProgressDialog(ctx);
        if (isVisible()) {
            pd.show();
        }
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getTermsConditionUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The terms arrive as HTML and are converted to styled text before
                            // display.
                            showTermsAndConditionDialog(Html.fromHtml(model.getPayload().getTermsConditions()));
                        } else {
                            Constants.showToastLong(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Reuses the terms layout with its checkbox and negative button hidden, so the only way out is
     * the OK label or a standard dismissal; nothing shows while the fragment is not visible.
     */
    private void showTermsAndConditionDialog(Spanned terms) {
        if (isVisible()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            // Inflated with a null parent because the AlertDialog supplies the container when the
            // view is set.
            View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_terms, null);
            TextView termsTv = view.findViewById(R.id.termsTv);
            TextView posTv = view.findViewById(R.id.posTv), negTv = view.findViewById(R.id.negTv);
            CheckBox termsCb = view.findViewById(R.id.termsCb);

            termsCb.setVisibility(View.GONE);
            negTv.setVisibility(View.GONE);

            termsTv.setText(terms);
            posTv.setText(R.string.ok);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            posTv.setOnClickListener(v -> dialog.dismiss());
            negTv.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

}
