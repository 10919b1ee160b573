/*
 * Shows the signed-in user's own DATE room as a card above a paginated two-column grid of date
 * rooms, and lets a permitted user create a room through a dialog. getMyDateRoom loads the user's
 * room into myRoom, then either redraws the card through updateUI or opens the room at once
 * through enterLiveRoom. getDateList and getBackgrounds each page through a server list with their
 * own page counters and loading flags, and scroll listeners request the next page when the last
 * item becomes fully visible. roomCreationModel is shared by the create dialog, the background
 * picker and createRoom, and a successful creation reloads the user's room and enters it. The
 * activity result launchers are created in instance initializers, so they are registered while the
 * fragment is constructed.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.GoLive;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.adapters.DatesRvAdapter;
import com.evtezo.in.databinding.DialogCreateRoomBinding;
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

/**
 * The grid adapter reports taps back through onDateRoomClicked, because this fragment is passed to
 * it as the click helper.
 */
public class LiveDate extends Fragment implements DatesRvAdapter.OnDateRoomClickedHelper {
    private Context ctx;
    private View view;
    private Communicator comm;

    private LinearLayout myRoomLL, noDataLL;
    private CardView card;
    private ImageView bgIv, iv, badgeIv;
    private TextView isLiveTv, userNameTv, roomNameTv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private GridLayoutManager glm;
    private TextView noDataTv;

    private DatesRvAdapter adapter;
    private final int RC_CREATE_ROOM = 101;
    /**
     * Backing list owned by this fragment and handed to DatesRvAdapter. getDateList changes it in
     * place and sends matching range notifications, so the list and the adapter never drift apart.
     */
    private final List<RoomModel> list = new ArrayList<>();

    private DialogCreateRoomBinding binding;

    /**
     * A fresh instance is created each time the create dialog opens. The background picker writes
     * the chosen background id into it, the positive button sets the room and stream type, and
     * createRoom posts it.
     */
    private RoomCreationModel roomCreationModel = new RoomCreationModel();

    /**
     * pageNum holds the next page to request and lastPage the server's last page. For example, if
     * a response reports current page 2 of 3, pageNum becomes 3, so reaching the end loads page 3;
     * after that pageNum is 4, which exceeds 3 and stops further loads.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Set before each list request and cleared in both callbacks, so the scroll listener cannot
     * start a second request for the same page.
     */
    private boolean isDateListLoading = false;

