/*
 * Lists live rooms from the signed-in user's followings in a two-column grid, loaded page by page
 * from the server and filtered by the roomType argument. getRooms fetches one page into the shared
 * list. The scroll listener, pull-to-refresh and a successful return from LiveRoom all call it,
 * with pageNum and lastPage tracking paging and isWaitingForApiResponse keeping scroll loads from
 * overlapping. Tapping a room first calls a ban-check endpoint, whose payload supplies theme and
 * Agora key fields that are copied onto the room before LiveRoom opens, with a password prompt
 * when the room has one. A local broadcast receiver refreshes one row when follow or join-request
 * status changes.
 */
package com.evtezo.in.fragments.others;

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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.RoomsRvAdapter;
import com.evtezo.in.databinding.DialogRoomPasswordBinding;
import com.evtezo.in.databinding.FragmentLiveRoomsOfFollowingsBinding;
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
 * Room taps arrive through the adapter callbacks; follow taps are ignored.
 */
public class LiveRoomsOfFollowingsFrag extends Fragment implements RoomsRvAdapter.OnRoomClickedHelper {
    private static final String TAG = "LiveRoomsOfFollowingsFr";
    /**
     * Empty unless a "roomType" argument is supplied; it is passed to the followings URL for every
     * page.
     */
    private String roomType = "";
    private GridLayoutManager glm;
    private RoomsRvAdapter adapter;
    private final List<RoomModel> list = new ArrayList<>();
    private FragmentLiveRoomsOfFollowingsBinding binding;
    /**
     * pageNum is the next page to request and lastPage is the last page the server reported; both
     * start at 1, so the first request loads page 1.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Set while a page request is in flight so the scroll listener does not start a second one.
     */
    private boolean isWaitingForApiResponse = false;
    private Context ctx;
    private final IntentFilter intentFilter = new IntentFilter();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent mIntent) {
            // Only these two actions refresh a row. The roomId extra is compared
            // case-insensitively with the string form of each room's id, and only the first
            // matching row is rebound.
            if (mIntent != null && mIntent.getAction() != null && (mIntent.getAction().equals("ACTION_USER_FOLLOW_STATUS_UPDATED") || mIntent.getAction().equals("ROOM_JOIN_REQUEST_STATUS"))) {
                Constants.logData(TAG, "NOTI_ROOM_JOIN_REQUEST_STATUS received");
                final String roomId = mIntent.getStringExtra("roomId");
                if (roomId != null) {
                    for (int i = 0; i < list.size(); i++) {
                        RoomModel model = list.get(i);
                        if (roomId.equalsIgnoreCase("" + model.getRoom().getRoomId())) {
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment starts. A RESULT_OK from LiveRoom reloads the list from page 1.
     */
    private final ActivityResultLauncher<Intent> roomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                lastPage = 1;
                pageNum = 1;
                getRooms();
            }
        }
    });


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomType = getArguments().getString("roomType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding survives view destruction, so setup, the first load and the receiver
        // registration happen once per fragment instance; onDestroy undoes the registration.
        if (binding == null) {
            binding = FragmentLiveRoomsOfFollowingsBinding.inflate(inflater);
            intentFilter.addAction("LIVE_ROOM_CLOSED");
            intentFilter.addAction("ACTION_USER_FOLLOW_STATUS_UPDATED");
            intentFilter.addAction("ROOM_JOIN_REQUEST_STATUS");

            binding.rv.setAdapter(adapter = new RoomsRvAdapter(list, this, requireActivity(), "LiveRoomsOfFollowingsFrag"));
            binding.rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!isWaitingForApiResponse) {
                        // A page loads only when scrolling settles with the final item fully
                        // visible. Example: after page 3 of 3 loads, pageNum becomes 4, so 4 <= 3
                        // fails and no further pages are requested.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                            int pos = glm.findLastCompletelyVisibleItemPosition();
                            // pos > -1 excludes the empty-list case, where list.size() - 1 is also
                            // -1.
                            if (pos == list.size() - 1 && pos > -1) {
                                getRooms();
                            }
                        }
                    }
                }
            });
            // Pull-to-refresh resets paging, so the next successful response clears the list
            // before adding page 1.
            binding.srl.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getRooms();
            });
            getRooms();
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Called after every response, success or failure, to stop the spinner, toggle the empty view
     * and allow the next page load.
     */
    private void updateUI() {
        binding.srl.setRefreshing(false);
        binding.noDataInclude.noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        isWaitingForApiResponse = false;
    }

    /**
     * The list is not cleared here; clearing waits until the server returns page 1, so old rows
     * stay visible during a refresh.
     */
    private void getRooms() {
        isWaitingForApiResponse = true;
        binding.srl.setRefreshing(true);
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFollowingsRoomsUrl(roomType, pageNum)).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String response) {
                LiveRoomsResponseModel model = new Gson().fromJson(response, LiveRoomsResponseModel.class);
                if (model.getStatus() == 1) {
                    // Paging follows the server's numbers, not the requested ones. Example: asking
                    // for page 2 and getting currentPage 2 and lastPage 5 leaves pageNum at 3
                    // after the increment below.
                    pageNum = model.getPayload().getRoomData().getCurrentPage();
                    lastPage = model.getPayload().getRoomData().getLastPage();
                    if (pageNum == 1) {
                        adapter.notifyItemRangeRemoved(0, list.size());
                        list.clear();
                    }
                    int size = list.size();
                    list.addAll(model.getPayload().getRoomData().getRoomList());
                    // Only the appended range is reported, starting at the old size, so existing
                    // rows are not rebound.
                    adapter.notifyItemRangeInserted(size, list.size() - size);
                    pageNum++;
                } else {
                    Constants.showToastShort(ctx, model.getMsg());
                }
                updateUI();
            }

            @Override
            public void onFailure(String error) {
                // On failure pageNum is unchanged, so the next scroll to the bottom requests the
                // same page again.
                updateUI();
                Constants.showToastShort(ctx, error);
            }
        }).execute();

    }

    @Override
    public void onRoomClicked(int pos, RoomModel model) {
        // A negative position is ignored.
        if (pos > -1) {
            checkIfUserIsBanned(model);
        }
    }

    @Override
    public void onRoomFollewClicked(int pos, RoomModel model) {

    }

    private void checkIfUserIsBanned(RoomModel roomModel) {
        // The request body is built by string concatenation, with roomId and userId written as
        // unquoted JSON values.
        String dataString = "{"
                + "\"roomId\": " + roomModel.getRoom().getRoomId() + ","
                + " \"userId\": " + Constants.getPrefs().getUserModel().getId()
                + "}";
        VolleyHelper.builder(ctx).setMethod(Request.Method.POST)
                .setDataString(dataString).setUrl(APIs.getCheckIfRoomUserBanned()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);

                // Status 1 means the user may enter. The payload's theme and Agora key fields are
                // written onto the same room model that is then passed to LiveRoom.
                if (resModel.getStatus() == 1) {
                    roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                    roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());

                    roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                    roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                    roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                    roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());
                    // A non-empty password goes through the dialog and an empty one launches
                    // directly; a null password would throw here.
                    if (!roomModel.getRoom().getPassword().equals("")) {
                        showPasswordDialog(roomModel);
                    } else {
                        roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
                    }
                } else {
                    // Any other status shows the server message and does not open the room.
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
     * The dialog stays open on empty or wrong input and closes only after a launch or a tap on the
     * negative button.
     */
    private void showPasswordDialog(final RoomModel model) {
        Dialog dialog = new Dialog(ctx);
        DialogRoomPasswordBinding d = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(d.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        }
        d.posBtn.setOnClickListener(v -> {
            final String password = d.passwordEt.getText().toString().trim();
            if (password.isEmpty()) {
                Constants.showToastShort(ctx, "Please enter password");
                d.passwordEt.requestFocus();
                return;
            }
            // Input is accepted when the trimmed text equals either the room password or the
            // master password; any other text shows "Wrong password" and keeps the dialog open.
            if (!model.getRoom().getPassword().equals(password) && !model.getRoom().getMasterPassword().equals(password)) {
                if (!password.equals(model.getRoom().getMasterPassword()) || !password.equals(model.getRoom().getPassword())) {
                    Constants.showToastShort(ctx, "Wrong password");
                    d.passwordEt.requestFocus();
                    return;
                }
            } else {
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));
            }
            dialog.dismiss();
        });
        d.negBtn.setOnClickListener(v -> dialog.dismiss());
        // Touches outside the dialog do not close it, so the negative button is how the user
        // leaves without entering.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
