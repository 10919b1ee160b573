/*
 * Binds the row_iap_items layout, whose root is a CardView, to its button and two text views.
 * inflate produces the tree and delegates to bind. bind looks up amountBtn, coinTv and extraCoinTv
 * in that order and throws an exception naming the first one missing. A returned binding always
 * holds all three.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowIapItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button amountBtn;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView extraCoinTv;

  private RowIapItemsBinding(@NonNull CardView rootView, @NonNull Button amountBtn,
      @NonNull TextView coinTv, @NonNull TextView extraCoinTv) {
    this.rootView = rootView;
    this.amountBtn = amountBtn;
    this.coinTv = coinTv;
    this.extraCoinTv = extraCoinTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is CardView rather than plain View, so callers get the card's own API
    // without casting.
    return rootView;
  }

  @NonNull
  public static RowIapItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIapItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, because attach is fixed to false. The flag below decides
    // whether the card is added.
    View root = inflater.inflate(R.layout.row_iap_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIapItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed search breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.amountBtn;
      Button amountBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountBtn == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.extraCoinTv;
      TextView extraCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (extraCoinTv == null) {
        break missingId;
      }

      // This cast requires the root element of the layout to be a CardView.
      return new RowIapItemsBinding((CardView) rootView, amountBtn, coinTv, extraCoinTv);
    }
    // For example, if amountBtn and coinTv are found but extraCoinTv is not, the message names
    // extraCoinTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
