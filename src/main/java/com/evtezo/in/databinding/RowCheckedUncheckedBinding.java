/*
 * Binds the single required MaterialCheckBox with id rb of the row_checked_unchecked layout under
 * a FrameLayout root. Both inflate overloads funnel into bind, which returns a binding when that
 * view is found and otherwise throws a NullPointerException naming the id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_checked_unchecked.xml}.
 */
public final class RowCheckedUncheckedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox rb;

  private RowCheckedUncheckedBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckedUncheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckedUncheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_checked_unchecked, parent, false);
    // parent may be null only when attachToParent is false; otherwise this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckedUncheckedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb;
      // findChildViewById searches beneath rootView, not rootView itself, so the root cannot stand
      // in for this view.
      MaterialCheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      return new RowCheckedUncheckedBinding((FrameLayout) rootView, rb);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
