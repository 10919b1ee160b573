/*
 * Binds the seven required children of the row_chats_live_room layout, including a nested
 * FrameLayout ivFL, to final fields beneath a FrameLayout root. inflate produces the row and
 * forwards it to bind. bind looks each id up beneath the root in a fixed order and either returns
 * a fully populated binding or throws, naming the first id it failed to find.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_chats_live_room.xml}.
 */
public final class RowChatsLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final ImageView frameIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final FrameLayout ivFL;

  @NonNull
  public final TextView timeTv;

  /**
   * Private: the only way to get an instance is through bind, after every view has been found.
   */
  private RowChatsLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIv,
      @NonNull TextView displayNameTv, @NonNull TextView flashMsgTv, @NonNull ImageView frameIv,
      @NonNull RoundedImageView iv, @NonNull FrameLayout ivFL, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.displayNameTv = displayNameTv;
    this.flashMsgTv = flashMsgTv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.ivFL = ivFL;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatsLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives no parent for layout parameters
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatsLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater turn the root's layout
    // attributes into parameters suited to parent without adding the row to it yet.
    View root = inflater.inflate(R.layout.row_chats_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatsLiveRoomBinding bind(@NonNull View rootView) {
    // Each path out of the block to the throw first assigns this, so the error always names a real
    // lookup.
    int id;
    missingId: {
      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivFL;
      // ivFL is found by searching beneath the root, so it may sit at any depth below it, not only
      // as a direct child.
      FrameLayout ivFL = ViewBindings.findChildViewById(rootView, id);
      if (ivFL == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new RowChatsLiveRoomBinding((FrameLayout) rootView, badgeIv, displayNameTv,
          flashMsgTv, frameIv, iv, ivFL, timeTv);
    }
    // Example: with frameIv absent, badgeIv, displayNameTv and flashMsgTv are found, and the
    // fourth lookup breaks with id set to R.id.frameIv. The message then ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
