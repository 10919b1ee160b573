/*
 * Wraps an inflated layout_profile_pic_with_frame_and_badge view tree and exposes four required
 * image views under a FrameLayout root. There are two SVGAImageViews for the badge and frame, a
 * RoundedImageView and a plain ImageView. Both inflate overloads end in bind, which looks up
 * badgeIv, frameIv, iv and verifiedIv in that order and throws on the first absent. getRoot()
 * returns FrameLayout here, unlike the LinearLayout roots of the other bindings.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutProfilePicWithFrameAndBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView badgeIv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView verifiedIv;

  private LayoutProfilePicWithFrameAndBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView badgeIv, @NonNull SVGAImageView frameIv, @NonNull RoundedImageView iv,
      @NonNull ImageView verifiedIv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.frameIv = frameIv;
    this.iv = iv;
    this.verifiedIv = verifiedIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePicWithFrameAndBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePicWithFrameAndBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; the branch below attaches, and a null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.layout_profile_pic_with_frame_and_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePicWithFrameAndBadgeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the four lookups reaches the throw with id holding that lookup's id; if
    // frameIv and iv are both absent, frameIv is named because it is checked first.
    missingId: {
      id = R.id.badgeIv;
      SVGAImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      // The generic lookup result is assigned to SVGAImageView, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.verifiedIv;
      ImageView verifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children are found; a root of another type
      // then throws ClassCastException.
      return new LayoutProfilePicWithFrameAndBadgeBinding((FrameLayout) rootView, badgeIv, frameIv,
          iv, verifiedIv);
    }
    // The id becomes a name such as com.evtezo.in:id/verifiedIv for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
