/*
 * Wraps the row_live_room_participants layout so callers reach its views through nine typed final
 * fields, eight of them found as children and one being the root itself. Both inflate overloads
 * funnel into bind. bind looks up each required child by id in a fixed order and either builds the
 * wrapper or throws, naming the first id it could not find. The wrapper holds nothing beyond these
 * references, so one instance belongs to one inflated view tree.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLiveRoomParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView frameIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundedImageView overlay;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LottieAnimationView speakerIndicator;

  private RowLiveRoomParticipantsBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIv,
      @NonNull TextView coinTv, @NonNull ImageView frameIv, @NonNull RoundedImageView iv,
      @NonNull ImageView micIv, @NonNull TextView nameTv, @NonNull RoundedImageView overlay,
      @NonNull LinearLayout rootLL, @NonNull LottieAnimationView speakerIndicator) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.coinTv = coinTv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.micIv = micIv;
    this.nameTv = nameTv;
    this.overlay = overlay;
    this.rootLL = rootLL;
    this.speakerIndicator = speakerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveRoomParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveRoomParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens afterwards through addView, so bind receives the
    // row root either way. parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_live_room_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveRoomParticipantsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup sets id just before searching, so on a break id holds the one that failed. For
    // example, if badgeIv is found but coinTv is not, the message names coinTv and the later ids
    // are never checked.
    missingId: {
      id = R.id.badgeIv;
      // A child that has this id but a different view type fails here with a ClassCastException at
      // the assignment, not with the missing-view error.
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.micIv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundedImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This cast runs before speakerIndicator is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even if speakerIndicator is also missing.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.speakerIndicator;
      LottieAnimationView speakerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicator == null) {
        break missingId;
      }

      return new RowLiveRoomParticipantsBinding((LinearLayout) rootView, badgeIv, coinTv, frameIv,
          iv, micIv, nameTv, overlay, rootLL, speakerIndicator);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
