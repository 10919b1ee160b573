/*
 * Holds the fourteen child views of the row_video_participants layout under a FrameLayout root:
 * two TextViews, three CardViews, five ImageViews, an SVGAImageView, two LottieAnimationViews and
 * a LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves the children by ID one after another and creates the binding only when all fourteen
 * exist. The first missing ID stops the process with a NullPointerException carrying its resource
 * name, so a constructed instance always has every field set.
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

public final class RowVideoParticipantsBinding implements ViewBinding {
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
  public final LottieAnimationView lavSpeakerIndicator;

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
   * Only bind calls this private constructor, after confirming that each of the fourteen views
   * exists. The fields it assigns are final and never reassigned.
   */
  private RowVideoParticipantsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinTv,
      @NonNull TextView displayNameTv, @NonNull CardView emojiCv, @NonNull ImageView emojiIv,
      @NonNull SVGAImageView frameIv, @NonNull ImageView iv,
      @NonNull LottieAnimationView lavSpeakerIndicator, @NonNull CardView micCv,
      @NonNull ImageView micIv, @NonNull CardView offlineuserCv, @NonNull ImageView offlineuserIv,
      @NonNull LinearLayout picLL, @NonNull ImageView seatLockIv,
      @NonNull LottieAnimationView speakerIndicator) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.emojiCv = emojiCv;
    this.emojiIv = emojiIv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.lavSpeakerIndicator = lavSpeakerIndicator;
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
  public static RowVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and carries no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params suited to
    // parent, while keeping attachment under this method's control.
    View root = inflater.inflate(R.layout.row_video_participants, parent, false);
    // Attachment happens only here, so passing attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking the view up, so after a break id is the first view
    // missing in declaration order. For example, if coinTv, displayNameTv and emojiCv are found
    // but emojiIv is not, the error names emojiIv, and later views such as speakerIndicator are
    // never searched.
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

      // lavSpeakerIndicator and speakerIndicator are separate IDs, so the layout needs both;
      // finding one does not satisfy the other.
      id = R.id.lavSpeakerIndicator;
      LottieAnimationView lavSpeakerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lavSpeakerIndicator == null) {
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

      id = R.id.speakerIndicator;
      LottieAnimationView speakerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicator == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top-level view. Any other root type raises
      // ClassCastException here rather than reaching the error path.
      return new RowVideoParticipantsBinding((FrameLayout) rootView, coinTv, displayNameTv, emojiCv,
          emojiIv, frameIv, iv, lavSpeakerIndicator, micCv, micIv, offlineuserCv, offlineuserIv,
          picLL, seatLockIv, speakerIndicator);
    }
    // Resolved through the view's own Resources, so the message names the missing ID as a readable
    // resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
