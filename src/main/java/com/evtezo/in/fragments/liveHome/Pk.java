/*
 * Shows a paged two-column grid of live rooms for the saved country, lets the user change that
 * country through a picker dialog, and opens a room after a server check and an optional password
 * prompt. getRooms builds the request from the saved country code and pageNum, and its reply
 * appends to the shared list that the room adapter displays. The paging fields are shared by
 * several callers: the scroll listener, pull-to-refresh, the local broadcast receiver, the room
 * result launcher and country selection. Each of these resets or advances them before calling
 * getRooms. A per-request counter makes only the newest reply count.
 */
package com.evtezo.in.fragments.liveHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.evtezo.in.databinding.FragmentPkBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.CountryRM;
import com.evtezo.in.models.ResponseModels.LiveRoomsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click callback for both adapters: the room grid calls onRoomClicked and the country
 * picker calls OnCountryClicked.
 */
public class Pk extends Fragment implements RoomsRvAdapter.OnRoomClickedHelper, CountryRVAdapter.OnItemClickedHelper {
    private static final String TAG = "Pk";
    private Context ctx;
    /**
     * The same list instance is handed to RoomsRvAdapter, so every change to it must be followed
     * by a matching notify call on the adapter.
     */
    private final List<RoomModel> list = new ArrayList<>();
    private FragmentPkBinding b;
    private RoomsRvAdapter adapter;
    private GridLayoutManager glm;
    private Communicator comm;
    private GridLayoutManager glm1;
    /**
     * pageNum is the page to request next, not the page shown. After a successful reply it becomes
     * the server's current page plus one. For example, currentPage 2 with lastPage 3 gives pageNum
     * 3, which still allows one more scroll load. After page 3 it becomes 4, which is above 3 and
     * stops further loads.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * Only the scroll listener checks this flag; refresh, broadcasts and country changes call
     * getRooms regardless of it.
     */
    private boolean isWaitingForApiResponse = false;
    /**
     * Incremented on every getRooms call. The response callbacks compare it with their captured
     * id, so a reply from an older request is dropped. For example, if page request 4 is still
     * pending when refresh starts request 5, the reply for 4 is ignored.
     */
    private int roomsRequestId = 0;
    private Dialog countryDialog;
    private CountryRVAdapter countryAdapter;
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * Reused across picker openings; getCountry clears and refills it on each successful reply.
     */
    private List<CountryRM.CountryModel> countryList = new ArrayList<>();
    private boolean isRoomsLoaded = false;
    /**
     * Follow and join-status broadcasts redraw the single matching row. A country-change broadcast
     * resets paging and reloads from page 1.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals("ACTION_USER_FOLLOW_STATUS_UPDATED") || intent.getAction().equals("ROOM_JOIN_REQUEST_STATUS")) {
                Constants.logData(TAG, "NOTI_ROOM_JOIN_REQUEST_STATUS received");
                String roomId = intent.getStringExtra("roomId");
                if (roomId != null) {
                    for (int i = 0; i < list.size(); i++) {
                        final RoomModel currentModel = list.get(i);
                        // The room id is turned into a string and compared case-insensitively;
                        // only the first matching row is redrawn.
                        if (roomId.equalsIgnoreCase(currentModel.getRoom().getRoomId() + "")) {
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
                return;
            }

            if (intent.getAction().equals("ACTION_COUNTRY_CHANGED")) {
                Constants.logData(TAG, "ACTION_COUNTRY_CHANGED received | receiver=" + hashCode() + " | fragment=" + Pk.this.hashCode());

                // The list is not cleared here; the page-1 reply clears it when it arrives, so the
                // old rows stay visible until then.
                pageNum = 1;
                lastPage = 1;
                isWaitingForApiResponse = false;

                getRooms();
            }
        }
    };
    /**
     * Registered as a field initializer so the launcher exists before the fragment is started, as
     * the Activity Result API requires. A RESULT_OK return from the room reloads the grid from
     * page 1.
     */
    private final ActivityResultLauncher<Intent> roomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            lastPage = 1;
            pageNum = 1;
            getRooms();
        }
    });

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator, otherwise this cast throws
        // ClassCastException on attach.
        this.comm = (Communicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The actions are added in onCreate so the filter is complete before onCreateView
        // registers the receiver with it.
        intentFilter.addAction("ACTION_USER_FOLLOW_STATUS_UPDATED");
        intentFilter.addAction("ROOM_JOIN_REQUEST_STATUS");
        intentFilter.addAction("ACTION_COUNTRY_CHANGED");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is built only once per fragment instance and reused when the view is
        // recreated. This means the listeners, the first load and the receiver registration each
        // happen once.
        if (b == null) {
            b = FragmentPkBinding.inflate(getLayoutInflater());
            b.recommendedRv.setAdapter(adapter = new RoomsRvAdapter(list, this, requireActivity(), "Pk"));
            b.recommendedRv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            b.recommendedRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The next page is requested only when scrolling has stopped, no request is
                    // pending and pages remain. It also needs the last item to be fully visible.
                    // The index > -1 check excludes an empty grid, where both the visible position
                    // and list.size() - 1 are -1.
                    if (!isWaitingForApiResponse && newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int index = glm.findLastCompletelyVisibleItemPosition();
                        if (index == (list.size() - 1) && index > -1) {
                            getRooms();
                        }
                    }

                }
            });

            // Pull-to-refresh restarts at page 1; the page-1 reply replaces the list contents.
            b.swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getRooms();
            });
            b.filter.setOnClickListener(v -> {
                openCountryPicker();
            });
            Constants.logData(TAG,"getSavedCountryName==>"+Constants.getSavedCountryName(ctx));
            // The label shows the saved country name; the flag image is set from the saved
            // selection.
            final String savedCountryAbbreviation = Constants.getSavedCountryName(ctx);
            Constants.getSavedCountryCode(ctx);

            b.countryNameTv.setText(savedCountryAbbreviation);
            Constants.setSavedCountryFlag(ctx, b.countryFlagIv);

            getRooms();
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
        }

        return b.getRoot();
    }

    @Override
    public void onDestroy() {
        // The receiver stays registered from the first view creation until the fragment is
        // destroyed, so broadcasts still update the list while the view is off screen.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Shared end step for both success and failure. It stops the spinner, shows the empty message
     * when no rooms are held, and lets scroll paging request again.
     */
    private void updateUI() {
        b.swipeRefreshLayout.setRefreshing(false);
        b.noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        isWaitingForApiResponse = false;
    }

    private void getRooms() {
        isWaitingForApiResponse = true;
        b.swipeRefreshLayout.setRefreshing(true);
        // Captured by the callbacks below so they can tell whether a newer request has replaced
        // this one.
        final int requestId = ++roomsRequestId;

        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getPkRoomListUrl(Constants.getSavedCountryCode(ctx), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (requestId != roomsRequestId) return;
                        final LiveRoomsResponseModel model = new Gson().fromJson(res, LiveRoomsResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The paging values come from the server reply, not from the page that
                            // was requested.
                            pageNum = model.getPayload().getRoomData().getCurrentPage();
                            lastPage = model.getPayload().getRoomData().getLastPage();
                            // Page 1 replaces the grid, so the existing rows are reported as
                            // removed and dropped before the new rows are appended.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getRoomData().getRoomList());
                            Constants.logData("PK",model.getPayload().getRoomData().getRoomList().toString());
                            // Only the newly appended range is reported as inserted, starting at
                            // the old size.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;
                        } else {
                            // With a non-1 status the list is left unchanged and the server
                            // message is shown; updateUI still runs.
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Stale failures are ignored too. Otherwise the list keeps its current
                        // rows and the error is shown through the host.
                        if (requestId != roomsRequestId) return;
                        updateUI();
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    @Override
    public void onRoomClicked(int pos, RoomModel model) {
        // A position of -1 means the row has no adapter position, so such clicks are ignored.
        if (pos > -1) {
            checkIfUserIsBanned(model);
        }
    }

    @Override
    public void onRoomFollewClicked(int pos, RoomModel model) {

    }

    /**
     * The local binding b shadows the fragment's binding field inside this method. The entered
     * text is trimmed and accepted if it equals either the room password or the master password.
     * Acceptance launches the room and closes the dialog; empty or wrong input shows a toast and
     * keeps the dialog open.
     */
    private void showPasswordDialog(RoomModel model) {
        Dialog dialog = new Dialog(ctx);
        DialogRoomPasswordBinding b = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

        b.posBtn.setOnClickListener(v -> {
            String password = b.passwordEt.getText().toString().trim();
            if (password.isEmpty()) {
                Constants.showToastShort(ctx, "Please enter password");
                b.passwordEt.requestFocus();
                return;
            } else if (model.getRoom().getPassword().equals(password) || model.getRoom().getMasterPassword().equals(password)) {
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));

            } else if (!password.equals(model.getRoom().getMasterPassword())) {
                if (!password.equals(model.getRoom().getPassword())) {
                    Constants.showToastShort(ctx, "Wrong password");
                    b.passwordEt.requestFocus();
                    return;
                }
            }
            dialog.dismiss();
        });

        b.negBtn.setOnClickListener(v -> dialog.dismiss());

        // Only the two buttons or the back key close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void checkIfUserIsBanned(RoomModel roomModel) {
        // The JSON body is built by string concatenation, with the room id and user id inserted
        // without quotes.
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"userId\": " + Constants.getPrefs().getUserModel().getId() + "}";

        VolleyHelper.builder(ctx).setMethod(Request.Method.POST).setDataString(dataString).setUrl(APIs.getCheckIfRoomUserBanned()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                final SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);
                // On success, the theme and key fields from the reply are copied onto the room
                // model before launch, so LiveRoom receives them inside the "model" extra.
                if (resModel.getStatus() == 1) {
                    roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                    roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());

                    roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                    roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                    roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                    roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());
                    // A room with a non-empty password goes through the password dialog; otherwise
                    // it opens directly.
                    if (!roomModel.getRoom().getPassword().equals("")) {
                        showPasswordDialog(roomModel);
                    } else {
                        roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
                    }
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
    private void openCountryPicker() {
        // No dialog is built if the host activity is already finishing.
        if (comm.isActivityFinishing()) return;

        countryDialog = new Dialog(ctx);
        // This local binding shadows the fragment's binding field; b below refers to the picker
        // layout.
        DialogCountryPickerBinding b = DialogCountryPickerBinding.inflate(getLayoutInflater());
        countryDialog.setContentView(b.getRoot());
        if (countryDialog.getWindow() != null) {
            countryDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            countryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        glm1 = new GridLayoutManager(ctx, 2);
        b.recommendedRv.setLayoutManager(glm1);
        b.recommendedRv.setNestedScrollingEnabled(true);
        b.recommendedRv.setItemAnimator(new DefaultItemAnimator());

        // The adapter holds countryList itself, so the notifyDataSetChanged call in getCountry
        // shows the refilled data.
        countryAdapter = new CountryRVAdapter(countryList, this, requireActivity());
        b.recommendedRv.setAdapter(countryAdapter);

        b.closeIv.setOnClickListener(v -> {
            if (countryDialog != null && countryDialog.isShowing()) {
                countryDialog.dismiss();
            }
        });

        b.swipeRefreshLayout.setOnRefreshListener(() -> {
            getCountry(b.swipeRefreshLayout, b.noRecommendedDataTv);
        });

        countryDialog.setCanceledOnTouchOutside(false);
        // Clearing the field on dismiss lets the close button and OnCountryClicked tell whether a
        // picker is still open.
        countryDialog.setOnDismissListener(dialog -> {
            countryDialog = null;
        });
        countryDialog.show();

        // Countries are fetched fresh each time the picker opens, as well as on pull-to-refresh.
        getCountry(b.swipeRefreshLayout, b.noRecommendedDataTv);
    }
    private void getCountry(final SwipeRefreshLayout refreshLayout, final View noRecommendedDataTv) {
        refreshLayout.setRefreshing(true);

        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null).setUrl(APIs.getHostsDistinctCountryListUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                refreshLayout.setRefreshing(false);

                // A parse error or any other exception shows a toast instead of failing. The
                // empty-state visibility below is applied in every case.
                try {
                    final CountryRM model = new Gson().fromJson(res, CountryRM.class);
                    if (model != null && model.getStatus() == 1) {
                        countryList.clear();

                        // Add Global at top
                        CountryRM.CountryModel globalModel = new CountryRM.CountryModel();
                        // The Global entry has an empty code and is marked selected only when no
                        // country code is saved. Server countries follow it with their own
                        // selection flags.
                        globalModel.setCountryName("Global");
                        globalModel.setCountryCode("");
                        final String savedCode = Constants.getSavedCountryCode(ctx);
                        globalModel.setSelected(savedCode == null || savedCode.trim().isEmpty());
                        countryList.add(globalModel);

                        if (model.getPayload() != null && model.getPayload().getHostsCountryList() != null) {
                            countryList.addAll(model.getPayload().getHostsCountryList());
                        }

                        if (countryAdapter != null) {
                            countryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Constants.showToastShort(ctx, model != null ? model.getMsg() : "Something went wrong");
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
        }).execute();
    }

    @Override
    public void OnCountryClicked(int pos, CountryRM.CountryModel model) {
        // Rejects a null model and any position outside the current country list.
        if (model == null || pos < 0 || pos >= countryList.size()) return;

        // Only the first selected entry is cleared. For example, with Global at 0 selected and a
        // click on position 3, index 0 is unselected and both 0 and 3 are redrawn.
        int previousIndex = -1;
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).isSelected()) {
                previousIndex = i;
                countryList.get(i).setSelected(false);
                break;
            }
        }

        model.setSelected(true);

        // When the clicked entry was already the selected one, it is redrawn only once.
        if (previousIndex >= 0 && previousIndex != pos) {
            countryAdapter.notifyItemChanged(previousIndex);
        }
        countryAdapter.notifyItemChanged(pos);

        // A blank name is stored as "Global" and a null code as an empty string. getRooms then
        // reads this saved pair to build its URL.
        final String selectedCountryAbbreviation = model.getCountryName() == null || model.getCountryName().trim().isEmpty()
                ? "Global" : model.getCountryName().trim();
        final String selectedCountryCode = model.getCountryCode() == null ? "" : model.getCountryCode().trim();

        Constants.saveSelectedCountry(ctx, selectedCountryAbbreviation, selectedCountryCode);

        b.countryNameTv.setText(selectedCountryAbbreviation);
        Constants.setSavedCountryFlag(ctx, b.countryFlagIv);

        // The grid is emptied right away so rooms from the previous country disappear. The fresh
        // request id also makes any pending reply for the old country be ignored.
        pageNum = 1;
        lastPage = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        isRoomsLoaded = false;
        getRooms();

        // The picker closes after a selection; its dismiss listener then clears countryDialog.
        if (countryDialog != null && countryDialog.isShowing()) {
            countryDialog.dismiss();
        }
    }
}
