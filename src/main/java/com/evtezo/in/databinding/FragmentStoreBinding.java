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

/** The type Fragment store binding. */
public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Layout root. bind() casts the inflated view to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /** The Frag container. */
  @NonNull
  public final FragmentContainerView fragContainer;

  /** The Tab layout. */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; instances exist only after bind() has found both children.
   */
  private FragmentStoreBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflate fragment store binding.
   *
   * @param inflater the inflater
   * @return the fragment store binding
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment store binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment store binding
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root. parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment store binding.
   *
   * @param rootView the root view
   * @return the fragment store binding
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // A null lookup breaks out with id on that view. Only the first missing one is named.
    missingId: {
      id = R.id.fragContainer;
      // Typed as FragmentContainerView, so a differently typed view with this id throws
      // ClassCastException on assignment.
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentStoreBinding((LinearLayout) rootView, fragContainer, tabLayout);
    }
    // Names the missing view by resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
