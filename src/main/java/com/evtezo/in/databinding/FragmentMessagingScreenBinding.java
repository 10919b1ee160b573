/*
 * Holds only the FrameLayout root of the fragment_messaging_screen layout, since no child views
 * are bound. Instances come from inflate, which builds the tree and forwards it, or from bind on
 * an existing tree; bind rejects null and casts the root.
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

public final class FragmentMessagingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMessagingScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params during inflation; attaching is done by the
    // addView below on request.
    View root = inflater.inflate(R.layout.fragment_messaging_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingScreenBinding bind(@NonNull View rootView) {
    // bind does no lookups, so this check alone decides the null case, throwing with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new FragmentMessagingScreenBinding((FrameLayout) rootView);
  }
}
