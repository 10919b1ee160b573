/*
 * Wraps an inflated row_room_recommended_party layout, exposing its FrameLayout root, one
 * ImageView and three TextViews as final fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the four children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a built binding never holds a null
 * field.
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

public final class RowRoomRecommendedPartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  private RowRoomRecommendedPartyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView roomNameTv, @NonNull TextView timeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.roomNameTv = roomNameTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomRecommendedPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomRecommendedPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_recommended_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomRecommendedPartyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. Falling out of it reaches the
    // error path below, which reads id to name the view. If bgIv and roomNameTv are found but
    // timeTv is missing, id is R.id.timeTv at the break.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new RowRoomRecommendedPartyBinding((FrameLayout) rootView, bgIv, roomNameTv, timeTv,
          userNameTv);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.evtezo.in:id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
