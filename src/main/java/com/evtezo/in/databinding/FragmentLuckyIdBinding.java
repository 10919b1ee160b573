/*
 * Exposes the noDataTv and rv children of the fragment_lucky_id layout, plus its
 * SwipeRefreshLayout root. Instances come from inflate or bind. bind checks both children, throws
 * on the first one missing, and reuses the root as swipeRefreshLayout.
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

public final class FragmentLuckyIdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLuckyIdBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView noDataTv,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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
  public static FragmentLuckyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below does it only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_lucky_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the view being looked up, so if noDataTv is found but rv is not, id holds R.id.rv
    // at the break and the exception names rv.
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

      // Cast of the root; throws ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentLuckyIdBinding((SwipeRefreshLayout) rootView, noDataTv, rv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
