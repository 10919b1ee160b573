/*
 * Shows a bottom sheet for a live room's call: the current guests, the waiting list of join
 * requests, a switch for the host to allow joining, and a join button for other viewers. Room
 * identity and role flags come from the fragment arguments in onCreate. onCreateView then wires
 * both RecyclerViews and starts the participant and join-request fetches through VolleyHelper.
 * Each response is parsed with Gson into the shared guestList or waitingList, and updateUI,
 * updateGuestsUI or updateWaitingListUI then refresh the headings and empty-state text. Accepting
 * or rejecting a request posts to the server and, on status 1, sends an Agora chat command to the
 * requester, while local broadcasts keep the sheet in step with the rest of the room.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.GuestsRvAdapter;
import com.evtezo.in.databinding.FragmentJoinCallDetailsBinding;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.JoinRequestModel;
import com.evtezo.in.models.ResponseModels.JoinRequestResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomChatModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import io.agora.ValueCallBack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for both GuestsRvAdapter instances, so accept and reject clicks
 * arrive here as a position in waitingList.
 */
public class JoinCallDetailsBs extends BottomSheetDialogFragment implements GuestsRvAdapter.OnItemClickedHelper {
    private static final String TAG = "JoinRequestsBSFrag";
    private FragmentJoinCallDetailsBinding binding;
    /**
     * Both lists are owned here and handed to their adapters by reference, so every add, remove or
     * clear below is paired with a notify call on the matching adapter to keep the RecyclerView in
     * step.
     */
    private final List<JoinRequestModel> guestList = new ArrayList<>(), waitingList = new ArrayList<>();
    private GuestsRvAdapter guestsRvAdapter, waitingListAdapter;
    private Context ctx;
    /**
     * getJoinRequests(true) resets pageNum and lastPage to 1, and the scroll listener asks for
     * more only while pageNum <= lastPage. totalRequests holds the server's total, and the
     * waiting-list heading shows that value rather than the local list size.
     */
    private int roomId = 0, hostUniqueId = 0, pageNum = 1, lastPage = 1, totalRequests = 1;
    /**
     * The role flags decide which controls updateUI shows: isHost shows the switch, isRoomAdmin
     * hides the join button, and isHost || isRoomAdmin is passed as the waiting-list adapter's
     * third argument.
     */
    private boolean isHost = false, isSubscriber = false, isJoinCallEnabled = false, isRoomAdmin = false;
    private String chatRoomId = "", channelName = "", roomType = "", streamType = "";
    /**
     * Kept as a field so the scroll listener can ask the layout for its last fully visible row.
     */
    private LinearLayoutManager llm;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every request, dialog, toast and broadcast below uses ctx, so all of them need the
        // fragment to have been attached first.
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The filter is filled once per fragment instance, and the receiver is registered with it
        // in onCreateView.
        intentFilter.addAction("ACCEPT_ROOM_JOIN_REQUEST");
        intentFilter.addAction("REJECT_ROOM_JOIN_REQUEST");
        intentFilter.addAction("KICK_OUT_ROOM_PARTICIPANT");
        intentFilter.addAction("ROOM_JOIN_REQUEST");
        intentFilter.addAction("NEW_ROOM_PARTICIPANT");
        intentFilter.addAction("JOIN_CALL_STATUS_UPDATED");
        intentFilter.addAction("PROFILE_DATA_UPDATED");
        // Without arguments the ids stay 0, the strings stay empty and guestList stays empty, so
        // the later fetches are sent for roomId 0.
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            chatRoomId = getArguments().getString("chatRoomId");
            channelName = getArguments().getString("channelName");
            roomType = getArguments().getString("roomType");
            streamType = getArguments().getString("streamType");
            hostUniqueId = getArguments().getInt("hostUniqueId");
            isHost = getArguments().getBoolean("isHost", false);
            isSubscriber = getArguments().getBoolean("isSubscriber", false);
            isJoinCallEnabled = getArguments().getBoolean("isJoiningEnabled", false);
            isRoomAdmin = getArguments().getBoolean("isRoomAdmin", false);
            Constants.logData(TAG, "isJoinCallEnabled => " + isJoinCallEnabled);
            // The guestList argument must be present whenever arguments exist, because tmp.size()
            // is called on it directly. Entries with userId 0 are skipped, so three subscribers
            // with ids 7, 0 and 9 give two rows.
            List<SubscribersResponseModel.Payload.Subscribers> tmp = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("guestList");
            for (int i = 0; i < tmp.size(); i++) {
                if (tmp.get(i).getUserId() != 0) {
                    // Each subscriber is copied field by field into a JoinRequestModel, so guests
                    // and waiting requests share one row type and one adapter class.
                    JoinRequestModel joinRequestModel = new JoinRequestModel();
                    joinRequestModel.getUserDetails().setId(tmp.get(i).getUserId());
                    joinRequestModel.getUserDetails().setUniqueId(tmp.get(i).getUniqueUserId());
                    joinRequestModel.getUserDetails().setDisplayName(tmp.get(i).getDisplayName());
                    joinRequestModel.getUserDetails().setProfilePicUrl(tmp.get(i).getProfilePic());
                    joinRequestModel.getUserDetails().setProfileFrame(tmp.get(i).getProfileFrame());
                    guestList.add(joinRequestModel);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is created only once. If the view is requested again, the existing root is
        // returned and none of the setup below, including registration of the receiver, is
        // repeated.
        if (binding == null) {
            binding = FragmentJoinCallDetailsBinding.inflate(inflater);
            // The first converted entry is dropped before display, so two argument guests show as
            // one row until getRoomParticipantsList rebuilds the list.
            if (guestList.size() > 0) guestList.remove(0);
            binding.guestListRv.setAdapter(guestsRvAdapter = new GuestsRvAdapter(guestList, this, false, requireActivity()));
            binding.waitingListRv.setAdapter(waitingListAdapter = new GuestsRvAdapter(waitingList, this, isHost || isRoomAdmin, requireActivity()));
            // The waiting-list layout manager is kept in llm because the scroll listener reads
            // positions from it.
            binding.waitingListRv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            binding.waitingListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // More rows are requested only when scrolling stops, not on every scroll
                    // frame. getJoinRequests(false) keeps pageNum, so its response is appended
                    // after the current rows instead of replacing them.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        // findLastCompletelyVisibleItemPosition returns -1 when no row is fully
                        // visible; only the last row being fully visible passes this check.
                        if (index != RecyclerView.NO_POSITION && index == waitingList.size() - 1) getJoinRequests(false);
                    }
                }
            });
            // The switch is set before updateUI attaches checkedChangeListener, so this initial
            // value does not post a status update.
            binding.joiningSw.setChecked(isJoinCallEnabled);
            updateUI();
            updateGuestsUI();
            // The two fetches run independently, and each one updates only its own list and
            // heading when it returns.
            getRoomParticipantsList();
            getJoinRequests(true);
            // onDestroyView unregisters this same receiver instance.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here ends broadcast handling once the view is torn down.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    private void updateUI() {
        // updateUI is called again after fetches, status changes and broadcasts, so each step sets
        // a state outright rather than toggling it.
        binding.joiningSw.setVisibility(isHost ? View.VISIBLE : View.GONE);
        binding.joinBtn.setOnClickListener(this::sendJoinRoomRequest);
        binding.joinBtn.setVisibility(isRoomAdmin ? View.GONE : View.VISIBLE);
        // Hosts and subscribers keep whatever visibility guestJoinLL and joiningDisabledTv already
        // have; only other viewers have these two set from isJoinCallEnabled.
        if (!isHost && !isSubscriber) {
            binding.guestJoinLL.setVisibility(isJoinCallEnabled ? View.VISIBLE : View.GONE);
            binding.joiningDisabledTv.setVisibility(isJoinCallEnabled ? View.GONE : View.VISIBLE);
        }
        // The listener is detached around setChecked so that syncing the switch to
        // isJoinCallEnabled does not fire updateJoinStatus. Only a user tap reaches the server.
        binding.joiningSw.setOnCheckedChangeListener(null);
        binding.joiningSw.setChecked(isJoinCallEnabled);
        binding.joiningSw.setOnCheckedChangeListener(checkedChangeListener);
        // headingTv is the inverse of the join row: it hides when guestJoinLL is visible and shows
        // otherwise.
        binding.headingTv.setVisibility(binding.guestJoinLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        updateGuestsUI();
        updateWaitingListUI();
    }

    private void updateWaitingListUI() {
        // The heading uses the server total, so with 25 requests and only 10 loaded it still reads
        // 25.
        binding.waitingListTv.setText(ctx.getString(R.string.waiting_list_d, totalRequests));
        binding.noWaitingListTv.setVisibility(waitingList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void updateGuestsUI() {
        // Unlike the waiting-list heading, this one counts local rows, so it changes as soon as
        // guestList changes.
        binding.guestListHeadingTv.setText(ctx.getString(R.string.guest_list_d, guestList.size()));
        binding.noGuestsTv.setVisibility(guestList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void sendJoinRoomRequest(View v) {
        // The button stays disabled until a response or a failure comes back, so repeated taps do
        // not send duplicate requests while one is pending.
        v.setEnabled(false);
        // roomId is an int, so building the JSON by concatenation needs no quoting.
        String dataString = "{\"roomId\" : " + roomId + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getJoinRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        v.setEnabled(true);
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The server message is shown whatever the status.
                        Constants.showToastShort(ctx, model.getMsg());
                        // Only status 1 notifies the host and dismisses the sheet. The command
                        // goes to hostUniqueId and carries hostUniqueId as its data. Any other
                        // status leaves the sheet open with the button enabled again.
                        if (model.getStatus() == 1) {
                            // When the chat helper is not ready the command is skipped, but the
                            // POST has already succeeded and the sheet still closes.
                            if (AgoraChatHelper.isReady())
                                AgoraChatHelper.sendCommandMsgToUser(String.valueOf(roomId), chatRoomId, String.valueOf(hostUniqueId), "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_SENT", String.valueOf(hostUniqueId), new ValueCallBack<RoomChatModel>() {
                                    @Override
                                    public void onSuccess(RoomChatModel value) {
                                    }

                                    @Override
                                    public void onError(int error, String errorMsg) {
                                    }
                                });
                            // Dismissing leads to onDismiss, which broadcasts
                            // UPDATE_JOIN_REQUEST_COUNT.
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        v.setEnabled(true);
                    }
                }).execute();
    }

    private void getJoinRequests(boolean shouldResetPageNum) {
        // The chained assignment sets pageNum to 1 and then sets lastPage to that same value.
        if (shouldResetPageNum) lastPage = pageNum = 1;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getJoinRequests(roomId))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        JoinRequestResponseModel model = new Gson().fromJson(res, JoinRequestResponseModel.class);
                        if (model.getStatus() == 1) {
                            // totalRequests is taken from every successful response, whether this
                            // page replaces the list or extends it.
                            totalRequests = model.getPayload().getJoinRequests().getTotalRequestCount();
                            if (pageNum == 1) {
                                // The removal is reported before clear because waitingList.size()
                                // still holds the old count; for example, 4 rows give
                                // notifyItemRangeRemoved(0, 4).
                                waitingListAdapter.notifyItemRangeRemoved(0, waitingList.size());
                                waitingList.clear();
                            }
                            // start is the size before appending, so with 4 rows and 3 new ones
                            // the insert is reported at position 4 with a count of 3.
                            int start = waitingList.size();
                            waitingList.addAll(model.getPayload().getJoinRequests().getJoinRequestList());
                            waitingListAdapter.notifyItemRangeInserted(start, waitingList.size() - start);
                        }
                        // The heading and empty text refresh on both success and failure, so a
                        // failed fetch still shows the last known total.
                        updateWaitingListUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        updateWaitingListUI();
                    }
                }).execute();
    }

    /**
     * Replaces guestList with every subscriber returned for the room except the host.
     */
    public void getRoomParticipantsList() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getSubscribersList(roomId, channelName, roomType, streamType))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SubscribersResponseModel model = new Gson().fromJson(res, SubscribersResponseModel.class);
                        if (model.getStatus() == 1) {
                            List<SubscribersResponseModel.Payload.Subscribers> tmp = model.getPayload().getSubscribers();
                            // guestList is rebuilt in full rather than diffed, and the old range
                            // is reported as removed while its size is still known.
                            guestsRvAdapter.notifyItemRangeRemoved(0, guestList.size());
                            guestList.clear();
                            for (int i = 0; i < tmp.size(); i++) {
                                // The host is filtered out by uniqueUserId, so the host never
                                // takes a guest row and the seat numbers in acceptRequest count
                                // guests only.
                                if (tmp.get(i).getUniqueUserId() != hostUniqueId) {
                                    JoinRequestModel joinRequestModel = new JoinRequestModel();
                                    joinRequestModel.getUserDetails().setId(tmp.get(i).getUserId());
                                    joinRequestModel.getUserDetails().setUniqueId(tmp.get(i).getUniqueUserId());
                                    joinRequestModel.getUserDetails().setDisplayName(tmp.get(i).getDisplayName());
                                    joinRequestModel.getUserDetails().setProfilePicUrl(tmp.get(i).getProfilePic());
                                    joinRequestModel.getUserDetails().setProfileFrame(tmp.get(i).getProfileFrame());
                                    guestList.add(joinRequestModel);
                                }
                            }
                            // The new rows, from 0 to guestList.size() - 1, are reported as
                            // changed after the rebuild.
                            guestsRvAdapter.notifyItemRangeChanged(0, guestList.size());
                            // updateUI already calls updateGuestsUI, so the guest heading is
                            // refreshed twice here.
                            updateUI();
                            updateGuestsUI();
                        } else if (model.getStatus() == 403) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_USER_BAND").putExtra("msg", model.getMsg()).putExtra("type", "ACTION_USER_BAND"));
                        } else if (model.getStatus() == 409) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_LIVE_BAND").putExtra("msg", model.getMsg()).putExtra("type", "ACTION_LIVE_BAND"));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the old guests stay in place and only the heading and empty
                        // text are redrawn.
                        updateGuestsUI();
                    }
                }).execute();
    }

    @Override
    public void onItemClicked(int pos) {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Broadcasting before super lets listeners refresh their request count whenever the sheet
        // closes, however it was closed.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("UPDATE_JOIN_REQUEST_COUNT"));
        super.onDismiss(dialog);
    }

    @Override
    public void onAcceptClicked(int pos) {
        // A click is dropped silently if the position is outside waitingList or the activity is
        // gone or finishing.
        if (pos > -1 && pos < waitingList.size())
            if (getActivity() != null && !getActivity().isFinishing())
                Constants.getDoubleActionDialog(ctx, R.string.note_accept_join_request, R.string.cancel, R.string.yes, new OnDialogActionHelper() {
                    @Override
                    public void onPositiveBtnClicked(Dialog d) {
                        // Acceptance is allowed only while fewer than three guests are listed.
                        // With 2 guests it goes ahead and takes seat 3; with 3 it shows a toast
                        // and closes the confirmation.
                        if (guestList.size() < 3) acceptRequest(d, pos);
                        else {
                            Constants.showToastShort(ctx, "All seats are taken");
                            d.dismiss();
                        }
                    }

                    @Override
                    public void OnNegativeBtnClicked(Dialog d) {
                        d.dismiss();
                    }
                }).show();
    }

    @Override
    public void onRejectClicked(int pos) {
        if (pos > -1 && pos < waitingList.size())
            if (getActivity() != null && !getActivity().isFinishing())
                Constants.getDoubleActionDialog(ctx, R.string.note_reject_join_request, R.string.cancel, R.string.yes, new OnDialogActionHelper() {
                    @Override
                    public void onPositiveBtnClicked(Dialog d) {
                        // Rejection has no seat check, so it always proceeds once confirmed.
                        rejectRequest(d, pos);
                    }

                    @Override
                    public void OnNegativeBtnClicked(Dialog d) {
                        d.dismiss();
                    }
                }).show();
    }

    private void acceptRequest(Dialog d, int pos) {
        // pos is checked again because a fetch may have reset waitingList between the click and
        // the confirmation.
        if (pos < waitingList.size()) {
            // The row is captured now so the response handler can find it again with indexOf, even
            // if rows have shifted meanwhile.
            JoinRequestModel joinRequest = waitingList.get(pos);
            Dialog dialog = Constants.getProgressDialog(ctx);
            // The progress dialog is shown only while the activity is running, and both handlers
            // check isShowing before dismissing it.
            if (getActivity() != null && !getActivity().isFinishing())
                dialog.show();
            // seatNo is counted from the listed guests, so 2 guests give seatNo 3. channelName is
            // passed through JSONObject.quote so that quotes or backslashes in it keep the JSON
            // valid, while the numeric ids are inserted bare.
            String dataString = "{\"roomJoinRequestId\": " + waitingList.get(pos).getJoinReqId() + ", \"roomId\": " + roomId + ", \"channelName\": " + JSONObject.quote(channelName) + ", \"uniqueUserId\": " + waitingList.get(pos).getUserDetails().getUniqueId() + ", \"seatNo\": " + (guestList.size() + 1) + "}";
            VolleyHelper.builder(ctx)
                    .setMethod(Request.Method.POST)
                    .setDataString(dataString)
                    .setUrl(APIs.getAcceptJoinRequestUrl())
                    .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                        @Override
                        public void onSuccess(String res) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                            if (model.getStatus() == 1) {
                                // The confirmation dialog d closes only on success. On any other
                                // status it stays open and the server message is shown as a toast.
                                d.dismiss();
                                //accept join request
                                int uniqueId = joinRequest.getUserDetails().getUniqueId();
                                // The user id comes from the row captured when the request was
                                // sent, and that row is removed here if it is still listed.
                                int idx = waitingList.indexOf(joinRequest);
                                if (idx > -1) {
                                    waitingListAdapter.notifyItemRemoved(idx);
                                    waitingList.remove(idx);
                                    // After the row at idx is removed, the rows below it are
                                    // rebound. For example, with 5 requests and idx 1, four rows
                                    // remain and positions 1 to 3 are refreshed.
                                    waitingListAdapter.notifyItemRangeChanged(idx, waitingList.size() - idx);
                                }
                                // The accepted user gets their own id joined to the response's
                                // rtcToken by a pipe, sent to that user through chatRoomId.
                                if (AgoraChatHelper.isReady()) {
                                    AgoraChatHelper.sendCommandMsgToUser(
                                            String.valueOf(roomId),                             // roomId
                                            chatRoomId,
                                            String.valueOf(uniqueId),
                                            "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_ACCEPTED",         //command key
                                            String.valueOf(uniqueId) + "|" + (model.getPayload().getRtcToken()),   //command data (uniqueId|rtcToken)
                                            new ValueCallBack<RoomChatModel>() {
                                                @Override
                                                public void onSuccess(RoomChatModel value) {
                                                }

                                                @Override
                                                public void onError(int error, String errorMsg) {
                                                }
                                            }
                                    );
                                }
                            } else Constants.showToastShort(ctx, model.getMsg());
                            // guestList is not changed here, so this only redraws the heading. The
                            // new guest row arrives with a later getRoomParticipantsList, for
                            // example on NEW_ROOM_PARTICIPANT.
                            updateGuestsUI();
                        }

                        @Override
                        public void onFailure(String error) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            updateGuestsUI();
                        }
                    }).execute();
        }
    }

    private void rejectRequest(Dialog d, int pos) {
        if (pos < waitingList.size()) {
            JoinRequestModel joinRequest = waitingList.get(pos);
            Dialog dialog = Constants.getProgressDialog(ctx);
            if (getActivity() != null && !getActivity().isFinishing())
                dialog.show();
            // Rejection sends only the join request id.
            String dataString = "{\"roomJoinRequestId\": " + waitingList.get(pos).getJoinReqId() + "}";
            VolleyHelper.builder(ctx)
                    .setMethod(Request.Method.POST)
                    .setDataString(dataString)
                    .setUrl(APIs.getRejectJoinRequestUrl())
                    .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                        @Override
                        public void onSuccess(String res) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                            if (model.getStatus() == 1) {
                                d.dismiss();
                                //reject join request
                                int uniqueId = joinRequest.getUserDetails().getUniqueId();
                                int idx = waitingList.indexOf(joinRequest);
                                if (idx > -1) {
                                    waitingListAdapter.notifyItemRemoved(idx);
                                    waitingList.remove(idx);
                                    waitingListAdapter.notifyItemRangeChanged(idx, waitingList.size() - idx);
                                }
                                // The heading is set here from the local size rather than
                                // totalRequests; the next getJoinRequests result sets it back to
                                // the server total.
                                binding.waitingListTv.setText(ctx.getString(R.string.waiting_list_d, waitingList.size()));
                                if (AgoraChatHelper.isReady()) {
                                    AgoraChatHelper.sendCommandMsgToUser(
                                            String.valueOf(roomId),                             // roomId
                                            chatRoomId,
                                            String.valueOf(uniqueId),
                                            "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_REJECTED",         //command key
                                            String.valueOf(uniqueId),                                //command data (uniqueId)
                                            new ValueCallBack<RoomChatModel>() {
                                                @Override
                                                public void onSuccess(RoomChatModel value) {
                                                }

                                                @Override
                                                public void onError(int error, String errorMsg) {
                                                }
                                            }
                                    );
                                }
                            }
                            // Like in acceptRequest, the guest heading is redrawn whatever the
                            // status.
                            updateGuestsUI();
                        }

                        @Override
                        public void onFailure(String error) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            updateGuestsUI();
                        }
                    }).execute();
        }
    }

    /**
     * Every checked change, on or off, leads to the same request, and the switch's new value is
     * not sent with it.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> updateJoinStatus();

    private void updateJoinStatus() {
        String dataString = "{\"roomId\" : " + roomId + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getUpdateJoinRequestStatusUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The flag follows the server's canJoinCallStatus, where 1 means
                            // enabled. updateUI then moves the switch to match without firing this
                            // listener again.
                            isJoinCallEnabled = model.getPayload().getCanJoinCallStatus() == 1;
                            // This fragment's own filter includes this action, so its receiver
                            // also sets the flag and calls updateUI while the dialog is showing.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("JOIN_CALL_STATUS_UPDATED").putExtra("isJoiningEnabled", isJoinCallEnabled));
                            updateUI();
                        } else Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure, updateUI moves the switch back to the unchanged
                        // isJoinCallEnabled, undoing the user's tap on screen.
                        updateUI();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Field initializers run before onCreate, so the filter already exists when actions are added
     * to it there.
     */
    private final IntentFilter intentFilter = new IntentFilter();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless the dialog is on screen, so a hidden sheet starts no
            // fetches.
            if (intent != null && intent.getAction() != null && getDialog() != null && getDialog().isShowing()) {
                if (intent.getAction().equals("NEW_ROOM_PARTICIPANT")) {
                    getRoomParticipantsList();
                    getJoinRequests(true);
                } else if (intent.getAction().equals("ROOM_JOIN_REQUEST")) {
                    getJoinRequests(true);
                } else if (intent.getAction().equals("ACCEPT_ROOM_JOIN_REQUEST")) {
                    // An accept makes this viewer a subscriber and hides the join row at once,
                    // before the refetches complete.
                    isSubscriber = true;
                    binding.guestJoinLL.setVisibility(View.GONE);
                    getRoomParticipantsList();
                    getJoinRequests(true);
                } else if (intent.getAction().equals("REJECT_ROOM_JOIN_REQUEST")) {
                    isSubscriber = false;
                    // After a rejection, the join row reappears for non-hosts only if joining is
                    // still enabled.
                    binding.guestJoinLL.setVisibility(!isHost && isJoinCallEnabled ? View.VISIBLE : View.GONE);
                    getJoinRequests(true);
                    getRoomParticipantsList();
                } else if (intent.getAction().equals("KICK_OUT_ROOM_PARTICIPANT")) {
                    // The join row is left as it is until a successful participants response runs
                    // updateUI with isSubscriber now false.
                    isSubscriber = false;
                    getRoomParticipantsList();
                } else if (intent.getAction().equals("JOIN_CALL_STATUS_UPDATED")) {
                    // If the extra is missing, the current value is kept as the default.
                    isJoinCallEnabled = intent.getBooleanExtra("isJoiningEnabled", isJoinCallEnabled);
                    updateUI();
                } else if (intent.getAction().equals("PROFILE_DATA_UPDATED")) {
                    // Profile changes only re-run updateUI; no rows are refetched.
                    updateUI();
                }
            }
        }
    };
}
