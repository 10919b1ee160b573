/*
 * Binds the row_live_room_participant_new layout to a FrameLayout root and thirteen typed
 * children. The children come from Android widgets, androidx CardView, Lottie's
 * LottieAnimationView and the SVGA player's SVGAImageView. Both inflate overloads create the tree
 * from the layout resource and hand the root to bind, which resolves the thirteen ids in a fixed
 * order. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id not found, so callers never get a partly filled binding. The object holds
 * only these view references and does nothing after construction.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Three of the children come as a CardView and an ImageView sharing a prefix (emoji, mic and
 * offlineuser), and each view in a pair is resolved as its own id.
 */
public final class RowLiveRoomParticipantNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final CardView emojiCv;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView micCv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final CardView offlineuserCv;

  @NonNull
  public final ImageView offlineuserIv;

  @NonNull
  public final LinearLayout picLL;

  @NonNull
  public final ImageView seatLockIv;

  @NonNull
  public final LottieAnimationView speakerIndicator;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind, and the constructor
   * only stores them.
   */
  private RowLiveRoomParticipantNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coinTv, @NonNull TextView displayNameTv, @NonNull CardView emojiCv,
      @NonNull ImageView emojiIv, @NonNull SVGAImageView frameIv, @NonNull ImageView iv,
      @NonNull CardView micCv, @NonNull ImageView micIv, @NonNull CardView offlineuserCv,
      @NonNull ImageView offlineuserIv, @NonNull LinearLayout picLL, @NonNull ImageView seatLockIv,
      @NonNull LottieAnimationView speakerIndicator) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.emojiCv = emojiCv;
    this.emojiIv = emojiIv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.micCv = micCv;
    this.micIv = micIv;
    this.offlineuserCv = offlineuserCv;
    this.offlineuserIv = offlineuserIv;
    this.picLL = picLL;
    this.seatLockIv = seatLockIv;
    this.speakerIndicator = speakerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveRoomParticipantNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveRoomParticipantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view returned is this row's FrameLayout rather than the
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.row_live_room_participant_new, parent, false);
    // With true here, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveRoomParticipantNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.emojiCv;
      CardView emojiCv = ViewBindings.findChildViewById(rootView, id);
      if (emojiCv == null) {
        break missingId;
      }

      id = R.id.emojiIv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      // A view with this id must be an SVGAImageView, or the assignment throws ClassCastException.
      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.micCv;
      CardView micCv = ViewBindings.findChildViewById(rootView, id);
      if (micCv == null) {
        break missingId;
      }

      id = R.id.micIv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.offlineuserCv;
      CardView offlineuserCv = ViewBindings.findChildViewById(rootView, id);
      if (offlineuserCv == null) {
        break missingId;
      }

      id = R.id.offlineuserIv;
      ImageView offlineuserIv = ViewBindings.findChildViewById(rootView, id);
      if (offlineuserIv == null) {
        break missingId;
      }

      id = R.id.picLL;
      LinearLayout picLL = ViewBindings.findChildViewById(rootView, id);
      if (picLL == null) {
        break missingId;
      }

      id = R.id.seatLockIv;
      ImageView seatLockIv = ViewBindings.findChildViewById(rootView, id);
      if (seatLockIv == null) {
        break missingId;
      }

      // This is the last of thirteen checks, so reaching the return below means every earlier
      // lookup succeeded.
      id = R.id.speakerIndicator;
      LottieAnimationView speakerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicator == null) {
        break missingId;
      }

      return new RowLiveRoomParticipantNewBinding((FrameLayout) rootView, coinTv, displayNameTv,
          emojiCv, emojiIv, frameIv, iv, micCv, micIv, offlineuserCv, offlineuserIv, picLL,
          seatLockIv, speakerIndicator);
    }
    // For example, if only seatLockIv is missing, the first eleven lookups succeed, id is
    // R.id.seatLockIv, and those eleven references are dropped when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
