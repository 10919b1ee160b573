/*
 * Binds the feedback layout's back image, message input and its wrapping layout, and submit button
 * into final fields, with a LinearLayout as root. The inflate overloads inflate the layout and
 * defer to bind. bind resolves the four ids in order and throws on the first one absent, so a
 * returned binding always has every field set.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextInputEditText msgEt;

  @NonNull
  public final TextInputLayout msgIL;

  @NonNull
  public final Button submitBtn;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextInputEditText msgEt, @NonNull TextInputLayout msgIL, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.msgEt = msgEt;
    this.msgIL = msgIL;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a container's layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If backIv and submitBtn are both absent, the exception names backIv, the first id checked.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.msgEt;
      TextInputEditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.msgIL;
      TextInputLayout msgIL = ViewBindings.findChildViewById(rootView, id);
      if (msgIL == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all four children are found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, backIv, msgEt, msgIL, submitBtn);
    }
    // The id that stopped the block is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
