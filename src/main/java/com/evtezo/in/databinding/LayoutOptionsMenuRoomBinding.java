/*
 * Wraps an inflated layout_options_menu_room view tree and exposes three required TextViews under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up endLiveTv, leaveRoomTv
 * and viewJoinReqTv in that order. bind throws NullPointerException naming the first one not
 * found, so no instance is built with a null field. The private constructor leaves bind as the
 * only way to create an instance.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutOptionsMenuRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endLiveTv;

  @NonNull
  public final TextView leaveRoomTv;

  @NonNull
  public final TextView viewJoinReqTv;

  private LayoutOptionsMenuRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endLiveTv, @NonNull TextView leaveRoomTv,
      @NonNull TextView viewJoinReqTv) {
    this.rootView = rootView;
    this.endLiveTv = endLiveTv;
    this.leaveRoomTv = leaveRoomTv;
    this.viewJoinReqTv = viewJoinReqTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsMenuRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsMenuRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent with attach false, and added only in the branch
    // below; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.layout_options_menu_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsMenuRoomBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands on the throw with id still set to that lookup's id; if all
    // three are absent, endLiveTv is reported.
    missingId: {
      id = R.id.endLiveTv;
      TextView endLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (endLiveTv == null) {
        break missingId;
      }

      id = R.id.leaveRoomTv;
      TextView leaveRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveRoomTv == null) {
        break missingId;
      }

      id = R.id.viewJoinReqTv;
      TextView viewJoinReqTv = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinReqTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException here.
      return new LayoutOptionsMenuRoomBinding((LinearLayout) rootView, endLiveTv, leaveRoomTv,
          viewJoinReqTv);
    }
    // getResourceName turns the id into a name such as com.evtezo.in:id/leaveRoomTv for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
