/*
 * Builds typed access to the row_inbox_message_they layout: inflate creates the view tree from the
 * layout resource, and bind resolves the root plus four children by id. The children have the same
 * ids and types as in the row_inbox_message_me binding, so code can fill either row the same way.
 * A missing child aborts bind with an exception that names that id.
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

public final class RowInboxMessageTheyBinding implements ViewBinding {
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

  private RowInboxMessageTheyBinding(@NonNull LinearLayout rootView,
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
  public static RowInboxMessageTheyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxMessageTheyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // instead of the row's root, and bind needs the row's root. Attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.row_inbox_message_they, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxMessageTheyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the block, so the ids of later views
      // are never checked.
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

      return new RowInboxMessageTheyBinding((LinearLayout) rootView, attachmentIv, flashMsgTv, iv,
          timeTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // timeTv is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
