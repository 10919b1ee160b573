/*
 * Resolves the row_leaderboard_item layout into a binding with a FrameLayout root and seven typed
 * children, among them a CardView, a LinearLayout and a RoundedImageView from the roundedimageview
 * library. Callers use inflate to create a row or bind to wrap an existing one. Both run seven id
 * lookups in a fixed order and either return a full binding or throw on the first missing id. The
 * binding holds no other state.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is set in a single constructor call, so no partly filled binding can exist: a
 * missing view means no object at all.
 */
public final class RowLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final TextView uniqueIdTv;

  private RowLeaderboardItemBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull TextView coinTv, @NonNull TextView displayNameTv, @NonNull RoundedImageView iv,
      @NonNull TextView rankTv, @NonNull LinearLayout rowLl, @NonNull TextView uniqueIdTv) {
    this.rootView = rootView;
    this.card = card;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.rankTv = rankTv;
    this.rowLl = rowLl;
    this.uniqueIdTv = uniqueIdTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, and false keeps
    // the returned view the row's root rather than the parent.
    View root = inflater.inflate(R.layout.row_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so at any break it matches the view that was not found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      // The type argument is inferred from the local variable, so a view with this id but an
      // incompatible class throws ClassCastException at this assignment instead of giving null.
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.rowLl;
      LinearLayout rowLl = ViewBindings.findChildViewById(rootView, id);
      if (rowLl == null) {
        break missingId;
      }

      id = R.id.uniqueIdTv;
      TextView uniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdTv == null) {
        break missingId;
      }

      return new RowLeaderboardItemBinding((FrameLayout) rootView, card, coinTv, displayNameTv, iv,
          rankTv, rowLl, uniqueIdTv);
    }
    // For example, if the first five lookups succeed and rowLl is absent, id is R.id.rowLl and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
