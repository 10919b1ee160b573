/*
 * Binds pk_room_leaderboard to its LinearLayout root and the single ImageView pkLocalChair1IV.
 * bind finds it after either inflate overload builds the tree.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class PkRoomLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pkLocalChair1IV;

  /**
   * Private; bind is the only caller and passes an ImageView it has already found.
   */
  private PkRoomLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pkLocalChair1IV) {
    this.rootView = rootView;
    this.pkLocalChair1IV = pkLocalChair1IV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRoomLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRoomLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view handed to bind is this layout's root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.pk_room_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRoomLeaderboardBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so the id must sit on a descendant,
      // not on the root itself.
      id = R.id.pkLocalChair1IV;
      ImageView pkLocalChair1IV = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalChair1IV == null) {
        break missingId;
      }

      return new PkRoomLeaderboardBinding((LinearLayout) rootView, pkLocalChair1IV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when pkLocalChair1IV is absent, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
