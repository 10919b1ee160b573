/*
 * Hosts the offline agents fragment full screen and acts as its Communicator. Toast, back and home
 * requests are handled by this activity, and the finishing state comes from isFinishing(). Action
 * bar, title, navigation, logout and messaging requests are ignored, and every dialog factory
 * returns null. Game screens launch this activity for recharges and act when it finishes.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityOfflineAgentsBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.utils.Constants;

public class OfflineAgents extends AppCompatActivity implements Communicator {
    private ActivityOfflineAgentsBinding b;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is attached, so the screen opens translucent,
        // fullscreen and kept awake.
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.chatRoomTransparentBlack, null));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        b = ActivityOfflineAgentsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.backIv.setOnClickListener(v -> finish());
        // The fragment is named in full because its simple name is the same as this activity's.
        getSupportFragmentManager().beginTransaction().replace(b.fragContainer.getId(), new com.evtezo.in.fragments.others.OfflineAgents(), "Offline Agents").commit();
    }

    @Override
    public void recreateActivity() {

    }

    @Override
    public boolean isActivityFinishing() {
        // Lets the fragment skip UI work while this activity is finishing.
        return isFinishing();
    }

    @Override
    public void setActionBar(int visibility) {

    }

    @Override
    public void setElevationToActionBar(boolean isEnabled) {

    }

    @Override
    public void setBottomBar(String fromFoundFrag) {

    }

    @Override
    public void goBack() {
        // Goes through the activity's default back handling, which closes this screen and returns
        // to whoever launched it.
        onBackPressed();
    }

    @Override
    public void showToastShort(String msgString) {
        Constants.showToastShort(this, msgString);
    }

    @Override
    public void showToastLong(String msgString) {
        Constants.showToastLong(this, msgString);
    }

    @Override
    public void showToastShort(int msgRes) {
        Constants.showToastShort(this, msgRes);
    }

    @Override
    public void showToastLong(int msgRes) {
        Constants.showToastLong(this, msgRes);
    }

    @Override
    public void goToHome() {
        // Home here means leaving this screen, the same as back.
        onBackPressed();
    }

    @Override
    public void openFragment(Fragment frag, String tag) {

    }

    @Override
    public void setPageTitle(String titleText) {

    }

    @Override
    public void setPageTitle(int titleRes) {

    }

    @Override
    public void logout() {

    }

    @Override
    public Dialog getDialogSingleAction(String msgText, String posBtnText, OnDialogActionHelper onActionHelper) {
        // Callers receive null from all the dialog factories and must not show or dismiss the
        // result.
        return null;
    }

    @Override
    public Dialog getDialogSingleAction(int msgRes, int posBtnRes, OnDialogActionHelper onActionHelper) {
        return null;
    }

    @Override
    public Dialog getDialogDoubleAction(String msgText, String negBtnText, String posBtnText, OnDialogActionHelper onActionHelper) {
        return null;
    }

    @Override
    public Dialog getDialogDoubleAction(int msgRes, int negBtnRes, int posBtnRes, OnDialogActionHelper onActionHelper) {
        return null;
    }

    @Override
    public void setMessagingData(String userId, String displayName, String profilePic) {

    }
}
