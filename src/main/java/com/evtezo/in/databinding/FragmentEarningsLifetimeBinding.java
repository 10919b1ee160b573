/*
 * Binds the fragment_earnings_lifetime layout: three TextViews (roomCountTv, streamTimeTv,
 * totalEarnedTv) inside a SwipeRefreshLayout that is itself the root. bind resolves the TextViews
 * by ID and takes the root as swipeRefreshLayout, so that field and getRoot() share one instance.
 * The holder is built only when every TextView exists.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentEarningsLifetimeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView roomCountTv;

  @NonNull
  public final TextView streamTimeTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalEarnedTv;

  private FragmentEarningsLifetimeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView roomCountTv, @NonNull TextView streamTimeTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalEarnedTv) {
    this.rootView = rootView;
    this.roomCountTv = roomCountTv;
    this.streamTimeTv = streamTimeTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalEarnedTv = totalEarnedTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the SwipeRefreshLayout itself, which bind
    // casts. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_earnings_lifetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsLifetimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is roomCountTv, streamTimeTv, totalEarnedTv. The first missing one breaks out
    // with id left at its ID.
    missingId: {
      id = R.id.roomCountTv;
      TextView roomCountTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCountTv == null) {
        break missingId;
      }

      id = R.id.streamTimeTv;
      TextView streamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (streamTimeTv == null) {
        break missingId;
      }

      // This step sits between lookups and has no check because the root always exists. id still
      // holds R.id.streamTimeTv here, and the totalEarnedTv lookup overwrites it next.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.totalEarnedTv;
      TextView totalEarnedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedTv == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the local cast, as swipeRefreshLayout.
      return new FragmentEarningsLifetimeBinding((SwipeRefreshLayout) rootView, roomCountTv,
          streamTimeTv, swipeRefreshLayout, totalEarnedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
