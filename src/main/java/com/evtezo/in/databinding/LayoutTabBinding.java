/*
 * Wraps an inflated layout_tab view tree and exposes a background ImageView and a label TextView
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up ivBg and then
 * tabTv and throws NullPointerException naming the first one absent. The private constructor
 * leaves bind as the only way to create an instance, so its fields are never null.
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

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tabTv;

  private LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets it shape layout parameters; the branch
    // below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    int id;
    // ivBg is checked before tabTv, so when both are absent the break leaves id at R.id.ivBg and
    // only that name appears.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tabTv;
      TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LayoutTabBinding((LinearLayout) rootView, ivBg, tabTv);
    }
    // getResourceName gives package:type/name, e.g. com.evtezo.in:id/tabTv when only the label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
