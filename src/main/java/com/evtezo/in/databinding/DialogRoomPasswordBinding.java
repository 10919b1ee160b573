/*
 * Holds direct references to the views of the room-password dialog layout: a message text, a
 * password field and two buttons. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root the caller already has. Every path therefore ends in
 * bind, which looks up each view by id and throws if any one is absent. An instance stores only
 * these references and keeps no other state.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogRoomPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Button posBtn;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private DialogRoomPasswordBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull Button negBtn, @NonNull EditText passwordEt, @NonNull Button posBtn) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.negBtn = negBtn;
    this.passwordEt = passwordEt;
    this.posBtn = posBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false with a null parent, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be applied to the root, but false stops the
    // inflater from attaching it; the flag below decides that instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after an early break, it still holds the first
    // missing view's id. With both negBtn and posBtn absent, the error names negBtn because it is
    // checked first.
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.negBtn;
      Button negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogRoomPasswordBinding((FrameLayout) rootView, flashMsgTv, negBtn, passwordEt,
          posBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
