/*
 * Binds the row_room_gifter_leaderboard layout, whose LinearLayout root holds seven views: three
 * SVGAImageView players from the svgaplayer library, three TextViews and a RoundedImageView.
 * Inflation and direct binding both end in bind, which looks up the seven ids in turn and builds
 * the instance only when each one was found, so callers can use the public fields without null
 * checks.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RowRoomGifterLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView srlTv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  private RowRoomGifterLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView charmLevelAnimView, @NonNull TextView coinTv,
      @NonNull TextView displayNameTv, @NonNull SVGAImageView frameIv, @NonNull RoundedImageView iv,
      @NonNull TextView srlTv, @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.charmLevelAnimView = charmLevelAnimView;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.srlTv = srlTv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomGifterLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomGifterLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new row, while attaching is left to the addView
    // below so that bind gets the row's own root rather than the parent the inflater returns when
    // it attaches; that addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_room_gifter_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomGifterLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.charmLevelAnimView;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of breaking to the error path.
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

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

      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.srlTv;
      TextView srlTv = ViewBindings.findChildViewById(rootView, id);
      if (srlTv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new RowRoomGifterLeaderboardBinding((LinearLayout) rootView, charmLevelAnimView, coinTv,
          displayNameTv, frameIv, iv, srlTv, wealthLevelAnimView);
    }
    // getResourceName turns the int id into its package:type/entry name, and because the checks
    // stop at the first null, a row missing both frameIv and srlTv reports only frameIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
