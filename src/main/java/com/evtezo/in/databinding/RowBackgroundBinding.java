/*
 * Binds row_background to its FrameLayout root and three descendants: the ImageView bgIv, the
 * CardView card and the FrameLayout checkV. The inflate overloads produce the tree, and bind
 * resolves each id in turn. It returns an instance only when all three exist and throws for the
 * first that does not.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout checkV;

  /**
   * The root and checkV share the FrameLayout type but are distinct views. The root is the view
   * passed to bind, while checkV is found among its children.
   */
  private RowBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull CardView card, @NonNull FrameLayout checkV) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.card = card;
    this.checkV = checkV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.row_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBackgroundBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkV;
      FrameLayout checkV = ViewBindings.findChildViewById(rootView, id);
      if (checkV == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the view passed to bind has a
      // different type.
      return new RowBackgroundBinding((FrameLayout) rootView, bgIv, card, checkV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // As with the other lookups, a miss reports the resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
