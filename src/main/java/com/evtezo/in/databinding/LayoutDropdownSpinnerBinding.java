/*
 * Binds the layout_dropdown_spinner layout, whose only view is a TextView root; it exposes no
 * child fields, so callers reach the view through getRoot.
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
 * ViewBinding class for {@code R.layout.layout_dropdown_spinner}.
 */
public final class LayoutDropdownSpinnerBinding implements ViewBinding {
  private final TextView rootView;

  private LayoutDropdownSpinnerBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TextView itself; attaching is done by
    // addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dropdown_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownSpinnerBinding bind(@NonNull View rootView) {
    // Checks for null at run time, because @NonNull is only an annotation and does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here; no id is looked up.
    return new LayoutDropdownSpinnerBinding((TextView) rootView);
  }
}
