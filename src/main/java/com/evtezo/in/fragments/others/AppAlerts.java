/*
 * Shows five notification switches, sets them from the stored user settings and sends all five
 * states to the server whenever any one is toggled. Each toggle goes through
 * updateAppAlertSettings, which posts a JSON body built from the current switch states; the
 * response either copies those states into the stored settings or flips the toggled switch back.
 * The revertingSwitches flag is shared between revertSwitch and the listeners so that a flip-back
 * does not send a request of its own.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

public class AppAlerts extends Fragment {
    private Communicator comm;
    private Context ctx;
    private View view;
    private SwitchMaterial roomCreationSw, promoSw, eventSw, chatSw, onlineFriendsSw;
    /**
     * True only while revertSwitch is calling setChecked, so the listener that call fires returns
     * early.
     */
    private boolean revertingSwitches;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view, its initial switch states and its listeners are set up once and reused when
        // the fragment's view is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_app_alerts, container, false);
            roomCreationSw = view.findViewById(R.id.roomCreationFromFriendSw);
            promoSw = view.findViewById(R.id.promotionalNotificationsSw);
            eventSw = view.findViewById(R.id.eventNotificationsSw);
            chatSw = view.findViewById(R.id.chatNotificationsSw);
            onlineFriendsSw = view.findViewById(R.id.friendOnlineSw);

            // Initial states are set before any listener is attached, so loading the stored
            // settings sends no request.
            roomCreationSw.setChecked(Constants.getPrefs().getUserModel().getSettingsAppAlerts().isRoomCreationFromFriendEnabled());
            promoSw.setChecked(Constants.getPrefs().getUserModel().getSettingsAppAlerts().getPromotionalNotificationEnabled());
            eventSw.setChecked(Constants.getPrefs().getUserModel().getSettingsAppAlerts().isEventsNotificationEnabled());
            chatSw.setChecked(Constants.getPrefs().getUserModel().getSettingsAppAlerts().isChatNotificationEnabled());
            onlineFriendsSw.setChecked(Constants.getPrefs().getUserModel().getSettingsAppAlerts().isOnlineFriendNotificationEnabled());

            roomCreationSw.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAppAlertSettings(compoundButton, isChecked));
            promoSw.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAppAlertSettings(compoundButton, isChecked));
            eventSw.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAppAlertSettings(compoundButton, isChecked));
            chatSw.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAppAlertSettings(compoundButton, isChecked));
            onlineFriendsSw.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAppAlertSettings(compoundButton, isChecked));
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.app_alerts);
        comm.setElevationToActionBar(true);
        return view;
    }

    @Override
    public void onPause() {
        // Each time the screen pauses, profile data is requested again through
        // Constants.getProfileData with the attached context.
        Constants.getProfileData(ctx);
        super.onPause();
    }

    private void updateAppAlertSettings(CompoundButton toggled, boolean isChecked) {
        // Returns at once while a switch is being flipped back, which keeps the rejected change
        // from being sent again.
        if (revertingSwitches) return;
        // Every switch is sent, not only the toggled one, each as a quoted string; with only chat
        // on, chatNotification is "1" and the other four are "0".
        String dataString = "{\n" +
                "    \"roomCreationFromFriend\": \"" + (roomCreationSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"promotionalNotification\": \"" + (promoSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"eventNotification\": \"" + (eventSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"chatNotification\": \"" + (chatSw.isChecked() ? 1 : 0) + "\",\n" +
                "    \"onlineFriendNotification\": \"" + (onlineFriendsSw.isChecked() ? 1 : 0) + "\"\n" +
                "}";

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSettingAppAlertUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The stored settings change only when status is 1. Otherwise the toggled
                        // switch is set back. The switches are read when the response arrives, so a toggle made while the
                        // request is pending is also stored.
                        if (model.getStatus() == 1) {
                            Constants.getPrefs().getUserModel().getSettingsAppAlerts().setRoomCreationFromFriendEnabled(roomCreationSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsAppAlerts().setPromotionalNotificationEnabled(promoSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsAppAlerts().setEventsNotificationEnabled(eventSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsAppAlerts().setChatNotificationEnabled(chatSw.isChecked() ? 1 : 0);
                            Constants.getPrefs().getUserModel().getSettingsAppAlerts().setOnlineFriendNotificationEnabled(onlineFriendsSw.isChecked() ? 1 : 0);
                        } else {
                            revertSwitch(toggled, isChecked);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request also flips the toggled switch back, and the stored
                        // settings stay as they were.
                        revertSwitch(toggled, isChecked);
                    }
                })
                .execute();
    }

    /**
     * Sets the toggled switch to the opposite of the state it was toggled to, restoring its state
     * before the tap. setChecked calls the change listener synchronously, so the flag must be
     * raised before it and cleared after it; without it the flip-back would post the settings
     * again and could flip back again on a second failure.
     */
    private void revertSwitch(CompoundButton toggled, boolean isChecked) {
        revertingSwitches = true;
        toggled.setChecked(!isChecked);
        revertingSwitches = false;
    }
}
