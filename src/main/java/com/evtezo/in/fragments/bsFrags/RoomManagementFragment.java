/*
 * A bottom sheet for renaming a room and, for party rooms, switching the seat count between 9 and
 * 13. The room, its settings and the seat occupants come from the fragment arguments. Every change
 * goes through post, which shows the overlay, sends one JSON body and runs a success callback only
 * when the response status is 1. Each callback updates roomModel, roomSettings and the views, then
 * broadcasts the change through LocalBroadcastManager using the action constants of
 * RoomSettingsFragment. The seat buttons depend on roomSettings.getMaxSeatCount, so updateSeatsUI
 * must run again after each successful seat change.
 */
package com.evtezo.in.fragments.bsFrags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentRoomManagementBinding;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.List;

/**
 * Bottom sheet for the room title and, in party rooms, the seat count (9 or 13). Changes are
 * announced with the same broadcasts as RoomSettingsFragment.
 */
public class RoomManagementFragment extends BottomSheetDialogFragment {
    /**
     * The only two seat counts this sheet sends.
     */
    private static final int PARTY_MIN_SEAT_NUMBER = 9, PARTY_MAX_SEAT_NUMBER = 13;
    private Context ctx;
    private FragmentRoomManagementBinding b;
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();
    /**
     * Occupants of the seats in seat order, used only by canRemoveSeats. It stays null when no
     * arguments were given.
     */
    private List<SubscribersResponseModel.Payload.Subscribers> subscribers;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
            // Unchecked cast: the caller must put a List of Subscribers under the "subscribers"
            // key.
            subscribers = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("subscribers");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated and wired only the first time, and later calls return the same
        // root.
        if (b == null) {
            b = FragmentRoomManagementBinding.inflate(inflater, container, false);
            b.closeCv.setOnClickListener(v -> dismiss());
            b.roomTitleTv.setText(roomModel.getRoom().getRoomName());
            b.roomTitleEt.setText(roomModel.getRoom().getRoomName());
            // equalsIgnoreCase means "party" or "Party" also show the seat controls.
            b.audioPartySeatSettingsLL.setVisibility(roomModel.getRoom().getRoomType().equalsIgnoreCase("PARTY") ? View.VISIBLE : View.GONE);
            updateSeatsUI();
            b.editIv.setOnClickListener(v -> {
                // The first tap switches into edit mode and shows a check icon. The next tap, with
                // the field visible, saves.
                if (b.roomTitleEt.getVisibility() != View.VISIBLE) {
                    b.editIv.setImageResource(R.drawable.ic_round_single_check_24);
                    b.roomTitleEt.setVisibility(View.VISIBLE);
                    b.roomTitleTv.setVisibility(View.GONE);
                    return;
                }
                String newName = b.roomTitleEt.getText().toString();
                // An empty name is rejected on the spot, and the sheet stays in edit mode.
                if (TextUtils.isEmpty(newName)) {
                    Constants.showToastShort(ctx, R.string.err_room_name_is_empty);
                    return;
                }
                // The name is URL-encoded before being put in the JSON body, so spaces and other
                // special characters reach the server in encoded form.
                post(APIs.getRoomNameChangeUrl(), "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"roomName\": \"" + URLEncoder.encode(newName) + "\"}", () -> {
                    // On success the sheet leaves edit mode and broadcasts the plain new name, not
                    // the encoded one.
                    roomModel.getRoom().setRoomName(newName);
                    roomSettings.setRoomName(newName);
                    b.roomTitleTv.setText(newName);
                    b.editIv.setImageResource(R.drawable.ic_round_edit_24);
                    b.roomTitleEt.setVisibility(View.GONE);
                    b.roomTitleTv.setVisibility(View.VISIBLE);
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(RoomSettingsFragment.ACTION_ROOM_NAME_CHANGED).putExtra("name", newName));
                });
            });
            // Add appears only at 9 seats, so it always asks for 13.
            b.addIv.setOnClickListener(v -> setSeatCount(PARTY_MAX_SEAT_NUMBER));
            b.removeIv.setOnClickListener(v -> {
                // Shrinking to 9 is allowed only when canRemoveSeats finds no one in the last four
                // seats. Otherwise the request is not sent.
                if (canRemoveSeats()) setSeatCount(PARTY_MIN_SEAT_NUMBER);
                else Constants.showToastLong(ctx, "Some seats are taken. Please tell them to leave from the last 4 seats.");
            });
        }
        return b.getRoot();
    }

    private void updateSeatsUI() {
        // Exactly 9 shows the add button, and any other count shows remove. For example, 13 shows
        // remove and the label "13".
        boolean min = roomSettings.getMaxSeatCount() == PARTY_MIN_SEAT_NUMBER;
        b.addIv.setVisibility(min ? View.VISIBLE : View.GONE);
        b.removeIv.setVisibility(min ? View.GONE : View.VISIBLE);
        b.seatCountTv.setText(String.valueOf(roomSettings.getMaxSeatCount()));
    }

    // The last four seats must be empty (userId 0) before the room shrinks from 13 to 9.
    private boolean canRemoveSeats() {
        if (subscribers == null) return true;
        // With 13 entries, this loop checks indices 12, 11, 10 and 9. With fewer than four
        // entries, it stops at index 0 and checks them all.
        for (int i = subscribers.size() - 1; i >= 0 && i > subscribers.size() - 5; i--) {
            if (subscribers.get(i).getUserId() != 0) return false;
        }
        return true;
    }

    /**
     * The local seat count, the buttons and the broadcast change only after the server returns
     * status 1.
     */
    private void setSeatCount(int count) {
        post(APIs.getUpdateRoomSeatCount(), "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"audioRoomSeatCount\" : " + count + "}", () -> {
            roomSettings.setMaxSeatCount(count);
            updateSeatsUI();
            // Listeners read the new count from the "participantLen" extra.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(RoomSettingsFragment.ACTION_ROOM_SEAT_NUMBER_CHANGED).putExtra("participantLen", count));
        });
    }

    /**
     * Shared by the rename and seat-count requests. onSuccess runs only for status 1, and the
     * server's message is shown in either case.
     */
    private void post(String url, String dataString, Runnable onSuccess) {
        b.pdFL.setVisibility(View.VISIBLE);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(url)
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        b.pdFL.setVisibility(View.GONE);
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The callback runs before the toast, so the views already show the new
                        // value when the message appears.
                        if (model.getStatus() == 1) onSuccess.run();
                        Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        // The overlay is hidden on failure too, and the local state is left
                        // unchanged.
                        b.pdFL.setVisibility(View.GONE);
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }
}
