/*
 * Binds the row_reward_treasurehunt layout: a FrameLayout root and two ImageViews found under
 * R.id.bagIv and R.id.giftTv. inflate creates the tree and calls bind. bind checks bagIv first,
 * then giftTv, and throws a NullPointerException naming the first one that is absent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowRewardTreasurehuntBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bagIv;

  @NonNull
  public final ImageView giftTv;

  private RowRewardTreasurehuntBinding(@NonNull FrameLayout rootView, @NonNull ImageView bagIv,
      @NonNull ImageView giftTv) {
    this.rootView = rootView;
    this.bagIv = bagIv;
    this.giftTv = giftTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardTreasurehuntBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes from the XML produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardTreasurehuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reward_treasurehunt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardTreasurehuntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bagIv;
      ImageView bagIv = ViewBindings.findChildViewById(rootView, id);
      if (bagIv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      // The view under R.id.giftTv is typed as an ImageView. If it were a TextView, this
      // assignment would throw a ClassCastException instead of reaching the missing-view error.
      ImageView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a differently typed root fails here with a
      // ClassCastException.
      return new RowRewardTreasurehuntBinding((FrameLayout) rootView, bagIv, giftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
