/*
 * Binds the layout_custom_tab_on_dark_bg layout, whose root is a single TextView; that view is
 * returned by getRoot and also exposed as tv, with no child lookups.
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
 * ViewBinding class for {@code R.layout.layout_custom_tab_on_dark_bg}.
 */
public final class LayoutCustomTabOnDarkBgBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because bind passes one cast view for both arguments.
   */
  public final TextView tv;

  private LayoutCustomTabOnDarkBgBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabOnDarkBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabOnDarkBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the TextView rather than the parent; when attachToParent
    // is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_custom_tab_on_dark_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabOnDarkBgBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView tv = (TextView) rootView;

    return new LayoutCustomTabOnDarkBgBinding((TextView) rootView, tv);
  }
}
