/*
 * Wraps an inflated layout_no_data_for_inbox view tree and exposes its LinearLayout root, under
 * the name noDataLL as well, plus a required message TextView. Both inflate overloads end in bind,
 * which looks up the TextView and throws if it is absent. The private constructor keeps bind as
 * the only way to build an instance. noDataLL and getRoot() refer to the same view.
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

public final class LayoutNoDataForInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataMsgTv;

  private LayoutNoDataForInboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataLL, @NonNull TextView noDataMsgTv) {
    this.rootView = rootView;
    this.noDataLL = noDataLL;
    this.noDataMsgTv = noDataMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataForInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataForInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent with attach false, and added in the branch below;
    // that branch throws from addView when the parent is null.
    View root = inflater.inflate(R.layout.layout_no_data_for_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataForInboxBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a LinearLayout fails with
    // ClassCastException even when the TextView is present.
    LinearLayout noDataLL = (LinearLayout) rootView;

    int id;
    // On a failed lookup, the break leaves id set to R.id.noDataMsgTv for the error below.
    missingId: {
      id = R.id.noDataMsgTv;
      TextView noDataMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsgTv == null) {
        break missingId;
      }

      return new LayoutNoDataForInboxBinding((LinearLayout) rootView, noDataLL, noDataMsgTv);
    }
    // The name has the form package:type/name, e.g. com.evtezo.in:id/noDataMsgTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
