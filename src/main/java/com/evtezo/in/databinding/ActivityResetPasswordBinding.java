/*
 * Binds the reset-password layout, where each password entry comes as a TextInputLayout with its
 * own TextInputEditText, together with a submit button and a back button. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks the seven required children in a
 * fixed order, then either builds the binding or throws naming the first id it failed to find. The
 * root must be a FrameLayout.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text is read from conPassEt and passEt, while conPassIL and passIL are the Material
   * TextInputLayout wrappers that own hint and error display.
   */
  @NonNull
  public final TextInputEditText conPassEt;

  @NonNull
  public final TextInputLayout conPassIL;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final TextInputEditText passEt;

  @NonNull
  public final TextInputLayout passIL;

  @NonNull
  public final Button submitBtn;

  /**
   * Private; bind is the only caller, and it passes each view only after a non-null check.
   */
  private ActivityResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText conPassEt, @NonNull TextInputLayout conPassIL,
      @NonNull LinearLayout containerLL, @NonNull Button goBackBtn,
      @NonNull TextInputEditText passEt, @NonNull TextInputLayout passIL,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.conPassEt = conPassEt;
    this.conPassIL = conPassIL;
    this.containerLL = containerLL;
    this.goBackBtn = goBackBtn;
    this.passEt = passEt;
    this.passIL = passIL;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Order of checks is conPassEt, conPassIL, containerLL, goBackBtn, passEt, passIL, submitBtn;
    // if passEt and submitBtn were both missing, passEt is reported.
    missingId: {
      id = R.id.conPassEt;
      TextInputEditText conPassEt = ViewBindings.findChildViewById(rootView, id);
      if (conPassEt == null) {
        break missingId;
      }

      id = R.id.conPassIL;
      TextInputLayout conPassIL = ViewBindings.findChildViewById(rootView, id);
      if (conPassIL == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.passEt;
      TextInputEditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.passIL;
      TextInputLayout passIL = ViewBindings.findChildViewById(rootView, id);
      if (passIL == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new ActivityResetPasswordBinding((FrameLayout) rootView, conPassEt, conPassIL,
          containerLL, goBackBtn, passEt, passIL, submitBtn);
    }
    // Reports the first missing id by its resource name, e.g. "com.evtezo.in:id/passIL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
