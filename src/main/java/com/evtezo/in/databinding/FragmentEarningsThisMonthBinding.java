/*
 * Binds the fragment_earnings_this_month layout: four TextViews (monthYearTv, roomCountTv,
 * streamTimeTv, totalEarnedTv) inside a SwipeRefreshLayout root. inflate produces and optionally
 * attaches the tree, then calls bind. bind resolves the four TextViews by ID and reuses the root
 * as swipeRefreshLayout. It returns a holder only when all four exist and otherwise throws.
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

public final class FragmentEarningsThisMonthBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView monthYearTv;

  @NonNull
  public final TextView roomCountTv;

  @NonNull
  public final TextView streamTimeTv;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalEarnedTv;

  private FragmentEarningsThisMonthBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView monthYearTv, @NonNull TextView roomCountTv, @NonNull TextView streamTimeTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalEarnedTv) {
    this.rootView = rootView;
    this.monthYearTv = monthYearTv;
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
  public static FragmentEarningsThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_earnings_this_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsThisMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with monthYearTv and roomCountTv present but streamTimeTv absent, the third
      // check breaks out. totalEarnedTv is never searched, and the message names streamTimeTv.
      id = R.id.monthYearTv;
      TextView monthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTv == null) {
        break missingId;
      }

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

      // findChildViewById never matches the root view, so the SwipeRefreshLayout root is cast
      // directly and needs no null check.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.totalEarnedTv;
      TextView totalEarnedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedTv == null) {
        break missingId;
      }

      return new FragmentEarningsThisMonthBinding((SwipeRefreshLayout) rootView, monthYearTv,
          roomCountTv, streamTimeTv, swipeRefreshLayout, totalEarnedTv);
    }
    // The exception carries the resource name of the first missing view rather than its number, so
    // the failing ID is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
