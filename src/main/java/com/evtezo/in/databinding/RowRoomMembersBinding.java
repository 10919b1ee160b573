/*
 * Keeps typed references to the row_room_members layout: a LinearLayout root with seven children,
 * including two SVGAImageView players from the svgaplayer library, three plain ImageViews and two
 * TextViews. Both inflate overloads create the tree and end in bind, which resolves the seven ids
 * one by one and calls the private constructor only when all were found; bind may also be called
 * on a root inflated by other means.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class RowRoomMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final ImageView bannedIv;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final ImageView chatOnOffIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  private RowRoomMembersBinding(@NonNull LinearLayout rootView, @NonNull TextView accountIdTv,
      @NonNull ImageView bannedIv, @NonNull SVGAImageView charmLevelAnimView,
      @NonNull ImageView chatOnOffIv, @NonNull TextView displayNameTv, @NonNull ImageView iv,
      @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.bannedIv = bannedIv;
    this.charmLevelAnimView = charmLevelAnimView;
    this.chatOnOffIv = chatOnOffIv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, because then it would return the parent and bind would look
    // inside the wrong view; passing the parent anyway gives the row fitting layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_room_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomMembersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.bannedIv;
      ImageView bannedIv = ViewBindings.findChildViewById(rootView, id);
      if (bannedIv == null) {
        break missingId;
      }

      id = R.id.charmLevelAnimView;
      // The result is cast to SVGAImageView on assignment, so a view with this id of a different
      // class throws ClassCastException here, not the missing-view error.
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

      id = R.id.chatOnOffIv;
      ImageView chatOnOffIv = ViewBindings.findChildViewById(rootView, id);
      if (chatOnOffIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new RowRoomMembersBinding((LinearLayout) rootView, accountIdTv, bannedIv,
          charmLevelAnimView, chatOnOffIv, displayNameTv, iv, wealthLevelAnimView);
    }
    // The message carries the resource name of the one id that failed first; a row missing
    // chatOnOffIv and wealthLevelAnimView reports chatOnOffIv only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
