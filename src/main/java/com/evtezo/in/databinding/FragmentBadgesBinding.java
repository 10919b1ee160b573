/*
 * Binds the badges fragment layout, rooted at a CoordinatorLayout, to a holder with an ImageView,
 * a TextView and a RecyclerView. bind looks each one up by ID in that order and constructs the
 * holder only when all three are found. The inflate overloads are thin wrappers that create the
 * view tree first.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentBadgesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Exposed as found; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentBadgesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView badgeIv,
      @NonNull TextView noDataTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.noDataTv = noDataTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, so a parent passed with attachToParent false
    // yields a detached view carrying layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If rv alone is missing, the first two lookups succeed and id ends as R.id.rv, so the message
    // names rv.
    missingId: {
      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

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

      // The CoordinatorLayout cast fails with ClassCastException if the layout's root is any other
      // type.
      return new FragmentBadgesBinding((CoordinatorLayout) rootView, badgeIv, noDataTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
