/*
 * Binds the row_post_images layout: a FrameLayout root holding one ImageView found under
 * R.id.postIv. inflate builds the tree and calls bind, which returns the binding or throws when
 * that id is absent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowPostImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView postIv;

  private RowPostImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView postIv) {
    this.rootView = rootView;
    this.postIv = postIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_post_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postIv;
      ImageView postIv = ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      return new RowPostImagesBinding((FrameLayout) rootView, postIv);
    }
    // Reached only when the postIv lookup broke out, so id still holds R.id.postIv and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
