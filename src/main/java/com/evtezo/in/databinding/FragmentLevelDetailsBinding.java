/*
 * Binds the fragment_level_details layout, whose FrameLayout root is the only view it holds.
 * inflate builds the tree and bind wraps its root without looking up any child views.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;

public final class FragmentLevelDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLevelDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelDetailsBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation, and it throws before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout; any other view type makes bind throw
    // ClassCastException.
    return new FragmentLevelDetailsBinding((FrameLayout) rootView);
  }
}
