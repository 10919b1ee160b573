/*
 * Wraps an inflated layout_no_data view tree and exposes an ImageView, a message TextView and the
 * LinearLayout root. Both inflate overloads end in bind, which looks up each required child in
 * turn and throws on the first that is absent. The noDataLL field is the root cast to
 * LinearLayout, so it is the same view that getRoot() returns.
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

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataMsgTv;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIv,
      @NonNull LinearLayout noDataLL, @NonNull TextView noDataMsgTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataLL = noDataLL;
    this.noDataMsgTv = noDataMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; adding is left to the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, noDataIv then noDataMsgTv; if both are absent, the break from
    // the first leaves id at R.id.noDataIv, so only that name is reported.
    missingId: {
      id = R.id.noDataIv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      // This cast runs only after noDataIv is found, so for a non-LinearLayout root a missing
      // noDataIv is reported first.
      LinearLayout noDataLL = (LinearLayout) rootView;

      id = R.id.noDataMsgTv;
      TextView noDataMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsgTv == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, noDataIv, noDataLL, noDataMsgTv);
    }
    // The name comes from the id of the lookup that failed, e.g. com.evtezo.in:id/noDataMsgTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
