/*
 * Lists live rooms from followed hosts in a paged two-column grid, filtered by a saved country the
 * user picks from a dialog. getRooms fetches one page at a time into the shared list. Swipe
 * refresh, a country change, a room result or a country broadcast all reset paging to page 1, and
 * scrolling to the bottom loads the next page. Tapping a room either opens the host's profile or
 * runs a ban check, which fills the room's theme and key fields. After that it asks for a password
 * if the room has one and starts LiveRoom. A local broadcast receiver, registered once per view
 * and removed in onDestroy, refreshes single rows or reloads the list.
 */
package com.evtezo.in.fragments.liveHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.CountryRVAdapter;
import com.evtezo.in.adapters.RoomsRvAdapter;
import com.evtezo.in.databinding.DialogCountryPickerBinding;
import com.evtezo.in.databinding.DialogRoomPasswordBinding;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.CountryRM;
import com.evtezo.in.models.ResponseModels.LiveRoomsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Follow extends Fragment implements
        RoomsRvAdapter.OnRoomClickedHelper,
        CountryRVAdapter.OnItemClickedHelper {
    private static final String TAG = "Live";

    /**
     * Host activity callbacks; onAttach casts the context, so the hosting activity must implement
     * Communicator or attaching throws ClassCastException.
     */
    private Communicator comm;
    private Context ctx;
    /**
     * Kept after the first inflation so that onCreateView reuses it, and all setup below runs only
     * once per fragment instance.
     */
    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private TextView noDataTv;
    private ImageView filter;

    private TextView countryNameTv;
    private ImageView countryFlagIv;

    private RoomsRvAdapter adapter;
    private GridLayoutManager glm;

    /**
     * Backing list owned here and handed to RoomsRvAdapter; every change to it is paired with a
     * notify call on the adapter.
     */
    private final List<RoomModel> list = new ArrayList<>();
    /**
     * pageNum is the next page to request and lastPage the server's last page; both start at 1 and
     * are reset to 1 before any full reload.
     */
    private int pageNum = 1, lastPage = 1;

    /**
     * Set while a room request is in flight so that scroll-triggered paging does not send a second
     * request; updateUI clears it.
     */
    private boolean isWaitingForApiResponse = false;
    /**
     * Incremented per getRooms call; each response compares its captured id with this value and
     * drops itself if a newer request has started.
     */
    private int roomsRequestId = 0;

    /**
     * Filled with the four actions the receiver handles, inside the one-time setup block, so
     * actions are not added twice.
     */
    private final IntentFilter intentFilter = new IntentFilter();

    /**
     * Points at the open picker dialog only; the dismiss listener sets it back to null.
     */
    private Dialog countryDialog;
    private GridLayoutManager glm1;
    private CountryRVAdapter countryAdapter;
    /**
     * Shared with CountryRVAdapter and kept across dialog openings, so a reopened picker shows the
     * last loaded countries until getCountry replaces them.
     */
    private List<CountryRM.CountryModel> countryList = new ArrayList<>();
    private boolean isRoomsLoaded = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        this.comm = ((Communicator) ctx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a view that was already inflated, this block is skipped and the existing view
        // returned with its adapter, listeners and receiver intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_live, container, false);

            intentFilter.addAction("LIVE_ROOM_CLOSED");
            intentFilter.addAction("ACTION_USER_FOLLOW_STATUS_UPDATED");
            intentFilter.addAction("ROOM_JOIN_REQUEST_STATUS");
            intentFilter.addAction("ACTION_COUNTRY_CHANGED");

            initViews();
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter = new RoomsRvAdapter(list, this, requireActivity(), "Follow"));
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Loads the next page only when scrolling has stopped, no request is pending
                    // and pages remain; pageNum holds the next page, so pageNum <= lastPage means
                    // at least one is left.
                    if (!isWaitingForApiResponse && newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int index = glm.findLastCompletelyVisibleItemPosition();
                        // Requires the last fully visible item to be the last list item. For
                        // example, with 20 rooms index 19 triggers a load, and an empty list gives
                        // -1, which is excluded.
                        if (index == list.size() - 1 && index > -1) {
                            getRooms();
                        }
                    }
                }
            });
            // Pull-to-refresh restarts from page 1; the page-1 response clears the old rows before
            // inserting new ones.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getRooms();
            });

            filter.setOnClickListener(v -> openCountryPicker());

            // Shows the stored country name and flag in the header before the first fetch, which
            // uses the stored code.
            String savedCountryName = Constants.getSavedCountryName(ctx);
            Constants.getSavedCountryCode(ctx);
            countryNameTv.setText(savedCountryName);
            Constants.setSavedCountryFlag(ctx, countryFlagIv);

            getRooms();

            // Registered once alongside the view; onDestroy unregisters it.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
        }
        return view;
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires. An OK result from LiveRoom reloads the list
     * from page 1.
     */
    private final ActivityResultLauncher<Intent> roomLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    lastPage = 1;
                    pageNum = 1;
                    getRooms();
                }
            });

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Looks up the views in the inflated layout; it needs view to be set and runs before the
     * adapter and listeners are attached.
     */
    private void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rv = view.findViewById(R.id.recommendedRv);
        noDataTv = view.findViewById(R.id.noRecommendedDataTv);
        filter = view.findViewById(R.id.filter);
        countryNameTv = view.findViewById(R.id.countryNameTv);
        countryFlagIv = view.findViewById(R.id.countryFlagIv);
    }

    /**
     * Called at the end of every accepted room response, success or failure. It stops the spinner,
     * shows the empty text when no rooms are loaded, and re-enables scroll paging.
     */
    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        isWaitingForApiResponse = false;
    }

    /**
     * The request URL carries the saved country code and pageNum. A successful response sets
     * pageNum to the server's current page plus one.
     */
    private void getRooms() {
        isWaitingForApiResponse = true;
        swipeRefreshLayout.setRefreshing(true);
        final int requestId = ++roomsRequestId;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFollowingsRoomsUrlMain("", Constants.getSavedCountryCode(ctx), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // Stale response from a superseded request; ignoring it keeps an older
                        // page from overwriting a newer list.
                        if (requestId != roomsRequestId) return;
                        LiveRoomsResponseModel model = new Gson().fromJson(res, LiveRoomsResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Takes paging from the server. For example, currentPage 2 and
                            // lastPage 3 set pageNum to 3 after the increment, allowing one more
                            // load. After page 3 it becomes 4 and paging stops.
                            pageNum = model.getPayload().getRoomData().getCurrentPage();
                            lastPage = model.getPayload().getRoomData().getLastPage();

                            // A page-1 response replaces the list: removal is notified before
                            // clearing so the adapter still sees the old size.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // Appends after the current end and notifies exactly the inserted
                            // range. For example, 20 rooms plus 10 new ones notifies positions 20
                            // to 29.
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getRoomData().getRoomList());
                            adapter.notifyItemRangeInserted(lastIndex, (list.size() - lastIndex));
                            pageNum++;
                        } else if (model.getStatus() == 403) {
                            // Status 403 is passed on as a local ACTION_USER_BAND broadcast
                            // carrying the server message, instead of being shown here.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_USER_BAND")
                                    .putExtra("msg", model.getMsg())
                                    .putExtra("type", "ACTION_USER_BAND"));
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Stale failures are dropped too, so they neither reset the waiting flag
                        // nor show a toast for an old request.
                        if (requestId != roomsRequestId) return;
                        updateUI();
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    @Override
    public void onRoomClicked(int pos, RoomModel model) {

    }

    /**
     * Ignores negative positions. A room with an empty stream type or of type DATE is treated as
     * offline and opens the publisher's profile; any other room goes through the ban check first.
     */
    @Override
    public void onRoomFollewClicked(int pos, RoomModel model) {
        if (pos > -1) {
            if (model.getRoom().getStreamType().equals("") || model.getRoom().getRoomType().equals("DATE")) {
                comm.showToastShort("User is offline now");
                Fragment frag = new OtherProfileFrag();
                Bundle bundle = new Bundle();
                // Builds a minimal UserModel from the publisher's id, display name and picture;
                // OtherProfileFrag receives it as the serializable "model" argument.
                UserModel user = new UserModel();
                user.setId(model.getPublisher().getUserId());
                user.setDisplayName(model.getPublisher().getDisplayName());
                user.setProfilePicUrl(model.getPublisher().getProfilePic());
                bundle.putSerializable("model", user);
                frag.setArguments(bundle);
                comm.openFragment(frag, "OTHER_PROFILE_FRAG");

            } else {
                checkIfUserIsBanned(model);
            }
        }
    }

    /**
     * Shown only for rooms with a non-empty password. An empty entry keeps the dialog open with a
     * prompt. An entry matching the room password or the master password launches LiveRoom and
     * dismisses the dialog. Any other entry shows Wrong password and stays open.
     */
    private void showPasswordDialog(final RoomModel model) {
        final Dialog dialog = new Dialog(ctx);
        DialogRoomPasswordBinding binding = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        Log.e(TAG, "showPasswordDialog: " + model.getRoom() );
        binding.posBtn.setOnClickListener(v -> {
            String password = binding.passwordEt.getText().toString().trim();
            if (password.isEmpty()) {
                Constants.showToastShort(ctx, "Please enter password");
                binding.passwordEt.requestFocus();
                return;
            }
            if (model.getRoom().getPassword().equals(password) || model.getRoom().getMasterPassword().equals(password)) {
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));
            } else if (!password.equals(model.getRoom().getMasterPassword()) || !password.equals(model.getRoom().getPassword())) {
                Constants.showToastShort(ctx, "Wrong password");
                binding.passwordEt.requestFocus();
                return;
            }
            Log.e(TAG, "showPasswordDialog: password accepted");
            dialog.dismiss();
        });

        binding.negBtn.setOnClickListener(v -> dialog.dismiss());

        // Outside touches do not close the dialog; only the two buttons or a successful match do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sends the room id and current user id as a JSON body built by string concatenation; both
     * values go in unquoted. This must succeed before entering a room, because it supplies the
     * theme and key fields LiveRoom receives.
     */
    private void checkIfUserIsBanned(RoomModel roomModel) {
        String dataString = "{" +
                "\"roomId\": " + roomModel.getRoom().getRoomId() + ", " +
                "\"userId\": " + Constants.getPrefs().getUserModel().getId() +
                "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getCheckIfRoomUserBanned())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);

                        // Status 1 means entry is allowed. The room model is updated in place with
                        // theme and key values from the payload before it is passed to LiveRoom.
                        if (resModel.getStatus() == 1) {
                            roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                            roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());
                            roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                            roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                            roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                            roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());

                            // A non-empty room password routes through the password dialog;
                            // otherwise LiveRoom starts immediately via roomLauncher, so its
                            // result still triggers a reload.
                            if (!roomModel.getRoom().getPassword().equals("")) {
                                showPasswordDialog(roomModel);
                            } else
                                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
                        } else {
                            Constants.showToastShort(ctx, resModel.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Skipped while the activity is finishing, since a dialog cannot be shown then. It builds a
     * full-width picker bound to countryList and fetches countries after showing.
     */
    private void openCountryPicker() {
        if (comm.isActivityFinishing()) return;
        countryDialog = new Dialog(ctx);
        DialogCountryPickerBinding binding = DialogCountryPickerBinding.inflate(getLayoutInflater());
        countryDialog.setContentView(binding.getRoot());
        if (countryDialog.getWindow() != null) {
            countryDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            countryDialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
        glm1 = new GridLayoutManager(ctx, 2);
        binding.recommendedRv.setLayoutManager(glm1);
        binding.recommendedRv.setNestedScrollingEnabled(true);
        binding.recommendedRv.setItemAnimator(new DefaultItemAnimator());
        countryAdapter = new CountryRVAdapter(countryList, this, requireActivity());
        binding.recommendedRv.setAdapter(countryAdapter);

        binding.closeIv.setOnClickListener(v -> {
            if (countryDialog != null && countryDialog.isShowing()) {
                countryDialog.dismiss();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getCountry(binding.swipeRefreshLayout, binding.noRecommendedDataTv);
        });

        countryDialog.setCanceledOnTouchOutside(false);
        // Clearing the reference on every dismissal lets OnCountryClicked and the close button
        // tell whether a picker is open.
        countryDialog.setOnDismissListener(dialog -> {
            countryDialog = null;
        });
        countryDialog.show();
        getCountry(binding.swipeRefreshLayout, binding.noRecommendedDataTv);
    }
    /**
     * Rebuilds countryList from the server on each call and updates the dialog's spinner and
     * empty-state view on both success and failure.
     */
    private void getCountry(SwipeRefreshLayout refreshLayout, View noRecommendedDataTv) {
        refreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx)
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
                                // A synthetic Global entry with an empty code always comes first.
                                // It is selected when the saved code is null or blank, so clearing
                                // a filter stores an empty code.
                                CountryRM.CountryModel globalModel = new CountryRM.CountryModel();
                                globalModel.setCountryName("Global");
                                globalModel.setCountryCode("");
                                String savedCode = Constants.getSavedCountryCode(ctx);
                                boolean isGlobalSelected =
                                        savedCode == null || savedCode.trim().isEmpty();
                                globalModel.setSelected(isGlobalSelected);
                                countryList.add(globalModel);
                                if (model.getPayload() != null && model.getPayload().getHostsCountryList() != null) {
                                    countryList.addAll(model.getPayload().getHostsCountryList());
                                }
                                if (countryAdapter != null) {
                                    countryAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Constants.showToastShort(ctx ,model != null ? model.getMsg() : "Something went wrong");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constants.showToastShort(ctx, "Unable to load countries");
                        }
                        noRecommendedDataTv.setVisibility(countryList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    @Override
                    public void onFailure(String error) {
                        refreshLayout.setRefreshing(false);
                        noRecommendedDataTv.setVisibility(countryList.isEmpty() ? View.VISIBLE : View.GONE);
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    /**
     * Ignores null models and out-of-range positions. Otherwise it moves the selection, saves the
     * country, updates the header, reloads rooms from page 1 and closes the picker.
     */
    @Override
    public void OnCountryClicked(int pos, CountryRM.CountryModel model) {
        if (model == null || pos < 0 || pos >= countryList.size()) return;
        int previousIndex = -1;
        // Clears only the first selected entry found; the list is built with at most the Global
        // entry marked, and every click clears one flag and sets one.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).isSelected()) {
                previousIndex = i;
                countryList.get(i).setSelected(false);
                break;
            }
        }
        model.setSelected(true);
        // The old row is refreshed only if it differs from the tapped one, so reselecting the same
        // country notifies a single row.
        if (previousIndex >= 0 && previousIndex != pos) {
            countryAdapter.notifyItemChanged(previousIndex);
        }
        countryAdapter.notifyItemChanged(pos);

        String selectedCountry = model.getCountryName();
        // Normalises the saved values: a blank name becomes Global and a null code becomes empty.
        // For example, tapping Global stores name Global with code "".
        if (selectedCountry == null || selectedCountry.trim().isEmpty()) {
            selectedCountry = "Global";
        } else {
            selectedCountry = selectedCountry.trim();
        }

        String selectedCountryCode = model.getCountryCode();
        if (selectedCountryCode == null) {
            selectedCountryCode = "";
        } else {
            selectedCountryCode = selectedCountryCode.trim();
        }

        Constants.saveSelectedCountry(
                ctx,
                selectedCountry,
                selectedCountryCode
        );

        countryNameTv.setText(selectedCountry);
        Constants.setSavedCountryFlag(ctx, countryFlagIv);

        // Resets paging and clears rows immediately, so the old country's rooms are not shown
        // while the new request is pending.
        pageNum = 1;
        lastPage = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        isRoomsLoaded = false;
        getRooms();

        if (countryDialog != null && countryDialog.isShowing()) {
            countryDialog.dismiss();
        }
    }

    /**
     * Handles the registered actions. Follow-status and join-request broadcasts rebind the one
     * matching row. A country-change broadcast reloads from page 1.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            if (intent.getAction().equals("ACTION_USER_FOLLOW_STATUS_UPDATED")
                    || intent.getAction().equals("ROOM_JOIN_REQUEST_STATUS")) {
                Constants.logData(TAG, "NOTI_ROOM_JOIN_REQUEST_STATUS received");
                String roomId = intent.getStringExtra("roomId");
                if (roomId != null) {
                    for (int i = 0; i < list.size(); i++) {
                        RoomModel model = list.get(i);
                        // Matches the room id as text, case-insensitively; only the first matching
                        // row is refreshed, and broadcasts without a roomId are ignored.
                        if (roomId.equalsIgnoreCase(model.getRoom().getRoomId() + "")) {
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            } else if (intent.getAction().equals("ACTION_COUNTRY_CHANGED")) {
                Constants.logData(TAG,"ACTION_COUNTRY_CHANGED received | receiver=" + this.hashCode() + " | fragment=" + Follow.this.hashCode());
                // Clears the waiting flag along with paging so the reload is not treated as a
                // duplicate; rows are not cleared here but are replaced by the page-1 response.
                pageNum = 1;
                lastPage = 1;
                isWaitingForApiResponse = false;
                getRooms();
            }
        }
    };
}
