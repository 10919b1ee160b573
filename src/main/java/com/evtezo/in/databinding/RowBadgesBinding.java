/*
 * Binds row_badges to its FrameLayout root and three descendants: the LinearLayout itemLL, the
 * ImageView iv and the TextView nameTv. Inflation passes through inflate to bind, which looks up
 * the ids in that order. It builds the instance only when all three are present and otherwise
 * throws for the first missing one.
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

public final class RowBadgesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  /**
   * All four arguments come from bind: the root is the view bind received, and the rest are found
   * beneath it.
   */
  private RowBadgesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLL,
      @NonNull ImageView iv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemLL = itemLL;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the new tree's root, not the parent, is what bind sees.
    View root = inflater.inflate(R.layout.row_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgesBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Leaving this block by break skips the constructor and falls to the error; the normal exit is
    // the return at its end.
    missingId: {
      id = R.id.itemLL;
      LinearLayout itemLL = ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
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

      return new RowBadgesBinding((FrameLayout) rootView, itemLL, iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With itemLL and iv found but nameTv absent, id is R.id.nameTv here and the message ends with
    // its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
