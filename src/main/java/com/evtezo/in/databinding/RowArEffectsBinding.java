/*
 * Binds row_ar_effects to its LinearLayout root, a CardView, an ImageView and a TextView.
 * Inflation goes through inflate into bind, which resolves arEffectsCv, iv and nameTv in that
 * order. It throws on the first one absent, so a returned instance always holds all three.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowArEffectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView arEffectsCv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  private RowArEffectsBinding(@NonNull LinearLayout rootView, @NonNull CardView arEffectsCv,
      @NonNull ImageView iv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.arEffectsCv = arEffectsCv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since there is no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ar_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArEffectsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Each lookup below sets id first. If iv were missing, id would be R.id.iv when the block
    // exits and nameTv would not be searched.
    missingId: {
      id = R.id.arEffectsCv;
      CardView arEffectsCv = ViewBindings.findChildViewById(rootView, id);
      if (arEffectsCv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new RowArEffectsBinding((LinearLayout) rootView, arEffectsCv, iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
