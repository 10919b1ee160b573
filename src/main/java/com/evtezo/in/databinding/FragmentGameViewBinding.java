/*
 * Inflates fragment_game_view, or wraps a view already inflated from it, as a binding whose only
 * view is the root FrameLayout. Both inflate overloads end in bind. With no child views to look
 * up, bind just checks the root for null and casts it.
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

/**
 * Holds the views of fragment_game_view. It exposes only the root, so bind does no child lookups.
 */
public final class FragmentGameViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGameViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, and the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new FragmentGameViewBinding((FrameLayout) rootView);
  }
}
