/*
 * Binds row_private_chat_image_viewer, whose root view is itself a PhotoView. bind does no child
 * lookups, so the binding only wraps that root. getRoot and iv give the caller the same view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class RowPrivateChatImageViewerBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView iv;

  private RowPrivateChatImageViewerBinding(@NonNull PhotoView rootView, @NonNull PhotoView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrivateChatImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrivateChatImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_private_chat_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrivateChatImageViewerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and the root are the same object. A root that is not a PhotoView throws a
    // ClassCastException here.
    PhotoView iv = (PhotoView) rootView;

    return new RowPrivateChatImageViewerBinding((PhotoView) rootView, iv);
  }
}
