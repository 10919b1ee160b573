/*
 * Binds the three required children of the row_coin_spend_received layout, a CardView and two
 * TextViews, beneath a FrameLayout root. inflate builds the row and hands it to bind. bind finds
 * amountTv, card and purposeTv in that order and throws at the first one absent, so a returned
 * binding holds no null view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_coin_spend_received.xml}.
 */
public final class RowCoinSpendReceivedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView purposeTv;

  /**
   * After the root, parameter order follows bind's lookup order, which is alphabetical by field
   * name.
   */
  private RowCoinSpendReceivedBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
      @NonNull CardView card, @NonNull TextView purposeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.card = card;
    this.purposeTv = purposeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinSpendReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinSpendReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coin_spend_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinSpendReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.card;
      // card is found by id alone; findChildViewById is generic, so a view of another type under
      // this id would fail with ClassCastException at this assignment.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.purposeTv;
      TextView purposeTv = ViewBindings.findChildViewById(rootView, id);
      if (purposeTv == null) {
        break missingId;
      }

      // The root cast means row_coin_spend_received must have a FrameLayout at its top.
      return new RowCoinSpendReceivedBinding((FrameLayout) rootView, amountTv, card, purposeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
