/*
 * Dialog button and lifecycle callbacks; only the positive click must be implemented, the rest
 * default to doing nothing.
 */
package com.evtezo.in.interfaces;

import android.app.Dialog;

public interface OnDialogActionHelper
{
    void onPositiveBtnClicked(Dialog dialog);

    default void OnNegativeBtnClicked(Dialog dialog)
    {

    }

    default void onDialogCancelled(){}
    default void onDialogDismissed(){}
}