    /**
     * Starts as an empty room so updateUI and enterLiveRoom can read it before any response
     * arrives. A room id of 0 is treated as the user having no room.
     */
    private MyRoomResponseModel.Payload.MyRoom myRoom = new MyRoomResponseModel.Payload.MyRoom();
    private final ActivityResultLauncher<Intent> createRoomLauncher;
    {
        // registerForActivityResult has to be called before the fragment is created, so it runs in
        // an initializer. When GoLive returns RESULT_OK, the user's room is fetched again and
        // entered directly.
        createRoomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getMyDateRoom(true);
                }
            }
        });
    }

    // live activity launcher
    private final ActivityResultLauncher<Intent> roomLauncher;
    {
        roomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // After returning from a live room, both the user's card and the date list
                        // are refreshed, because either room's live state may have changed.
                        getMyDateRoom(false);
                        // Resetting both counters makes getDateList request page 1, and the
                        // success branch then replaces the list instead of appending to it.
                        pageNum = lastPage = 1;
                        getDateList();
                    }
                }
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator. Any other host fails here with a
        // ClassCastException at attach time.
        this.comm = (Communicator) context;
    }

    public LiveDate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so if the view is created again (for example when returning
        // from the back stack) the same view is returned. Listeners and initial loads therefore
        // run only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_live_date, container, false);
            view.findViewById(R.id.createRoomBtn).setOnClickListener(v -> {
                // The stored permission status picks one of three outcomes: accepted opens the
                // create dialog, requested shows a waiting message, and any other value offers to
                // open the request screen.
                if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
                    showCreateRoomDialog();
                } else if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_REQUESTED)) {
                    Constants.showToastShort(ctx, R.string.err_request_to_go_live_is_not_accepted_yet);
                } else {
                    // The confirmation dialog is built only while the host activity is not
                    // finishing.
                    if (!comm.isActivityFinishing()) {
                        comm.getDialogDoubleAction(R.string.err_permission_required_to_go_live, R.string.cancel, R.string.request_to_go_live, new OnDialogActionHelper() {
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
                }

            });
            // A long press skips the dialog and opens GoLive with roomType DATE. Returning false
            // when permission is missing leaves the long press unconsumed.
            view.findViewById(R.id.createRoomBtn).setOnLongClickListener(v -> {
                if (!Constants.getPrefs().getUserModel().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
                    return false;
                }
                createRoomLauncher.launch(new Intent(ctx, GoLive.class).putExtra("roomType", "DATE"));
                return true;
            });
            // Must run before rv, swipeRefreshLayout and card are used below, since initViews
            // assigns them.
            initViews();
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager((glm = new GridLayoutManager(ctx, 2)));
            rv.setAdapter((adapter = new DatesRvAdapter(list, this, requireActivity())));

            // The next page loads only when scrolling stops, more pages remain, no request is in
            // flight, and the last fully visible position is the list's final index. For example,
            // with 10 items this means position 9.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (pageNum <= lastPage && !isDateListLoading) {
                            int index = glm.findLastCompletelyVisibleItemPosition();
                            if (index != RecyclerView.NO_POSITION) {
                                if (index == list.size() - 1) {
                                    getDateList();
                                }
                            }
                        }
                    }
                }
            });

            // Pull-to-refresh resets paging, so the next date-list response replaces the grid, and
            // it also reloads the user's room card.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getMyDateRoom(false);
                getDateList();
            });

            getMyDateRoom(false);
            getDateList();

            card.setOnClickListener(v -> enterLiveRoom());
        }
        return view;
    }

    private void initViews() {
        myRoomLL = view.findViewById(R.id.myRoomLL);
        noDataLL = view.findViewById(R.id.noDataLL);
        card = view.findViewById(R.id.card);
        bgIv = view.findViewById(R.id.bgIv);
        iv = view.findViewById(R.id.iv);
        badgeIv = view.findViewById(R.id.badgeIv);
        isLiveTv = view.findViewById(R.id.liveTv);
        userNameTv = view.findViewById(R.id.userNameTv);
        roomNameTv = view.findViewById(R.id.roomNameTv);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rv = view.findViewById(R.id.rv);
        noDataTv = view.findViewById(R.id.noDataTv);
    }

    /**
     * Requests the user's DATE room. When shouldEnterRoomDirectly is true, as after creating a
     * room, a successful load opens LiveRoom instead of redrawing the card. A response whose
     * status is not 1 only stops the refresh spinner.
     */
    private void getMyDateRoom(boolean shouldEnterRoomDirectly) {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getPublisherRoomUrl("DATE"))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        MyRoomResponseModel model = new Gson().fromJson(res, MyRoomResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Returns before storing the room if the fragment is no longer
                            // attached, so nothing is shown or launched for a detached fragment.
                            if (isDetached()) {
                                return;
                            }
                            myRoom = model.getPayload().getMyRoom();
                            if (shouldEnterRoomDirectly) {
                                enterLiveRoom();
                            } else {
                                updateUI();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (isDetached()) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure the card is redrawn from whatever myRoom already holds.
                        // Before any success that is the empty room, which shows the no-data
                        // layout.
                        updateUI();
                    }
                }).execute();
    }

    /**
     * Builds a RoomModel for the user's own room: the publisher's name and frame come from the
     * stored user model, and the room fields are copied from myRoom. It launches through
     * roomLauncher, so returning with RESULT_OK refreshes the screen.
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

    private void updateUI() {
        // View access and requireActivity can throw IllegalStateException after detachment, so
        // these exceptions are caught and logged instead of crashing the UI update.
        try {
            if (getContext() != null) {
                // A room id of 0 shows the no-data layout and hides the room card; any other id
                // shows the reverse.
                noDataLL.setVisibility((myRoom.getRoomId() == 0) ? View.VISIBLE : View.GONE);
                myRoomLL.setVisibility((myRoom.getRoomId() == 0) ? View.GONE : View.VISIBLE);
                Constants.loadImage(requireActivity(), myRoom.getBackgroundImage(), bgIv, R.drawable.bg_room_default);
                Constants.loadImage(requireActivity(), Constants.getPrefs().getUserModel().getProfilePicUrl(), iv, R.drawable.ic_default_user_32);
                userNameTv.setText(Constants.getPrefs().getUserModel().getDisplayName());
                roomNameTv.setText(myRoom.getRoomName());
                isLiveTv.setVisibility((myRoom.getIsLive() == 1) ? View.VISIBLE : View.GONE);
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Requests page pageNum of the date rooms. The loading flag is set before the request and
     * cleared at the start of either callback.
     */
    private void getDateList() {
        isDateListLoading = true;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getDateRequestListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        isDateListLoading = false;
                        // Every occurrence of the user key that opens an object is renamed to
                        // publisher before parsing, so Gson reads those objects into the publisher
                        // field of each room.
                        String s = res.replace("{\"user\":", "{\"publisher\":");
                        LiveRoomsResponseModel model = new Gson().fromJson(s, LiveRoomsResponseModel.class);
                        if (!isDetached()) {
                            if (model.getStatus() == 1) {

                                // The server's current page replaces the requested one. If it is
                                // 1, the list is replaced. Removal is notified before clear so the
                                // adapter receives the old item count.
                                pageNum = model.getPayload().getRoomData().getCurrentPage();
                                lastPage = model.getPayload().getRoomData().getLastPage();
                                if (pageNum == 1) {
                                    adapter.notifyItemRangeRemoved(0, list.size());
                                    list.clear();
                                }
                                // Items are appended after the old end. For example, with 10 items
                                // and a 10-item page, the notification inserts 10 items starting
                                // at index 10.
                                int lastIndex = list.size();
                                list.addAll(model.getPayload().getRoomData().getRoomList());
                                adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                                pageNum++;
                            }
                            // Runs even when the status is not 1, so the empty-state text always
                            // matches the list after a response.
                            updateDateListUI();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isDateListLoading = false;
                        if (!isDetached()) {
                            swipeRefreshLayout.setRefreshing(false);
                            updateDateListUI();
                        }
                    }
                }).execute();
    }

    private void updateDateListUI() {
        // The "no data" text shows only while the list is empty.
        noDataTv.setVisibility((list.size() > 0) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onDateRoomClicked(int pos, RoomModel model) {
        // A position of -1 (NO_POSITION) is ignored. A live room opens through roomLauncher so the
        // screen refreshes on return; an offline room only shows a toast.
        if (pos > -1) {
            if (model.getRoom().getIsLive() == 1) {
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));
            } else {
                Constants.showToastShort(ctx, "The Host is Currently Offline.");
            }
        }
    }

    /**
     * References the currently open create-room dialog. The select-friend callback checks it,
     * together with binding, before touching the dialog's views.
     */
    private Dialog dialog;
    // select background adapter for create room dialog
    private BackgroundsRvAdapter bgAdapter;
    private final List<BackgroundModel> bgList = new ArrayList<>();
    private LinearLayoutManager bgLlm;

    private final ActivityResultLauncher<Intent> selectFriendLauncher;
    {
        selectFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The picked friend's picture is applied only if the result carries data and the
                // same create dialog is still showing. Otherwise the result is ignored.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && dialog != null && dialog.isShowing() && binding != null) {
                    Constants.loadImage(requireActivity(), result.getData().getStringExtra("profilePic"), binding.iv, R.drawable.ic_round_add_24);
                }
            }
        });
    }

    private void showCreateRoomDialog() {
        // Any earlier dialog is dismissed and its binding dropped, and a new model is created, so
        // a background picked in an earlier dialog does not carry over.
        if (isVisible()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (binding != null) {
                binding = null;
            }
            roomCreationModel = new RoomCreationModel();

            dialog = new Dialog(ctx);
            binding = DialogCreateRoomBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            bgList.clear();
            // Keeps a single selection: the first item found selected is cleared, then the tapped
            // item is selected and its id is stored in roomCreationModel. Both changed rows are
            // notified.
            bgAdapter = new BackgroundsRvAdapter(bgList, (backgroundsRvAdapter, pos1, model) -> {
                for (int i = 0; i < bgList.size(); i++) {
                    if (bgList.get(i).isSelected()) {
                        bgList.get(i).setSelected(false);
                        backgroundsRvAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                bgList.get(pos1).setSelected(true);
                roomCreationModel.setBackgroundId(model.getId());
                backgroundsRvAdapter.notifyItemChanged(pos1);
            }, requireActivity());
            binding.bgRv.setAdapter(bgAdapter);
            binding.bgRv.setLayoutManager((bgLlm = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)));
            // Removing the listener before adding it keeps at most one registration on the list.
            binding.bgRv.removeOnScrollListener(rvOnScrollChangeListener);
            binding.bgRv.addOnScrollListener(rvOnScrollChangeListener);

            binding.iv.setOnClickListener(v -> selectFriendLauncher.launch(new Intent(ctx, SelectFriend.class)));
            binding.termsTv.setOnClickListener(v -> getTerms());
            binding.negBtn.setOnClickListener(v -> {
                if (isVisible()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            // Checks run in order: the trimmed room name must not be empty, then the terms box
            // must be checked. Only after both pass are the type and stream fixed and the model
            // posted.
            binding.posBtn.setOnClickListener(v -> {
                String roomName = binding.roomNameEt.getText().toString().trim();
                if (roomName.isEmpty()) {
                    Constants.showToastShort(ctx, R.string.err_room_name_is_empty);
                    return;
                }

                if (!binding.acceptCb.isChecked()) {
                    Constants.showToastShort(ctx, R.string.please_agree_terms_conditions);
                    return;
                }
                roomCreationModel.setRoomType("DATE");
                roomCreationModel.setStreamType("AUDIO_STREAM");
                createRoom(roomCreationModel, dialog);
            });
            // Loads the first background page with counters reset, so the list is filled from
            // scratch for this dialog.
            getBackgrounds(roomCreationModel, bgAdapter, bgList, true);
            dialog.show();
        }
    }

    /**
     * Uses the same end-of-list paging rule as the date grid, but with the background counters.
     * The null checks cover scroll events before the layout manager or adapter exist.
     */
    private final RecyclerView.OnScrollListener rvOnScrollChangeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (bgLlm != null && bgAdapter != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (bgPageNum <= bgLastPage && !isBgLoading) {
                        int index = bgLlm.findLastCompletelyVisibleItemPosition();
                        if (index != RecyclerView.NO_POSITION) {
                            if (index == bgList.size() - 1) {
                                getBackgrounds(roomCreationModel, bgAdapter, bgList, false);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Background paging state shared by every create dialog. Passing true as shouldResetPageNum
     * resets it to page 1.
     */
    private int bgPageNum = 1, bgLastPage = 1;
    private boolean isBgLoading = false;
    /**
     * Requests one page of backgrounds into the list and adapter it is given, and makes sure one
     * background is marked selected in that list and stored in roomCreationModel.
     */
    public void getBackgrounds(RoomCreationModel roomCreationModel,
                               BackgroundsRvAdapter adapter,
                               List<BackgroundModel> list,
                               boolean shouldResetPageNum) {

        if (shouldResetPageNum) {
            bgLastPage = bgPageNum = 1;
        }
        isBgLoading = true;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBackgroundsUrl(bgPageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isBgLoading = false;
                        BackgroundResponseModel model = new Gson().fromJson(res, BackgroundResponseModel.class);
                        if (model.getStatus() == 1) {
                            bgPageNum = model.getPayload().getBackgrounds().getCurrentPage();
                            bgLastPage = model.getPayload().getBackgrounds().getLastPage();
                            // Page 1 replaces the list, with the removal notified before clearing.
                            // Later pages are appended.
                            if (bgPageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            // The page's own size is captured so the insert notification covers
                            // only the new items.
                            int itemCount = model.getPayload().getBackgrounds().getBackgroundList().size();
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getBackgrounds().getBackgroundList());

                            // set first item selected
                            int index = RecyclerView.NO_POSITION;

                            // If a background id is already stored, the whole list is searched for
                            // it: a match is reselected, and otherwise the first item is selected.
                            // For example, stored id 7 found at index 3 selects item 3. Without a
                            // stored id, the first item is selected only on page 1 and only if the
                            // list is not empty.
                            if (roomCreationModel.getBackgroundId() != RecyclerView.NO_POSITION) {
                                // select saved background
                                for (int i = 0; i < list.size(); i++) {
                                    if (roomCreationModel.getBackgroundId() == (list.get(i)).getId()) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index > RecyclerView.NO_POSITION) {
                                    list.get(index).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(index).getId());
                                } else {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            } else {
                                // select first one by default
                                if (bgPageNum == 1 && list.size() > 0) {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            }
                            adapter.notifyItemRangeInserted(lastIndex, itemCount);
                            bgPageNum++;
                        } else {
                            // A response whose status is not 1 shows the server's message and
                            // leaves the counters unchanged.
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
     * Posts the model as JSON to the save-room endpoint. A progress dialog is shown only while the
     * fragment is visible and is dismissed in both callbacks.
     */
    private void createRoom(RoomCreationModel roomCreationModel,
                            Dialog dialog) {
        Dialog pd = Constants.getProgressDialog(ctx);
        if (isVisible()) {
            pd.show();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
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
                            // The stored chat room id is replaced with the one from the response,
                            // and saved back to preferences, only when it is shorter than five
                            // characters.
                            if (user.getChatRoomId().length() < 5) {
                                user.setChatRoomId(model.getPayload().getChatRoomId());
                                Constants.getPrefs().setUserModel(user);
                            }
                            Constants.showToastShort(ctx, model.getMsg());
                            if (isVisible()) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            // Reloads the user's room with direct entry, so a successful creation
                            // opens the new room in LiveRoom.
                            getMyDateRoom(true);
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
     * Fetches the terms text behind a progress dialog. On status 1 the HTML is converted to styled
     * text and shown; otherwise the server's message appears as a long toast.
     */
    private void getTerms() {
        Dialog pd = Constants.getProgressDialog(ctx);
        if (isVisible()) {
            pd.show();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getTermsConditionUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            Spanned terms;
                            terms = Html.fromHtml(model.getPayload().getTermsConditions());
                            showTermsAndConditionDialog(terms);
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
     * Reuses the terms layout with its checkbox and negative button hidden, leaving only OK to
     * dismiss it. The local view here is this dialog's layout, not the fragment's root view field.
     * Nothing is shown unless the fragment is visible.
     */
    private void showTermsAndConditionDialog(Spanned terms) {
        if (isVisible()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_terms, null);
            TextView termsTv = view.findViewById(R.id.termsTv);
            TextView posTv = view.findViewById(R.id.posTv);
            TextView negTv = view.findViewById(R.id.negTv);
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

            posTv.setOnClickListener(v -> {
                dialog.dismiss();
            });

            negTv.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

}
