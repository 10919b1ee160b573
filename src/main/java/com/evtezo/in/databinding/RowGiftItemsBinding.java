/*
 * Binds the row_gift_items layout: the root LinearLayout plus item name, price and image views.
 * Both inflate overloads go through bind. bind treats the root itself as giftLL, then searches for
 * the three other children and throws an exception naming the first missing id.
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

import com.evtezo.in.R;

public final class RowGiftItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout giftLL;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemPriceTv;

  @NonNull
  public final ImageView iv;

  private RowGiftItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftLL,
      @NonNull TextView itemNameTv, @NonNull TextView itemPriceTv, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.giftLL = giftLL;
    this.itemNameTv = itemNameTv;
    this.itemPriceTv = itemPriceTv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gift_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGiftItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done for giftLL; the root view is used directly. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout giftLL = (LinearLayout) rootView;

      // From here on, each failed search breaks out with id set, starting with itemNameTv.
      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemPriceTv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as giftLL.
      return new RowGiftItemsBinding((LinearLayout) rootView, giftLL, itemNameTv, itemPriceTv, iv);
    }
    // id holds the first missing id among itemNameTv, itemPriceTv and iv. giftLL can never be
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
