/*
 * Holds typed references to the row_recharge_history_list views: a LinearLayout root and five
 * TextViews. Both inflate overloads create the tree from the layout resource and pass it to bind.
 * bind resolves the ids in a fixed order and returns a binding only if all five are found.
 * Otherwise it throws a NullPointerException for the first id it could not resolve.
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

public final class RowRechargeHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agencyNameTv;

  @NonNull
  public final TextView bonusCoinTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so every instance comes from bind with all five TextViews already non-null.
   */
  private RowRechargeHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agencyNameTv, @NonNull TextView bonusCoinTv, @NonNull TextView coinTv,
      @NonNull TextView dateTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.agencyNameTv = agencyNameTv;
    this.bonusCoinTv = bonusCoinTv;
    this.coinTv = coinTv;
    this.dateTv = dateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRechargeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRechargeHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; the parent only shapes layout params, and
    // addView attaches. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_recharge_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRechargeHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. For example, if dateTv and timeTv are both
    // absent, the block breaks at the fourth step with id set to R.id.dateTv, and timeTv is never
    // checked.
    missingId: {
      id = R.id.agencyNameTv;
      TextView agencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (agencyNameTv == null) {
        break missingId;
      }

      id = R.id.bonusCoinTv;
      TextView bonusCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusCoinTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new RowRechargeHistoryListBinding((LinearLayout) rootView, agencyNameTv, bonusCoinTv,
          coinTv, dateTv, timeTv);
    }
    // For example, a missing coinTv gives "Missing required view with ID:
    // com.evtezo.in:id/coinTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
