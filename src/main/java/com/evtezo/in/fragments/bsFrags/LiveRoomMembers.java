/*
 * Shows the members of a live chat room in a non-draggable bottom sheet and lets the viewer mute
 * or unmute a member's chat or ban a member. When the view is first built, it reads the room's
 * custom mute list from chat room attributes and only then loads the current members, flagging
 * each muted one. A mute toggle edits the static LiveRoom.msgMuteList, writes it back as a room
 * attribute and sends a local broadcast. A ban goes through a confirm dialog, a duration chooser
 * and a POST to the ban endpoint, then removes matching rows and broadcasts the ban. Dismissing
 * the sheet clears the member-list cursor.
 */
package com.evtezo.in.fragments.bsFrags;

import static com.evtezo.in.utils.Constants.logData;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.LiveRoomMembersRvAdapter;
import com.evtezo.in.databinding.DialogRemoveAdminBinding;
import com.evtezo.in.databinding.FragmentLiveRoomMembersBinding;
import com.evtezo.in.databinding.LayoutUserBannedTimeBinding;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomMemberModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import io.agora.ValueCallBack;
import io.agora.chat.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Receives mute and ban clicks from the row adapter; the row position and model passed in refer to
 * the shared list.
 */
public class LiveRoomMembers extends BottomSheetDialogFragment implements LiveRoomMembersRvAdapter.OnItemClickedHelper {

    private static final String TAG = "LiveRoomMembers";

    /**
     * Kept after the first onCreateView, so a rebuilt view reuses the same binding and does not
     * fetch again.
     */
    private FragmentLiveRoomMembersBinding b;
    private Context ctx;
    private LiveRoomMembersRvAdapter adapter;

    private static UserModel getUserModel() {
        return Constants.getPrefs().getUserModel();
    }

    /**
     * The same list object is handed to the adapter, so every change to it must be followed by the
     * matching adapter notification.
     */
    private final List<RoomMemberModel> list = new ArrayList<>();
    private LinearLayoutManager llm;

    private RoomModel roomModel = new RoomModel();
    /**
     * Members and the mute attribute are read from chatRoomId; pkChatRoomId is used only when
     * writing the mute list during PK.
     */
    private String chatRoomId = "";
    private String pkChatRoomId = "";

    /**
     * Read once when the adapter is built, so later changes are not seen by the rows.
     */
    private boolean isRoomAdmin = false;
    private boolean isPk = false;
    private int pageNumMuteList = 1;
    private final List<String> muteList = new ArrayList<>();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    /**
     * Acquiring data from bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the defaults stay: an empty room model, empty room ids and both flags
        // false.
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("model");
            chatRoomId = getArguments().getString("chatRoomId");
            pkChatRoomId = getArguments().getString("pkChatRoomId");

            isRoomAdmin = getArguments().getBoolean("isRoomAdmin", false);
            isPk = getArguments().getBoolean("isPk", false);
        }
    }

    /**
     * Disables dragging of the bottom sheet once the dialog is shown
     */
    @NonNull
    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The design_bottom_sheet frame is looked up inside the show listener because the sheet's
        // container is only attached once the dialog is shown.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });

