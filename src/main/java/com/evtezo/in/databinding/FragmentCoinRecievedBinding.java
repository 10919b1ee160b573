/*
 * Binds the fragment_coin_recieved layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView rv and a TextView noDataTv. bind resolves noDataTv and rv by ID, then reuses the
 * root itself as swipeRefreshLayout. As a result, getRoot() and that field return the same object.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentCoinRecievedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Always the same instance as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCoinRecievedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noDataTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_recieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRecievedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noDataTv is checked before rv, so when both are absent the exception names noDataTv.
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

      // The SwipeRefreshLayout is the root, not a child, and findChildViewById only searches
      // inside the root. It is therefore taken by casting rather than by ID lookup, and it can
      // never be reported missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCoinRecievedBinding((SwipeRefreshLayout) rootView, noDataTv, rv,
          swipeRefreshLayout);
    }
    // Only noDataTv or rv can reach this point, as the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
