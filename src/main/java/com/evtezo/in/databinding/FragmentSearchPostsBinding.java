/*
 * Binds the fragment_search_posts layout to a SwipeRefreshLayout root, a TextView and a
 * RecyclerView. Only the two children are found by ID. The srl field is the root itself, taken by
 * cast. inflate creates the tree and hands its root to bind, which either returns a full binding
 * or throws with the resource name of the first missing child.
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

public final class FragmentSearchPostsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView. Code can use either to reach the SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentSearchPostsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noDataTv, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so it returns the layout root. When attachToParent is
    // true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Lookups run noDataTv then rv. If both are missing, the first break fires with id equal to
    // R.id.noDataTv.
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

      // The root cannot be found among its own children, so it is cast directly. A root of any
      // other type fails here with ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentSearchPostsBinding((SwipeRefreshLayout) rootView, noDataTv, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
