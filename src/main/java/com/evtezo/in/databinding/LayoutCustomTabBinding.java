/*
 * Binds the layout_custom_tab layout, whose root is itself a TextView, so the binding holds that
 * one view under two names: getRoot and tv.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;

/**
 * ViewBinding class for {@code R.layout.layout_custom_tab}.
 */
public final class LayoutCustomTabBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  public final TextView tv;

  private LayoutCustomTabBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView root; attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected explicitly with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed; a root that is not a TextView throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new LayoutCustomTabBinding((TextView) rootView, tv);
  }
}
