/*
 * Inflates the fragment_top_up_store layout and holds typed references to its
 * FragmentContainerView and TabLayout. Both inflate overloads end in bind, which finds the two
 * child views by id and is the only caller of the private constructor, so any instance has both
 * fields set.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTopUpStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTopUpStoreBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_store, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true needs a non-null
    // parent or parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpStoreBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentTopUpStoreBinding((LinearLayout) rootView, fragContainer, tabLayout);
    }
    // id still holds the first lookup that failed: with fragContainer found and tabLayout absent,
    // getResourceName returns tabLayout's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
