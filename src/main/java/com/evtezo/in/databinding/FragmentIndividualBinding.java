/*
 * Gives typed access to the views of the fragment_individual layout: a LinearLayout root with six
 * children, namely two ImageViews, two TextViews, a RecyclerView and a SwipeRefreshLayout. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds all six children, each found and non-null. Callers either inflate the layout
 * through this class or pass an already inflated root to bind. After that, the fields and getRoot
 * reach the views with no further lookups.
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

/**
 * Instances never change: every field is final, is set once in the constructor and is not
 * reassigned by any method.
 */
public final class FragmentIndividualBinding implements ViewBinding {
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

  private FragmentIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryFlagIv, @NonNull TextView countryNameTv,
      @NonNull ImageView filter, @NonNull TextView noRecommendedDataTv,
      @NonNull RecyclerView recommendedRv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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
  public static FragmentIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no ViewGroup to take layout parameters from, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout parameters, and attaching happens
    // separately below. Calling with attachToParent true and a null parent therefore reaches
    // addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found. For example, if the flag and name views exist but filter does not, id ends as
    // R.id.filter and the message ends with that resource name.
    missingId: {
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
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but the cast still needs the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentIndividualBinding((LinearLayout) rootView, countryFlagIv, countryNameTv,
          filter, noRecommendedDataTv, recommendedRv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
