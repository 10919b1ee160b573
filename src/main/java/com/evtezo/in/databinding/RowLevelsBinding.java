/*
 * Maps the row_levels layout onto a binding with a FrameLayout root, a LinearLayout, an ImageView
 * and two TextViews. bind performs the id checks. The inflate overloads are thin wrappers that
 * first create the view tree from the layout resource and then call bind.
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

/**
 * The root is private and exposed only through getRoot, which is typed as FrameLayout so callers
 * need no cast.
 */
public final class RowLevelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView lvlBgIv;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final TextView xpTv;

  private RowLevelsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLL,
      @NonNull ImageView lvlBgIv, @NonNull TextView lvlTv, @NonNull TextView xpTv) {
    this.rootView = rootView;
    this.itemLL = itemLL;
    this.lvlBgIv = lvlBgIv;
    this.lvlTv = lvlTv;
    this.xpTv = xpTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_levels, parent, false);
    // This is skipped when attachToParent is false, and the caller is then left to add or discard
    // the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All four ids must resolve, and the checks stop at the first absent one, so a layout missing
    // both lvlTv and xpTv reports lvlTv.
    missingId: {
      id = R.id.itemLL;
      LinearLayout itemLL = ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.lvlBgIv;
      ImageView lvlBgIv = ViewBindings.findChildViewById(rootView, id);
      if (lvlBgIv == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.xpTv;
      TextView xpTv = ViewBindings.findChildViewById(rootView, id);
      if (xpTv == null) {
        break missingId;
      }

      return new RowLevelsBinding((FrameLayout) rootView, itemLL, lvlBgIv, lvlTv, xpTv);
    }
    // The exception is a NullPointerException that carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
