/*
 * Inflates the row_inbox_message_me layout, or takes an already inflated view, and hands back
 * typed references to its root and four child views. Both inflate overloads end in bind. bind
 * looks each view up by id and builds the binding only when all of them are present, so callers
 * get either a complete set of non-null references or an exception.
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

/**
 * Holds references resolved once in bind, so callers can reach the views without repeating id
 * lookups.
 */
public final class RowInboxMessageMeBinding implements ViewBinding {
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

  private RowInboxMessageMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentIv, @NonNull TextView flashMsgTv, @NonNull RoundedImageView iv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.flashMsgTv = flashMsgTv;
    this.iv = iv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInboxMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, while attach stays false so the
    // view is not attached until the explicit addView below.
    View root = inflater.inflate(R.layout.row_inbox_message_me, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxMessageMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new RowInboxMessageMeBinding((LinearLayout) rootView, attachmentIv, flashMsgTv, iv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
