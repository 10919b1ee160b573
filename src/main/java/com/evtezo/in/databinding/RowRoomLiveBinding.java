/*
 * Binds the row_room_live layout: its LinearLayout root, an ImageView, a RoundedImageView and a
 * TextView. inflate builds the tree and hands the root to bind, which looks up the three ids in
 * order and constructs the binding only after each lookup returned a view, so the public fields
 * are non-null from then on.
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

public final class RowRoomLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView userNameTv;

  private RowRoomLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIv,
      @NonNull RoundedImageView iv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.iv = iv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater returns the new row, which bind needs; the parent
    // still supplies layout params, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_room_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new RowRoomLiveBinding((LinearLayout) rootView, badgeIv, iv, userNameTv);
    }
    // Only the first failed lookup is reported; a row lacking both badgeIv and userNameTv gives a
    // message naming badgeIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
