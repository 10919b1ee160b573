/*
 * Holds typed references to the views of the dialog_remove_admin layout: a title, a message text
 * and two buttons under a FrameLayout root. The inflate overloads inflate the layout and pass the
 * root to bind, which finds each view by id and throws naming the first one missing. A returned
 * instance has all four view fields non-null.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogRemoveAdminBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind sets it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final TextView titleTv;

  private DialogRemoveAdminBinding(@NonNull FrameLayout rootView, @NonNull TextView msgTv,
      @NonNull Button negBtn, @NonNull Button posBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the dialog root, not parent; attaching happens
    // afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order msgTv, negBtn, posBtn, titleTv, so with negBtn and titleTv both
      // missing the exception names negBtn.
      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.negBtn;
      Button negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogRemoveAdminBinding((FrameLayout) rootView, msgTv, negBtn, posBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
