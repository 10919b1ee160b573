/*
 * Binds the splash layout: a CoordinatorLayout root holding a background ImageView, a
 * RoundedImageView logo, a FrameLayout container and four TextViews. Either inflate overload
 * builds the tree and hands the root to bind. bind checks the seven children in a fixed order and
 * either builds the binding or throws, naming the first absent id. Fields are final and assigned
 * only in the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the CoordinatorLayout type that bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final TextView liveTv;

  /**
   * Typed as RoundedImageView, so the view declared under this id in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView logoIv;

  @NonNull
  public final TextView skyTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView chatTv,
      @NonNull FrameLayout containerFL, @NonNull ImageView ivSplashBg, @NonNull TextView liveTv,
      @NonNull RoundedImageView logoIv, @NonNull TextView skyTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.chatTv = chatTv;
    this.containerFL = containerFL;
    this.ivSplashBg = ivSplashBg;
    this.liveTv = liveTv;
    this.logoIv = logoIv;
    this.skyTv = skyTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the manual addView below then
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Checks run chatTv, containerFL, ivSplashBg, liveTv, logoIv, skyTv, versionTv; if liveTv and
    // skyTv were both missing, liveTv is the one reported.
    missingId: {
      id = R.id.chatTv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.containerFL;
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.ivSplashBg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      // The lookup returns null when the id is absent, but it does not check the view's type; a
      // view of the wrong class fails at this assignment instead.
      RoundedImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.skyTv;
      TextView skyTv = ViewBindings.findChildViewById(rootView, id);
      if (skyTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Every child was found by this point; the cast throws ClassCastException when the root is
      // not a CoordinatorLayout.
      return new ActivitySplashBinding((CoordinatorLayout) rootView, chatTv, containerFL,
          ivSplashBg, liveTv, logoIv, skyTv, versionTv);
    }
    // The message names the first missing id in full, e.g. "com.evtezo.in:id/versionTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers must catch that type to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
