/*
 * Gives typed access to the thirteen required children of the dialog_exit_room layout, among them
 * three Buttons, under a CoordinatorLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up each id in turn, then either throws naming the first missing one or
 * constructs the binding with every view at once, so no field is ever left unset.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Instances exist only after a successful bind. The fields are final, so binding a different
 * inflated tree means calling bind again for a new instance.
 */
public final class DialogExitRoomBinding implements ViewBinding {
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
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final Button followAndLeaveBtn;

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

  /**
   * Private and called only from bind once all thirteen lookups have succeeded; the arguments are
   * stored unchanged.
   */
  private DialogExitRoomBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView artistRankTv,
      @NonNull Button cancelBtn, @NonNull CardView card, @NonNull CardView closeCv,
      @NonNull ImageView countryFlagIv, @NonNull TextView displayNameTv,
      @NonNull Button followAndLeaveBtn, @NonNull SVGAImageView frameIv,
      @NonNull TextView gifterRankTv, @NonNull RoundedImageView iv, @NonNull Button leaveBtn,
      @NonNull TextView lvlTv, @NonNull TextView uniqueIdTv) {
    this.rootView = rootView;
    this.artistRankTv = artistRankTv;
    this.cancelBtn = cancelBtn;
    this.card = card;
    this.closeCv = closeCv;
    this.countryFlagIv = countryFlagIv;
    this.displayNameTv = displayNameTv;
    this.followAndLeaveBtn = followAndLeaveBtn;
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
  public static DialogExitRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the inflated root itself rather than the parent,
    // which bind needs for its cast. When parent is not null, it still provides layout params for
    // that root.
    View root = inflater.inflate(R.layout.dialog_exit_room, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the next id before looking it up. If, for example, countryFlagIv were
    // missing, the block would be left with id equal to R.id.countryFlagIv after the first four
    // views had already been found.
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

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.followAndLeaveBtn;
      Button followAndLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (followAndLeaveBtn == null) {
        break missingId;
      }

      id = R.id.frameIv;
      // SVGAImageView comes from an outside library. The generic lookup casts to it on assignment,
      // so a view of another class under frameIv throws ClassCastException.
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

      // Reached only with all thirteen views in hand; the cast requires rootView to be a
      // CoordinatorLayout.
      return new DialogExitRoomBinding((CoordinatorLayout) rootView, artistRankTv, cancelBtn, card,
          closeCv, countryFlagIv, displayNameTv, followAndLeaveBtn, frameIv, gifterRankTv, iv,
          leaveBtn, lvlTv, uniqueIdTv);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
