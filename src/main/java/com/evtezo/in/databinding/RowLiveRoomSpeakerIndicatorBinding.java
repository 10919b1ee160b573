/*
 * Wraps the row_live_room_speaker_indicator layout, exposing its two required children as typed
 * fields under a FrameLayout root. inflate always inflates unattached, optionally adds the root to
 * the parent, then hands off to bind. bind resolves the two ids and throws, naming whichever one
 * is absent first.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;

public final class RowLiveRoomSpeakerIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView speakerIndicator;

  @NonNull
  public final LinearLayout speakerIndicatorFL;

  private RowLiveRoomSpeakerIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView speakerIndicator, @NonNull LinearLayout speakerIndicatorFL) {
    this.rootView = rootView;
    this.speakerIndicator = speakerIndicator;
    this.speakerIndicatorFL = speakerIndicatorFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveRoomSpeakerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveRoomSpeakerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_live_room_speaker_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveRoomSpeakerIndicatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides the report: with both views absent, the exception names speakerIndicator,
      // because the block exits at the first null.
      id = R.id.speakerIndicator;
      LottieAnimationView speakerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicator == null) {
        break missingId;
      }

      id = R.id.speakerIndicatorFL;
      LinearLayout speakerIndicatorFL = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicatorFL == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top view is not a FrameLayout throws
      // ClassCastException only after both lookups succeed.
      return new RowLiveRoomSpeakerIndicatorBinding((FrameLayout) rootView, speakerIndicator,
          speakerIndicatorFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
