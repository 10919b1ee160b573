/*
 * Operations a host activity offers its fragments: navigation, page titles, action and bottom
 * bars, toasts, ready-made dialogs, messaging data, logout and recreation. SearchRooms casts its
 * attaching context to this type. Most paired overloads take either literal text or string
 * resource ids.
 */
package com.evtezo.in.interfaces;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

public interface Communicator
{
    void openFragment(Fragment fragment, String tag);
    void setPageTitle(String title);
    void setPageTitle(int stringRes);
    void goBack();
    void goToHome();
    void setActionBar(int actionBarRes);
    void showToastShort(String msg);
    void showToastShort(int msgRes);
    void showToastLong(String msg);
    void showToastLong(int msgRes);
    Dialog getDialogSingleAction(String msg, String posText, OnDialogActionHelper helper);
    Dialog getDialogSingleAction(int msgRes, int posTextRes, OnDialogActionHelper helper);
    Dialog getDialogDoubleAction(String title, String posText, String negText, OnDialogActionHelper helper);
    Dialog getDialogDoubleAction(int titleRes, int posTextRes, int negTextRes, OnDialogActionHelper helper);
    void setBottomBar(String TAG);
    void setElevationToActionBar(boolean isEnabled);
    void setMessagingData(String name, String msg, String time);
    void logout();
    boolean isActivityFinishing();
    void recreateActivity();
}
