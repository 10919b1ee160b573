/*
 * Shows five room-effect switches whose starting states come from the stored user model's
 * room-effect settings. Flipping any switch POSTs the state of all five to the server. On success
 * the stored settings are updated from the switches; on a rejection or failure only the switch
 * that was flipped is set back and a toast shows. The revertingSwitches flag keeps that set-back
 * from sending another request.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

public class RoomEffects extends Fragment {

    private Communicator comm;
    private Context ctx;
    private View view;
    private SwitchCompat roomEnterSw, joinRoomSw, playEffectSoundSw, bgAnimSw, messageSoundSw;
    /**
     * True only while revertSwitch is changing a switch; updateRoomEffectsSettings checks it so
     * that change is not sent to the server.
     */
    private boolean revertingSwitches;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_room_effects, container, false);
            roomEnterSw = view.findViewById(R.id.roomEnterAnimationSw);
            joinRoomSw = view.findViewById(R.id.joinRoomAnimationSw);
            playEffectSoundSw = view.findViewById(R.id.playEffectSoundSw);
            bgAnimSw = view.findViewById(R.id.backgroundAnimationSw);
            messageSoundSw = view.findViewById(R.id.messageSoundsSw);

            // The states are set before any listener is attached, so loading them does not send
            // requests.
            roomEnterSw.setChecked(Constants.getPrefs().getUserModel().getSettingsRoomEffects().isRoomEnterAnimationEnabled());
            joinRoomSw.setChecked(Constants.getPrefs().getUserModel().getSettingsRoomEffects().isJoinRoomAnimationEnabled());
            playEffectSoundSw.setChecked(Constants.getPrefs().getUserModel().getSettingsRoomEffects().getPlayEffectsSoundEnabled());
            bgAnimSw.setChecked(Constants.getPrefs().getUserModel().getSettingsRoomEffects().isBackgroundAnimationEnabled());
            messageSoundSw.setChecked(Constants.getPrefs().getUserModel().getSettingsRoomEffects().isMessageSoundEnabled());

            roomEnterSw.setOnCheckedChangeListener((compoundButton, b) -> updateRoomEffectsSettings(compoundButton, b));

            joinRoomSw.setOnCheckedChangeListener((compoundButton, b) -> updateRoomEffectsSettings(compoundButton, b));

            playEffectSoundSw.setOnCheckedChangeListener((compoundButton, b) -> updateRoomEffectsSettings(compoundButton, b));

            bgAnimSw.setOnCheckedChangeListener((compoundButton, b) -> updateRoomEffectsSettings(compoundButton, b));

            messageSoundSw.setOnCheckedChangeListener((compoundButton, b) -> updateRoomEffectsSettings(compoundButton, b));
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.room_effects);
        comm.setElevationToActionBar(true);
        return view;
    }

    @Override
    public void onPause() {
        // Called on every pause, before the superclass handler.
        Constants.getProfileData(ctx);
        super.onPause();
    }

    private void updateRoomEffectsSettings(CompoundButton toggled, boolean isChecked) {
        // Skips the change fired by revertSwitch's own setChecked call.
        if (revertingSwitches) return;
        // All five current switch states are sent on every toggle, each as a quoted "1" or "0",
        // not just the one that changed.
        String data = "{\n" +
                "    \"roomEnterAnimation\": \"" + (roomEnterSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"joinRoomAnimation\": \"" + (joinRoomSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"playEffectSounds\": \"" + (playEffectSoundSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"backgroundAnimation\": \"" + (bgAnimSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"messageSounds\": \"" + (messageSoundSw.isChecked() ? 1 : 0) + "\"\n" +
                "}";

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(data)
                .setUrl(APIs.getSettingRoomEffectsUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(@NonNull String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The stored settings change only after the server confirms, and they
                            // are read from the switches at response time, not from the values
                            // that were sent.
                            Constants.getPrefs().getUserModel().getSettingsRoomEffects().setRoomEnterAnimationEnabled(roomEnterSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsRoomEffects().setJoinRoomAnimationEnabled(joinRoomSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsRoomEffects().setPlayEffectsSoundEnabled(playEffectSoundSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsRoomEffects().setBackgroundAnimationEnabled(bgAnimSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsRoomEffects().setMessageSoundEnabled(messageSoundSw.isChecked() ? 1 : 0);
                        } else {
                            // Only the switch that fired this request is set back, and the
                            // server's message is shown.
                            revertSwitch(toggled, isChecked);
                            comm.showToastShort(model.getMsg());
                        }

                    }

                    // On failure the toggled switch is set back.
                    @Override
                    public void onFailure(@NonNull String error) {
                        revertSwitch(toggled, isChecked);
                        comm.showToastShort(error);
                    }
                })
                .execute();

    }

    private void revertSwitch(CompoundButton toggled, boolean isChecked) {
        // setChecked calls the change listener synchronously, so the flag must be set around it.
        // Example: turning background animation on and getting a failure calls setChecked(false),
        // and the listener returns at once instead of sending another request.
        revertingSwitches = true;
        toggled.setChecked(!isChecked);
        revertingSwitches = false;
    }
}
