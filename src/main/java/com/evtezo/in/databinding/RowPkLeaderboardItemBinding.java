/*
 * Wraps the row_pk_leaderboard_item layout, holding a CardView, a LinearLayout, a RoundedImageView
 * and five TextViews under a FrameLayout root. inflate creates the tree unattached, adds it to the
 * parent on request and passes it to bind. bind finds the eight children in turn and returns the
 * wrapper only if all exist. A missing child aborts with a NullPointerException carrying the
 * resource name of the first id that failed.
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

public final class RowPkLeaderboardItemBinding implements ViewBinding {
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

  /**
   * Found as a child by id, so it is a different view from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout rowLl;

  @NonNull
  public final TextView totalWinningTv;

  @NonNull
  public final TextView uniqueIdTv;

  private RowPkLeaderboardItemBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull TextView coinTv, @NonNull TextView displayNameTv, @NonNull RoundedImageView iv,
      @NonNull TextView rankTv, @NonNull LinearLayout rowLl, @NonNull TextView totalWinningTv,
      @NonNull TextView uniqueIdTv) {
    this.rootView = rootView;
    this.card = card;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.rankTv = rankTv;
    this.rowLl = rowLl;
    this.totalWinningTv = totalWinningTv;
    this.uniqueIdTv = uniqueIdTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPkLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params derived from a container, and callers
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPkLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the return value even when a parent is given, so bind
    // searches the row rather than the parent.
    View root = inflater.inflate(R.layout.row_pk_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPkLeaderboardItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Eight lookups run from card through uniqueIdTv; if rankTv is absent, rowLl, totalWinningTv
    // and uniqueIdTv are never checked and the message names rankTv.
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

      id = R.id.totalWinningTv;
      TextView totalWinningTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWinningTv == null) {
        break missingId;
      }

      id = R.id.uniqueIdTv;
      TextView uniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdTv == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a missing child is reported before a wrong
      // root type is detected.
      return new RowPkLeaderboardItemBinding((FrameLayout) rootView, card, coinTv, displayNameTv,
          iv, rankTv, rowLl, totalWinningTv, uniqueIdTv);
    }
    // id always comes from an R.id constant here, because it is assigned just before every break
    // that leads to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
