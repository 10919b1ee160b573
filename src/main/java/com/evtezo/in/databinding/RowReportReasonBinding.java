/*
 * Binds the row_report_reason layout: a LinearLayout root holding a MaterialDivider and a
 * TextView. inflate builds the tree from the resource and passes it to bind. bind finds both
 * children by id, divider first, and returns the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.divider.MaterialDivider;

public final class RowReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tv;

  private RowReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView tv) {
    this.rootView = rootView;
    this.divider = divider;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done separately by addView,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The result is cast to MaterialDivider; a view under this id of another class throws a
      // ClassCastException here rather than a missing-view error.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new RowReportReasonBinding((LinearLayout) rootView, divider, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
