/*
 * Holds typed references to the views of the dialog_pk_timing layout: a title, a time input, a
 * message text and two buttons under a FrameLayout root. The inflate overloads inflate the layout
 * and pass the root to bind, which finds each view by id and throws naming the first one missing.
 * A returned instance therefore has all five view fields non-null.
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

public final class DialogPkTimingBinding implements ViewBinding {

  /**
   * Returned by getRoot; set from the view passed to bind after a cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final EditText timeEt;

  @NonNull
  public final TextView titleTv;

  private DialogPkTimingBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull Button negBtn, @NonNull Button posBtn, @NonNull EditText timeEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.timeEt = timeEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so that the inflater returns the layout root instead of parent; when
    // attachToParent is true, parent must not be null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_pk_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id the exception names: with both posBtn and timeEt
      // missing, the message names posBtn.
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

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.timeEt;
      EditText timeEt = ViewBindings.findChildViewById(rootView, id);
      if (timeEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, otherwise
      // ClassCastException is thrown here.
      return new DialogPkTimingBinding((FrameLayout) rootView, flashMsgTv, negBtn, posBtn, timeEt,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
