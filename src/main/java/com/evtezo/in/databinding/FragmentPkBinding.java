/*
 * Inflates or wraps the fragment_pk layout and holds its six required child views as final fields,
 * with the LinearLayout root returned by getRoot. Both inflate overloads end in bind, which looks
 * up every view by ID and then either builds the holder or throws, so no instance ever has a null
 * field. An instance keeps nothing but these view references.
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

public final class FragmentPkBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout there; if the layout's root is another
   * type, bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recommendedRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv, @NonNull ImageView filter, @NonNull TextView noDataTv,
      @NonNull RecyclerView recommendedRv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.filter = filter;
    this.noDataTv = noDataTv;
    this.recommendedRv = recommendedRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. The parent only supplies layout parameters, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so after a break id names the first view
    // not found; the searches run from countryFlagIv to swipeRefreshLayout.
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

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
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

      return new FragmentPkBinding((LinearLayout) rootView, countryFlagIv, countryNameTv, filter,
          noDataTv, recommendedRv, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
