/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so the binding is
 * just a typed handle on that root. inflate creates the tree and passes it to bind, which checks
 * and casts the root and does no id lookups, so there is no missing-view error path.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;

public final class ActivityOpenRoomFromSharedLinkHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOpenRoomFromSharedLinkHandlerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRoomFromSharedLinkHandlerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRoomFromSharedLinkHandlerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_room_from_shared_link_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRoomFromSharedLinkHandlerBinding bind(@NonNull View rootView) {
    // The androidx NonNull annotation is not checked at runtime, so a null root is rejected here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a ConstraintLayout.
    return new ActivityOpenRoomFromSharedLinkHandlerBinding((ConstraintLayout) rootView);
  }
}
