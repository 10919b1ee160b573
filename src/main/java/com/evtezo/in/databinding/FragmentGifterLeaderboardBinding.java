/*
 * Inflates fragment_gifter_leaderboard, or wraps a view already inflated from it, and exposes the
 * leaderboard list with its tabs, a loading overlay and an empty-state text. Both inflate
 * overloads end in bind. bind looks up noDataTv, pdFL, rv and tabLayout in that order and returns
 * a binding only if all four are present. It stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_gifter_leaderboard. Every field is required, so bind either
 * returns a full instance or throws.
 */
public final class FragmentGifterLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataTv;

  /**
   * The progress overlay is a FrameLayout rather than a ProgressBar.
   */
  @NonNull
  public final FrameLayout pdFL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentGifterLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataTv,
      @NonNull FrameLayout pdFL,
      @NonNull RecyclerView rv,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.pdFL = pdFL;
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifterLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifterLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gifter_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifterLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that could not be
    // found. For example, a layout without pdFL fails on the second lookup, and rv and tabLayout
    // are never searched.
    missingId: {
      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pdFL;
      FrameLayout pdFL = ViewBindings.findChildViewById(rootView, id);
      if (pdFL == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentGifterLeaderboardBinding((LinearLayout) rootView,
          noDataTv, pdFL, rv, tabLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
