/*
 * Gives typed access to the ten required children of the dialog_exit_pk_room layout under its
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind checks the ids
 * one after another and throws naming the first one it cannot find; otherwise it fills every final
 * field through the private constructor in one step.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Besides platform widgets it holds an SVGAImageView and a RoundedImageView from outside
 * libraries, so the layout must declare views of those exact classes under their ids.
 */
public final class DialogExitPkRoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView artistRankTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView closeCv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final TextView gifterRankTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final Button leaveBtn;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final TextView uniqueIdTv;

  private DialogExitPkRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView artistRankTv, @NonNull Button cancelBtn, @NonNull CardView card,
      @NonNull CardView closeCv, @NonNull SVGAImageView frameIv, @NonNull TextView gifterRankTv,
      @NonNull RoundedImageView iv, @NonNull Button leaveBtn, @NonNull TextView lvlTv,
      @NonNull TextView uniqueIdTv) {
    this.rootView = rootView;
    this.artistRankTv = artistRankTv;
    this.cancelBtn = cancelBtn;
    this.card = card;
    this.closeCv = closeCv;
    this.frameIv = frameIv;
    this.gifterRankTv = gifterRankTv;
    this.iv = iv;
    this.leaveBtn = leaveBtn;
    this.lvlTv = lvlTv;
    this.uniqueIdTv = uniqueIdTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitPkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitPkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind can cast.
    // Attachment, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_pk_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitPkRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow declaration order, so if both frameIv and lvlTv were absent, the error would
    // name frameIv, the earlier of the two.
    missingId: {
      id = R.id.artistRankTv;
      TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
      if (artistRankTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeCv;
      CardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      // findChildViewById returns a generic type, so assigning its result to SVGAImageView inserts
      // a cast. A view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.gifterRankTv;
      TextView gifterRankTv = ViewBindings.findChildViewById(rootView, id);
      if (gifterRankTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.leaveBtn;
      Button leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.uniqueIdTv;
      TextView uniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdTv == null) {
        break missingId;
      }

      // All ten views were found; rootView must itself be a CoordinatorLayout or this cast throws.
      return new DialogExitPkRoomBinding((CoordinatorLayout) rootView, artistRankTv, cancelBtn,
          card, closeCv, frameIv, gifterRankTv, iv, leaveBtn, lvlTv, uniqueIdTv);
    }
    // The id left in place by the break is turned into its resource name, so the message tells
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
