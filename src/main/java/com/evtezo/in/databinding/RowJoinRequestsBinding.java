/*
 * Wraps the row_join_requests layout, rooted in a FrameLayout, with direct fields for two image
 * views and one text view. The inflate overloads create the views and pass the root to bind. bind
 * requires all three children by id before it constructs the binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Keeps no state beyond the four view references and does nothing after construction.
 */
public final class RowJoinRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView acceptIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView rejectIv;

  private RowJoinRequestsBinding(@NonNull FrameLayout rootView, @NonNull ImageView acceptIv,
      @NonNull TextView displayNameTv, @NonNull ImageView rejectIv) {
    this.rootView = rootView;
    this.acceptIv = acceptIv;
    this.displayNameTv = displayNameTv;
    this.rejectIv = rejectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJoinRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJoinRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_join_requests, parent, false);
    // Without this step the row gets the parent's layout parameters but is never added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJoinRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order acceptIv, displayNameTv, rejectIv, so when several views are
    // absent the message names the first in that order.
    missingId: {
      id = R.id.acceptIv;
      ImageView acceptIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.rejectIv;
      ImageView rejectIv = ViewBindings.findChildViewById(rootView, id);
      if (rejectIv == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root throws
      // ClassCastException before the binding exists.
      return new RowJoinRequestsBinding((FrameLayout) rootView, acceptIv, displayNameTv, rejectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
