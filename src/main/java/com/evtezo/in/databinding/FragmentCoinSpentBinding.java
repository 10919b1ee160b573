/*
 * Binds the fragment_coin_spent layout: a FrameLayout root containing a SwipeRefreshLayout, a
 * RecyclerView rv and a TextView noDataTv. inflate builds and optionally attaches the tree, then
 * calls bind. bind looks up noDataTv, rv and swipeRefreshLayout by ID in that order and builds the
 * holder only when all three are found.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentCoinSpentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a child of the FrameLayout root, so it is a different object from getRoot() and must
   * be found by ID in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCoinSpentBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataTv,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinSpentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_spent, parent, false);
    // Adding to the parent happens before bind checks the children, so a failed bind still leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinSpentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // swipeRefreshLayout is the last lookup, so it is reported missing only when noDataTv and rv
      // were both found. The ID lookup works here because this view sits below the root rather
      // than being the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast targets FrameLayout; any other root type throws ClassCastException.
      return new FragmentCoinSpentBinding((FrameLayout) rootView, noDataTv, rv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
