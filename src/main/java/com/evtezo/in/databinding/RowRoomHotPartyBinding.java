/*
 * Exposes the row_room_hot_party layout through final fields: a FrameLayout root and twelve
 * children, namely five RoundedImageViews, five TextViews, one ImageView and the LinearLayout
 * imagesLL. inflate builds the view tree and forwards its root to bind; bind resolves the twelve
 * ids in alphabetical order of their names and calls the private constructor only after all
 * succeed, so no field is null. Code that inflated the row elsewhere can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowRoomHotPartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView fiveIv;

  @NonNull
  public final RoundedImageView fourIv;

  @NonNull
  public final LinearLayout imagesLL;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView moreCountTv;

  @NonNull
  public final RoundedImageView oneIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final RoundedImageView threeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RoundedImageView twoIv;

  private RowRoomHotPartyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView displayNameTv, @NonNull RoundedImageView fiveIv,
      @NonNull RoundedImageView fourIv, @NonNull LinearLayout imagesLL, @NonNull TextView liveTv,
      @NonNull TextView moreCountTv, @NonNull RoundedImageView oneIv, @NonNull TextView roomNameTv,
      @NonNull RoundedImageView threeIv, @NonNull TextView timeTv, @NonNull RoundedImageView twoIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.displayNameTv = displayNameTv;
    this.fiveIv = fiveIv;
    this.fourIv = fourIv;
    this.imagesLL = imagesLL;
    this.liveTv = liveTv;
    this.moreCountTv = moreCountTv;
    this.oneIv = oneIv;
    this.roomNameTv = roomNameTv;
    this.threeIv = threeIv;
    this.timeTv = timeTv;
    this.twoIv = twoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomHotPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the row gets no parent layout params
    // and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomHotPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater is avoided because it would return the parent, and bind needs
    // the row root; the parent is still passed so the row's layout params match it. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_room_hot_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomHotPartyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first one that comes back null ends the block, so
      // later views are not searched for at all.
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.fiveIv;
      RoundedImageView fiveIv = ViewBindings.findChildViewById(rootView, id);
      if (fiveIv == null) {
        break missingId;
      }

      id = R.id.fourIv;
      RoundedImageView fourIv = ViewBindings.findChildViewById(rootView, id);
      if (fourIv == null) {
        break missingId;
      }

      id = R.id.imagesLL;
      LinearLayout imagesLL = ViewBindings.findChildViewById(rootView, id);
      if (imagesLL == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.moreCountTv;
      TextView moreCountTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCountTv == null) {
        break missingId;
      }

      id = R.id.oneIv;
      RoundedImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.threeIv;
      RoundedImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.twoIv;
      RoundedImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new RowRoomHotPartyBinding((FrameLayout) rootView, bgIv, displayNameTv, fiveIv, fourIv,
          imagesLL, liveTv, moreCountTv, oneIv, roomNameTv, threeIv, timeTv, twoIv);
    }
    // id holds the last id tried, which is the one that failed; with fourIv and twoIv both
    // missing, fourIv is checked earlier and is the only one named in the message, as its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
