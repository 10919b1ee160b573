/*
 * Binds the row_room_visitors layout: a FrameLayout root holding an SVGAImageView and a
 * RoundedImageView. inflate creates the tree and calls bind, which finds the two children by ID,
 * frameIv first. bind throws a NullPointerException naming the first child not found; otherwise it
 * returns a binding whose fields stay fixed for its life.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RowRoomVisitorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final RoundedImageView userIv;

  private RowRoomVisitorsBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView frameIv,
      @NonNull RoundedImageView userIv) {
    this.rootView = rootView;
    this.frameIv = frameIv;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // root joins parent only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.row_room_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.userIv;
      RoundedImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field is ever null.
      return new RowRoomVisitorsBinding((FrameLayout) rootView, frameIv, userIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
