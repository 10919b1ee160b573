/*
 * Inflates or wraps the fragment_pk_leader_board_type layout and holds its FrameLayout
 * childFragContainer and TabLayout tabLayout under a LinearLayout root. inflate always ends in
 * bind, which either finds both views or throws, so neither field is ever null.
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

public final class FragmentPkLeaderBoardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFragContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPkLeaderBoardTypeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPkLeaderBoardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkLeaderBoardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; parent still
    // supplies layout parameters. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pk_leader_board_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkLeaderBoardTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves it on the missing view:
    // childFragContainer is checked before tabLayout, so if both are absent, only
    // childFragContainer is reported.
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

      return new FragmentPkLeaderBoardTypeBinding((LinearLayout) rootView, childFragContainer,
          tabLayout);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
