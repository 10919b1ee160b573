/*
 * Inflates or wraps the fragment_pk_leadrboard layout and holds its FrameLayout childFragContainer
 * and TabLayout tabLayout under a LinearLayout root. It has the same fields and lookup order as
 * the binding for fragment_pk_leader_board_type, but it inflates a different layout resource. bind
 * either finds both views or throws, so neither field is ever null.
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

public final class FragmentPkLeadrboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFragContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPkLeadrboardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPkLeadrboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkLeadrboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view for bind, and the parent only lends
    // layout parameters. Setting attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pk_leadrboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkLeadrboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the view that was missing;
    // childFragContainer is checked first, then tabLayout.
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

      return new FragmentPkLeadrboardBinding((LinearLayout) rootView, childFragContainer,
          tabLayout);
    }
    // Turns the numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
