/*
 * Wraps the fragment_messaging_list layout, whose root is a FrameLayout, with no child views
 * bound, so the binding carries only the root. inflate builds the tree and passes it to bind,
 * which checks for null and casts it.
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

public final class FragmentMessagingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMessagingListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_messaging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingListBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only guard: a null argument throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked beyond the language's own: a root that is not a FrameLayout throws
    // ClassCastException.
    return new FragmentMessagingListBinding((FrameLayout) rootView);
  }
}
