/*
 * A bottom sheet that edits one room's password from the roomModel and roomSettings passed in its
 * arguments. Saving a typed password and tapping remove both go through updatePassword, which
 * posts the room id and the new password to the server with a progress overlay shown. Only a
 * response with status 1 writes the password into both local objects and closes the sheet. Any
 * other response, and any network failure, leaves the sheet open and shows a toast.
 */
package com.evtezo.in.fragments.bsFrags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentRoomLockBsBinding;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Bottom sheet that sets the room password, or removes it by sending an empty one.
 */
public class RoomLockBsFragment extends BottomSheetDialogFragment {
    private Context ctx;
    private FragmentRoomLockBsBinding b;
    /**
     * Defaults are replaced in onCreate when arguments are present. Without arguments, the empty
     * objects stay.
     */
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The keys "roomModel" and "roomSettings" must match what the caller put into the
        // arguments Bundle.
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated and wired only the first time, and later calls return the same
        // root.
        if (b == null) {
            b = FragmentRoomLockBsBinding.inflate(inflater, container, false);
            b.roomPasswordEt.setText(roomSettings.getPassword());
            // The remove option is shown only when a password is already set.
            b.removePasswordTv.setVisibility(roomSettings.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
            b.closeCv.setOnClickListener(v -> dismiss());
            // Removing a password is the same request as setting one, sent with an empty string.
            b.removePasswordTv.setOnClickListener(v -> updatePassword(""));
            b.updatePasswordBtn.setOnClickListener(v -> {
                String pass = b.roomPasswordEt.getText().toString().trim();
                // Input is trimmed first, so a password of only spaces counts as empty and is
                // rejected here rather than sent as a removal.
                if (pass.isEmpty()) Constants.showToastShort(ctx, R.string.err_password_empty);
                else updatePassword(pass);
            });
        }
        return b.getRoot();
    }

    private void updatePassword(String pass) {
        b.pdFL.setVisibility(View.VISIBLE);
        // JSONObject.quote escapes the password, so quotes or backslashes in it keep the body
        // valid JSON, and "" gives an empty JSON string. roomId is written unquoted as a number.
        String dataString = "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"password\": " + JSONObject.quote(pass) + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getUpdateRoomPasswordUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        b.pdFL.setVisibility(View.GONE);
                        // The response body is parsed with Gson into a status code and a message,
                        // and the message is shown whatever the status.
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        Constants.showToastShort(ctx, model.getMsg());
                        // Only status 1 counts as success. Both copies of the password are updated
                        // then, so roomSettings and the room inside roomModel hold the same value.
                        if (model.getStatus() == 1) {
                            roomSettings.setPassword(pass);
                            roomModel.getRoom().setPassword(pass);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // The overlay is hidden on failure too, so the user can try again.
                        b.pdFL.setVisibility(View.GONE);
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }
}
