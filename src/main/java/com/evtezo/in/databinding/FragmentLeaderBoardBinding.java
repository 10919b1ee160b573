/*
 * Binds the fragment_leader_board layout, whose LinearLayout root must contain a FrameLayout with
 * id childFragContainer and a TabLayout with id tabLayout. inflate builds the tree and passes its
 * root to bind, which checks both children in that order before calling the private constructor.
 * As a result, both fields are non-null on every instance.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFragContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childFragContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.childFragContainer = childFragContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params, while addView below does the attaching. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id still names the lookup that returned null. For example, it names
    // childFragContainer if that view is absent, even when tabLayout is absent too.
    missingId: {
      id = R.id.childFragContainer;
      FrameLayout childFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentLeaderBoardBinding((LinearLayout) rootView, childFragContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
