/*
 * Gives typed access to the views of the row_friend_request layout through one object, so callers
 * avoid repeated view lookups. Callers either use one of the inflate overloads, which always end
 * in bind, or pass an already inflated root to bind. bind looks up five child ids in a fixed order
 * and builds the holder only if every one is found. The fields are final, so a binding stays tied
 * to the view tree it was built from.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowFriendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final Button removeBtn;

  @NonNull
  public final TextView timeTv;

  private RowFriendRequestBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextView displayNameTv, @NonNull RoundedImageView iv, @NonNull Button removeBtn,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.removeBtn = removeBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is created detached, and the inflater builds no
    // parent-derived layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. parent is used only to build the root's layout
    // params, and the flag below decides whether the row is added to it.
    View root = inflater.inflate(R.layout.row_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a view is absent, the break leaves id holding
    // the first missing id in the order confirmBtn, displayNameTv, iv, removeBtn, timeTv.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      Button removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast needs the root itself
      // to be a LinearLayout, or it throws ClassCastException.
      return new RowFriendRequestBinding((LinearLayout) rootView, confirmBtn, displayNameTv, iv,
          removeBtn, timeTv);
    }
    // For example, if confirmBtn, displayNameTv and iv are found but removeBtn is not, the message
    // names removeBtn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
