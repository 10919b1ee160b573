/*
 * Holds typed references to the views of the dialog_rate_us layout: a title, a rating bar, a
 * message text and two buttons under a FrameLayout root. The inflate overloads inflate the layout
 * and pass the root to bind, which resolves each view by id and throws at the first one missing.
 * Reading the rating or handling clicks is left to callers; this class only stores the views.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogRateUsBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind fills it by casting the given root to FrameLayout.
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
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleTv;

  private DialogRateUsBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull Button negBtn, @NonNull Button posBtn, @NonNull RatingBar ratingBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.ratingBar = ratingBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; parent, when given, only
    // supplies the root's layout params until the explicit addView below, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go flashMsgTv, negBtn, posBtn, ratingBar, titleTv; with ratingBar and titleTv both
      // missing, only ratingBar is named.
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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout's top element to be
      // a FrameLayout.
      return new DialogRateUsBinding((FrameLayout) rootView, flashMsgTv, negBtn, posBtn, ratingBar,
          titleTv);
    }
    // Converts the numeric id of the first missing view back to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
