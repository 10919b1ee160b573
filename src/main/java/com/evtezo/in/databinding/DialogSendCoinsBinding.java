/*
 * Binds the send-coins dialog layout and keeps typed references to its balance text, coin-count
 * field, user spinner and two buttons. An inflate call inflates the layout, optionally adds the
 * root to a parent, and then delegates to bind. bind resolves the five views in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws with the name of the first
 * view it could not find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogSendCoinsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentBalTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final EditText numCoinEt;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final Spinner userSp;

  /**
   * Only bind calls this, and it does so after checking that each argument is non-null.
   */
  private DialogSendCoinsBinding(@NonNull FrameLayout rootView, @NonNull TextView currentBalTv,
      @NonNull Button negBtn, @NonNull EditText numCoinEt, @NonNull Button posBtn,
      @NonNull Spinner userSp) {
    this.rootView = rootView;
    this.currentBalTv = currentBalTv;
    this.negBtn = negBtn;
    this.numCoinEt = numCoinEt;
    this.posBtn = posBtn;
    this.userSp = userSp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to the parent by hand below,
    // so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_send_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCoinsBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the labeled break skips the constructor and drops to the error path,
    // with id still naming the missing view. For example, if numCoinEt and userSp are both absent,
    // numCoinEt is reported because it is checked third and userSp fifth.
    missingId: {
      id = R.id.currentBalTv;
      TextView currentBalTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalTv == null) {
        break missingId;
      }

      id = R.id.negBtn;
      Button negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.numCoinEt;
      EditText numCoinEt = ViewBindings.findChildViewById(rootView, id);
      if (numCoinEt == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.userSp;
      Spinner userSp = ViewBindings.findChildViewById(rootView, id);
      if (userSp == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogSendCoinsBinding((FrameLayout) rootView, currentBalTv, negBtn, numCoinEt,
          posBtn, userSp);
    }
    // The id is converted to its resource name so the exception message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
