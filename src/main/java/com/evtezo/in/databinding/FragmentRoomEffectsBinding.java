/*
 * Binds the five SwitchCompat views of layout fragment_room_effects to final fields under a
 * FrameLayout root. The inflate overloads create the tree and pass it to bind, which looks each
 * switch up by id. bind then either builds the binding through the private constructor or throws
 * for the first switch that is absent. getRoot hands back the same FrameLayout that bind received.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRoomEffectsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat backgroundAnimationSw;

  @NonNull
  public final SwitchCompat joinRoomAnimationSw;

  @NonNull
  public final SwitchCompat messageSoundsSw;

  @NonNull
  public final SwitchCompat playEffectSoundSw;

  @NonNull
  public final SwitchCompat roomEnterAnimationSw;

  private FragmentRoomEffectsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat backgroundAnimationSw, @NonNull SwitchCompat joinRoomAnimationSw,
      @NonNull SwitchCompat messageSoundsSw, @NonNull SwitchCompat playEffectSoundSw,
      @NonNull SwitchCompat roomEnterAnimationSw) {
    this.rootView = rootView;
    this.backgroundAnimationSw = backgroundAnimationSw;
    this.joinRoomAnimationSw = joinRoomAnimationSw;
    this.messageSoundsSw = messageSoundsSw;
    this.playEffectSoundSw = playEffectSoundSw;
    this.roomEnterAnimationSw = roomEnterAnimationSw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentRoomEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView runs only when attachToParent is true, so the
   * view joins parent at most once. A true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentRoomEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with backgroundAnimationSw, joinRoomAnimationSw and messageSoundsSw present but
   * playEffectSoundSw absent, the fourth check breaks out with id equal to R.id.playEffectSoundSw,
   * and roomEnterAnimationSw is never searched.
   */
  @NonNull
  public static FragmentRoomEffectsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundAnimationSw;
      SwitchCompat backgroundAnimationSw = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimationSw == null) {
        break missingId;
      }

      id = R.id.joinRoomAnimationSw;
      SwitchCompat joinRoomAnimationSw = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomAnimationSw == null) {
        break missingId;
      }

      id = R.id.messageSoundsSw;
      SwitchCompat messageSoundsSw = ViewBindings.findChildViewById(rootView, id);
      if (messageSoundsSw == null) {
        break missingId;
      }

      id = R.id.playEffectSoundSw;
      SwitchCompat playEffectSoundSw = ViewBindings.findChildViewById(rootView, id);
      if (playEffectSoundSw == null) {
        break missingId;
      }

      id = R.id.roomEnterAnimationSw;
      SwitchCompat roomEnterAnimationSw = ViewBindings.findChildViewById(rootView, id);
      if (roomEnterAnimationSw == null) {
        break missingId;
      }

      // Every switch is non-null here, which the fields' @NonNull marks rely on; the cast needs
      // the layout root to be a FrameLayout.
      return new FragmentRoomEffectsBinding((FrameLayout) rootView, backgroundAnimationSw,
          joinRoomAnimationSw, messageSoundsSw, playEffectSoundSw, roomEnterAnimationSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
