/*
 * Gives typed access to the title and message text views of row_inbox through one binding rooted
 * in a FrameLayout. Both inflate overloads inflate the layout and end in bind. bind looks up
 * flashMsgTv and then titleTv, and throws an exception naming the first one missing.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final TextView titleTv;

  private RowInboxBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Adding to it is governed by attachToParent.
    View root = inflater.inflate(R.layout.row_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the failure path always knows which search returned
    // null.
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RowInboxBinding((FrameLayout) rootView, flashMsgTv, titleTv);
    }
    // If flashMsgTv is absent, titleTv is never searched, and the message names flashMsgTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