        return dialog;
    }

    /**
     * Binding layout resource to fragment
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check makes setup and the first fetch run once per fragment instance.
        if (b == null) {
            b = FragmentLiveRoomMembersBinding.inflate(inflater);

            b.closeIv.setOnClickListener(view -> LiveRoomMembers.this.dismiss());

            b.rv.setAdapter(adapter = new LiveRoomMembersRvAdapter(list, this, requireActivity(), isRoomAdmin));
            b.rv.setLayoutManager(llm = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));

            getMuteList();
        }

        return b.getRoot();
    }

    private void updateUI() {
        // The no-data text shows only when the list is empty.
        b.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }


    private void getMuteList() {
        // If the chat helper is not ready, nothing is fetched.
        if (AgoraChatHelper.isReady()) {
            AgoraChatHelper.getCustomChatRoomAttribute(chatRoomId, new ValueCallBack<AgoraChatHelper.AgoraChatRoomCustomAttributes>() {
                @Override
                public void onSuccess(AgoraChatHelper.AgoraChatRoomCustomAttributes value) {
                    logData(TAG, "value.getCustomMuteList()" + value.getCustomMuteList());
                    getMemberList(value.getCustomMuteList());
                }

                @Override
                public void onError(int error, String errorMsg) {
                    logData(TAG, errorMsg);

                    // Error code -1 still leads to a member load with an empty mute list; any
                    // other error only refreshes the empty-state view.
                    if (error == -1) {
                        getMemberList(new ArrayList<>());
                    } else {
                        try {
                            // requireActivity throws once the fragment is detached, so the catch
                            // stops a late callback from crashing.
                            requireActivity().runOnUiThread(LiveRoomMembers.this::updateUI);
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
    }

    private void getMemberList(List<String> muteList) {
        // The static list shared with LiveRoom is replaced by the fetched mute list, so later
        // toggles start from the stored state.
        LiveRoom.msgMuteList.clear();
        // The addAll call sits inside the log argument; removing this log line would also drop the
        // copy into msgMuteList.
        logData(TAG, "getMemberList: muteList => " + LiveRoom.msgMuteList.addAll(muteList));

        AgoraChatHelper.getCurrentRoomMembers(chatRoomId, new ValueCallBack<Map<String, UserInfo>>() {
            @Override
            public void onSuccess(Map<String, UserInfo> value) {
                try {
                    requireActivity().runOnUiThread(() -> {
                        logData(TAG, "getCurrentRoomMembers: MemberList => " + value);

                        // With a null cursor the rows are rebuilt from scratch; otherwise new
                        // members are appended after the existing ones.
                        if (AgoraChatHelper.getCursor() == null) {
                            // Removal is announced before clearing so the adapter gets the old
                            // item count.
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                        }

                        int initialIndex = list.size();

                        for (Map.Entry<String, UserInfo> entry : value.entrySet()) {
                            RoomMemberModel model = new RoomMemberModel();

                            UserInfo info = entry.getValue();

                            model.setId(info.getUserId());
                            model.setName(info.getNickname());
                            model.setImageUrl(info.getAvatarUrl());
                            // Gender code 1 maps to "M", 2 to "F", and any other value to
                            // "Unknown".
                            model.setGender(info.getGender() == 1 ? "M" : (info.getGender() == 2 ? "F" : "Unknown"));

                            logData(TAG, "Ext => " + info.getExt());
                            // An empty ext string is replaced by the JSON of a default extra-info
                            // object, so parsing yields default levels and a default userId
                            // instead of failing.
                            AgoraChatHelper.AgoraChatExtraUserInfo extInfo = new Gson().fromJson(info.getExt().isEmpty() ? new Gson().toJson(new AgoraChatHelper.AgoraChatExtraUserInfo()) : info.getExt(), AgoraChatHelper.AgoraChatExtraUserInfo.class);

                            model.setUserId(extInfo.getUserId());
                            logData(TAG, "RoomMemberModel ===>" + model.getUserId());

                            model.setWealthLevel(extInfo.getWealthLevel());
                            model.setWealthAnimationFile(extInfo.getWealthAnimationFile());

                            model.setCharmLevel(extInfo.getCharmLevel());
                            model.setCharmAnimationFile(extInfo.getCharmAnimationFile());


                            // Muting is matched on the chat id (getId), while bans below match the
                            // numeric userId from ext; the muteList here is the parameter, not the
                            // field.
                            model.setChatMuted(muteList.contains(model.getId()));

                            list.add(model);

                            logData(TAG, "getCurrentRoomMembers: MemberList => " + new Gson().toJson(model));
                        }

                        adapter.notifyItemRangeInserted(initialIndex, list.size());
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                logData(TAG, "getCurrentRoomMembers: errorCode => " + error + ", errorMsg => " + errorMsg);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the cursor makes the next opening load members from the start.
        AgoraChatHelper.clearCursor();
    }

    @Override
    public void OnMuteUnMuteClicked(int pos, RoomMemberModel model) {
        // Clicks are ignored for out-of-range positions or while the sheet is not visible.
        if (pos > -1 && pos < list.size() && isVisible()) {
            // The prompt is worded from the shared static list, not the row's flag: a muted member
            // gets "enable", others "disable".
            boolean isMuted = LiveRoom.msgMuteList.contains(model.getId());

            Dialog dialog = Constants.getDoubleActionDialog(ctx, "Do you really want to " + (isMuted ? "enable" : "disable") + " " + model.getName() + "'s ability to send message in the Room?", "No", "Yes", new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    d.dismiss();

                    if (AgoraChatHelper.isReady()) {
                        // Membership is checked again at confirmation, so the toggle follows the
                        // list's state at that moment.
                        if (LiveRoom.msgMuteList.contains(model.getId())) {
                            LiveRoom.msgMuteList.remove(model.getId());
                        } else {
                            LiveRoom.msgMuteList.add(model.getId());
                        }
                        logData(TAG , "RoomMemberModel==>"+model.toString());

                        // In PK mode the updated list is written to the PK room, although it was
                        // read from chatRoomId.
                        AgoraChatHelper.updateMuteList(isPk ? pkChatRoomId : chatRoomId, LiveRoom.msgMuteList, new ValueCallBack<AgoraChatHelper.AgoraChatRoomCustomAttributes>() {
                            @Override
                            public void onSuccess(AgoraChatHelper.AgoraChatRoomCustomAttributes value) {
                                // The row flag is set from the list the server returns, so the row
                                // shows what was actually stored.
                                model.setChatMuted(value.getCustomMuteList().contains(model.getId()));

                                try {
                                    requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(pos));
                                } catch (Exception e) {
                                }

                                // Tells other listeners in the app that the comment mute list has
                                // changed.
                                LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_ROOM_COMMENT_MUTE_UPDATED"));
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                logData(TAG, "OnMuteUnMuteClicked: updateMuteList: errorCode => " + error + ", errorMsg => " + errorMsg);
                            }
                        });
                    }
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onBannedClicked(int pos, RoomMemberModel model) {
        // Only a negative position or null model is rejected here; the position is not checked
        // against the list size.
        if (pos > -1 && model != null) {
            showUserBannedDialog(pos, model);
        }
    }

    private void showUserBannedDialog(int pos, RoomMemberModel model) {
        Dialog dialog = new Dialog(ctx);

        DialogRemoveAdminBinding b = DialogRemoveAdminBinding.inflate(getLayoutInflater());

        dialog.setContentView(b.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        }

        // The remove-admin layout is reused with a ban confirmation message.
        b.msgTv.setText(requireActivity().getString(R.string.are_you_sure_you_want_to_banned_this_admin));

        b.negBtn.setOnClickListener(view -> dialog.dismiss());

        // Confirming opens the duration chooser, which dismisses this dialog first.
        b.posBtn.setOnClickListener(view -> showUserBannedControlActions(dialog, pos, model));

        dialog.show();


    }

    private void showUserBannedControlActions(Dialog d, int pos, RoomMemberModel model) {
        d.dismiss();

        BottomSheetDialog dialog = new BottomSheetDialog(ctx, R.style.CustomBottomSheetDialogTheme);
        LayoutUserBannedTimeBinding b = LayoutUserBannedTimeBinding.inflate(getLayoutInflater());

        dialog.setContentView(b.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        }

        b.cancelBtn.setOnClickListener(view -> dialog.dismiss());
        b.proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked radio button picks the status sent to the server: "12 Hours", "30
                // Minutes", or "0" for a permanent ban; with none checked a toast asks for a
                // choice.
                int radioGroupId = b.rg.getCheckedRadioButtonId();

                if (radioGroupId == -1) {
                    Toast.makeText(ctx, "Select an option", Toast.LENGTH_SHORT).show();
                } else if (radioGroupId == R.id.twelveHrsRb) {

                    logData(TAG, "bannedUser==>"+model.getUserId());

                    bannedUser(dialog, model.getUserId(), "12 Hours");
                } else if (radioGroupId == R.id.thirtyMinsRb) {
                    bannedUser(dialog, model.getUserId(), "30 Minutes");
                } else if (radioGroupId == R.id.permanentlyBannedRb) {
                    bannedUser(dialog, model.getUserId(), "0");
                }

                // d is the confirm dialog, already dismissed; the chooser itself stays open until
                // a ban succeeds.
                d.dismiss();
            }
        });

        dialog.show();
    }

    private void bannedUser(BottomSheetDialog statusBottomSheetDialog, int userId, String status) {
        // The body is built by string concatenation with roomId and userId unquoted; for roomId 5,
        // userId 42 and "30 Minutes" it reads {"roomId" : 5, "userId" : 42, "status" : "30
        // Minutes"}.
        String dataString = "{" +
                "\"roomId\" : " + roomModel.getRoom().getRoomId() + ", " +
                "\"userId\" : " + userId + ", " +
                "\"status\" : \"" + status + "\"}";

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getBanUserUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);

                        // Status 1 closes the chooser and removes the banned member's rows.
                        if (model.getStatus() == 1) {
                            if (statusBottomSheetDialog.isShowing()) {
                                statusBottomSheetDialog.dismiss();
                            }

                            // Walking backwards keeps the indexes of rows still to be visited
                            // valid while rows are removed, and every row with a matching userId
                            // is handled.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                RoomMemberModel roomMemberModel = list.get(i);

                                if (userId == roomMemberModel.getUserId()) {
                                    list.set(i, new RoomMemberModel());

                                    adapter.notifyItemRemoved(i);

                                    list.remove(i);

                                    // One broadcast is sent per removed row, carrying the banned
                                    // userId and the chosen status.
                                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_USER_BANNED").putExtra("userId", userId).putExtra("status", status));
                                }
                            }

                            try {
                                requireActivity().runOnUiThread(LiveRoomMembers.this::updateUI);
                            } catch (Exception e) {
                            }
                        } else if (model.getStatus() == 403) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_USER_BAND")
                                    .putExtra("msg", model.getMsg())
                                    .putExtra("type", "ACTION_USER_BAND"));
                        } else if (model.getStatus() == 409) {
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_LIVE_BAND")
                                    .putExtra("msg", model.getMsg())
                                    .putExtra("type", "ACTION_LIVE_BAND"));
                        }

                        Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure only the error is shown; the chooser remains open so another
                        // option can be tried.
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }
}
