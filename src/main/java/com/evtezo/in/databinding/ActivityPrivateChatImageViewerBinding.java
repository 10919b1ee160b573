/*
 * Binds the activity_private_chat_image_viewer layout, whose root is a FrameLayout, to three
 * ImageViews, a RecyclerView and a TextView. bind checks the ids in the order backIv, downloadIv,
 * rv, shareIv, tv and throws a NullPointerException with the resource name of the first one
 * absent. The root is also published as the field main, which is the same object getRoot returns.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityPrivateChatImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView downloadIv;

  /**
   * An alias of rootView, filled by a cast in bind rather than by a lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * Shows no items until the caller supplies an adapter and a layout manager. The binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tv;

  private ActivityPrivateChatImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView downloadIv, @NonNull FrameLayout main,
      @NonNull RecyclerView rv, @NonNull ImageView shareIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.downloadIv = downloadIv;
    this.main = main;
    this.rv = rv;
    this.shareIv = shareIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. With attachment
    // requested inside inflate, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_private_chat_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatImageViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.downloadIv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      // The cast sits between the downloadIv and rv lookups. A root of another type throws
      // ClassCastException here, before rv, shareIv and tv are checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityPrivateChatImageViewerBinding((FrameLayout) rootView, backIv, downloadIv,
          main, rv, shareIv, tv);
    }
    // Because id was reassigned before each lookup, it holds the failing id. For example, if
    // shareIv is missing, the message ends in ":id/shareIv" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
