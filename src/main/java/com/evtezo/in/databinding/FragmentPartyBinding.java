/*
 * Binds the fragment_party layout, whose LinearLayout root holds six required child views: two
 * ImageViews, two TextViews, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build
 * the tree and pass it to bind. bind looks up the six ids in alphabetical order, throws a
 * NullPointerException naming the first absent one, and otherwise passes every reference to the
 * private constructor.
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

public final class FragmentPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noPartyTv;

  @NonNull
  public final RecyclerView recommendedRv;

  /**
   * Here the SwipeRefreshLayout is a child found by id, not the root. In FragmentPaymentsBinding,
   * by contrast, the root itself is the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPartyBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv, @NonNull ImageView filter, @NonNull TextView noPartyTv,
      @NonNull RecyclerView recommendedRv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.filter = filter;
    this.noPartyTv = noPartyTv;
    this.recommendedRv = recommendedRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind casts. parent,
    // if given, only supplies layout params, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryFlagIv;
      // The generic lookup is cast at assignment, so a view of the wrong class under an id throws
      // ClassCastException rather than reaching the missing-id path.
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

      id = R.id.noPartyTv;
      TextView noPartyTv = ViewBindings.findChildViewById(rootView, id);
      if (noPartyTv == null) {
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

      // The cast to LinearLayout runs only after all six lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-id message.
      return new FragmentPartyBinding((LinearLayout) rootView, countryFlagIv, countryNameTv, filter,
          noPartyTv, recommendedRv, swipeRefreshLayout);
    }
    // id still holds the value from the step that broke out, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
