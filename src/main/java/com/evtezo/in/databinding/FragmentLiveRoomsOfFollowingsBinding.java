/*
 * Binds the fragment_live_rooms_of_followings layout, whose SwipeRefreshLayout root is also
 * exposed as srl, together with a RecyclerView and an included no-data block. bind finds the
 * include by id and wraps it in its own LayoutNoDataBinding, so callers reach that block's views
 * through noDataInclude rather than as fields of this class.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLiveRoomsOfFollowingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the included layout, not a raw view.
   */
  @NonNull
  public final LayoutNoDataBinding noDataInclude;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentLiveRoomsOfFollowingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutNoDataBinding noDataInclude, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.noDataInclude = noDataInclude;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomsOfFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomsOfFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to the parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_rooms_of_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomsOfFollowingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.noDataInclude;
      View noDataInclude = ViewBindings.findChildViewById(rootView, id);
      if (noDataInclude == null) {
        break missingId;
      }
      // Delegates to LayoutNoDataBinding.bind on the include's root; anything that call throws
      // propagates from here before rv is looked up.
      LayoutNoDataBinding binding_noDataInclude = LayoutNoDataBinding.bind(noDataInclude);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, so srl and getRoot return the same object; a root of another type
      // throws ClassCastException.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentLiveRoomsOfFollowingsBinding((SwipeRefreshLayout) rootView,
          binding_noDataInclude, rv, srl);
    }
    // Names the id that was not found, either the include or rv, depending on where the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
