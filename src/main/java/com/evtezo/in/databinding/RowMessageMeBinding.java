/*
 * Wraps the row_message_me layout, exposing a LinearLayout root with an ImageView, a
 * RoundedImageView and two TextViews as final fields. inflate always routes through bind, which
 * resolves the four children in order and throws a NullPointerException naming the first absent
 * id. RowMessageTheyBinding exposes the same four field names and types over a different layout.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowMessageMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView timeTv;

  private RowMessageMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentIv,
      @NonNull TextView flashMsgTv, @NonNull RoundedImageView iv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.flashMsgTv = flashMsgTv;
    this.iv = iv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind rather than doing a fresh lookup, so every call gives back
    // the same view.
    return rootView;
  }

  @NonNull
  public static RowMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageMeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Stopping at the first null keeps the later lookups from running; with iv absent, timeTv is
    // never searched.
    missingId: {
      id = R.id.attachmentIv;
      ImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, which happens
      // only after all four lookups have succeeded.
      return new RowMessageMeBinding((LinearLayout) rootView, attachmentIv, flashMsgTv, iv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
