/*
 * Inflates or wraps the fragment_pk_list layout and holds four required views, a
 * FloatingActionButton, a LinearLayout, a RecyclerView and a SwipeRefreshLayout, under a
 * CoordinatorLayout root. Both inflate overloads hand the new root to bind, which looks up each
 * view by ID and throws on the first one missing, so every field of a built instance is non-null.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPkListBinding implements ViewBinding {
  /**
   * Cast to CoordinatorLayout in bind; a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addPkFab;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPkListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addPkFab, @NonNull LinearLayout noDataLL,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addPkFab = addPkFab;
    this.noDataLL = noDataLL;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs;
    // attaching happens below by hand. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break reports the first absent view in the order
    // addPkFab, noDataLL, rv, swipeRefreshLayout; if only rv is missing, the message names rv.
    missingId: {
      id = R.id.addPkFab;
      FloatingActionButton addPkFab = ViewBindings.findChildViewById(rootView, id);
      if (addPkFab == null) {
        break missingId;
      }

      id = R.id.noDataLL;
      LinearLayout noDataLL = ViewBindings.findChildViewById(rootView, id);
      if (noDataLL == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentPkListBinding((CoordinatorLayout) rootView, addPkFab, noDataLL, rv,
          swipeRefreshLayout);
    }
    // getResourceName gives the readable ID name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
