/*
 * Binds the four required children of the row_chat_live_room_new layout to final fields: two
 * SVGAImageView instances, a LinearLayout and the TextView with id tv, all beneath a FrameLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind looks the children up
 * one by one in a fixed order and stops at the first absent one, throwing with that id's resource
 * name instead of returning a partly filled binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_chat_live_room_new.xml}.
 */
public final class RowChatLiveRoomNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowChatLiveRoomNewBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView charmLevelAnimView, @NonNull LinearLayout levelContainer,
      @NonNull TextView tv, @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.charmLevelAnimView = charmLevelAnimView;
    this.levelContainer = levelContainer;
    this.tv = tv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_chat_live_room_new, parent, false);
    // Attaching happens here, after inflation with attach false, so the returned binding still
    // points at the row rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatLiveRoomNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is charmLevelAnimView, levelContainer, tv, wealthLevelAnimView; when several
      // views are absent, only the first in this order is reported.
      id = R.id.charmLevelAnimView;
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // All four locals are non-null here because each null check above breaks out before reaching
      // this line.
      return new RowChatLiveRoomNewBinding((FrameLayout) rootView, charmLevelAnimView,
          levelContainer, tv, wealthLevelAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
