/*
 * Gives typed access to the views of the fragment_live layout, whose root is a LinearLayout.
 * inflate creates the tree and passes its root to bind. bind finds six required views under that
 * root and hands them to the private constructor, or throws naming the first one it cannot find.
 * The object holds only final references, each set once at construction.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noRecommendedDataTv;

  @NonNull
  public final RecyclerView recommendedRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind can build an instance, and only after all six lookups have returned
   * non-null.
   */
  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv, @NonNull ImageView filter,
      @NonNull TextView noRecommendedDataTv, @NonNull RecyclerView recommendedRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.filter = filter;
    this.noRecommendedDataTv = noRecommendedDataTv;
    this.recommendedRv = recommendedRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is always the layout's own LinearLayout, which
    // bind needs for its search and its cast.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // A true value with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. Each of these ids must belong to a
      // descendant of the root, not to the root itself.
      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.noRecommendedDataTv;
      TextView noRecommendedDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendedDataTv == null) {
        break missingId;
      }

      id = R.id.recommendedRv;
      RecyclerView recommendedRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Here the swipe refresh layout sits inside the LinearLayout root, so it is looked up like
      // any other child. In the bindings whose root is itself a SwipeRefreshLayout, it is cast
      // instead.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a tree with another root type
      // throws ClassCastException once all lookups have passed.
      return new FragmentLiveBinding((LinearLayout) rootView, countryFlagIv, countryNameTv, filter,
          noRecommendedDataTv, recommendedRv, swipeRefreshLayout);
    }
    // For example, this gives "com.evtezo.in:id/filter" when the filter image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
