/*
 * Binds the fragment_search_people layout, whose root is a SwipeRefreshLayout, to typed
 * references. Only noDataTv and rv are looked up by ID. srl is the root itself, so rootView and
 * srl hold the same object. inflate builds the tree and calls bind, which throws naming the first
 * missing child.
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

public final class FragmentSearchPeopleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView. bind takes it by casting the root, not through a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentSearchPeopleBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // id is set before each lookup so a break names the failing view. For example, if rv is
    // absent, noDataTv passes and R.id.rv is reported.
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

      // findChildViewById looks among the root's children, not the root itself, so the root is
      // used directly. This cast fails with ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentSearchPeopleBinding((SwipeRefreshLayout) rootView, noDataTv, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
