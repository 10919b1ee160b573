/*
 * Binds the single-action dialog layout and exposes its title, message text and one button.
 * inflate inflates the layout, attaches it to the parent only when asked, and then calls bind.
 * bind finds the three views in order and builds the binding, or throws for the first view that is
 * missing.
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

public final class DialogSingleActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private DialogSingleActionBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull Button posBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if attachToParent is true, addView below attaches
    // the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flashMsgTv, posBtn, titleTv. id is updated before each lookup, so
    // the error path reports exactly the view whose check failed first.
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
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

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogSingleActionBinding((FrameLayout) rootView, flashMsgTv, posBtn, titleTv);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
