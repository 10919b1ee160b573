/*
 * Holds the two child views of the row_room_house layout together with its FrameLayout root.
 * inflate produces the tree and passes it to bind, which finds both ids in order and builds the
 * binding only when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowRoomHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView roomNameTv;

  private RowRoomHouseBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row rather than the parent; addView
    // below does the attaching and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.row_room_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomHouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new RowRoomHouseBinding((FrameLayout) rootView, iv, roomNameTv);
    }
    // If the first lookup fails the search stops there, so the message names iv even when
    // roomNameTv is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
