/*
 * Wraps the row_message_they layout with the same four views, types and lookup order as
 * RowMessageMeBinding, differing only in the layout resource it inflates. Callers either inflate
 * the layout, optionally attaching it to a parent, or pass an existing root to bind. Both paths
 * end in bind's id checks, which yield a fully populated wrapper or a NullPointerException naming
 * the first missing id.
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

public final class RowMessageTheyBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it calls this only after all four lookups returned
   * non-null.
   */
  private RowMessageTheyBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentIv,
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
    return rootView;
  }

  @NonNull
  public static RowMessageTheyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageTheyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens afterwards through
    // addView, so the inflater returns the row root for bind instead of returning the parent.
    View root = inflater.inflate(R.layout.row_message_they, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageTheyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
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

      return new RowMessageTheyBinding((LinearLayout) rootView, attachmentIv, flashMsgTv, iv,
          timeTv);
    }
    // getResourceName gives the package-qualified id name; for example, a missing timeTv yields a
    // message ending in id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
