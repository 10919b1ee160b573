/*
 * Exposes the five SwitchMaterial toggles of the app-alerts fragment layout as final fields, under
 * a FrameLayout root. inflate creates the layout, and bind resolves each switch by ID, failing
 * fast on the first one not present. The binding holds references only; switch state lives in the
 * views themselves and is neither read nor set here.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentAppAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial chatNotificationsSw;

  @NonNull
  public final SwitchMaterial eventNotificationsSw;

  @NonNull
  public final SwitchMaterial friendOnlineSw;

  @NonNull
  public final SwitchMaterial promotionalNotificationsSw;

  @NonNull
  public final SwitchMaterial roomCreationFromFriendSw;

  /**
   * All five parameters are SwitchMaterial, so their order must match the call in bind exactly; a
   * swap would compile and give one toggle's field another toggle's view.
   */
  private FragmentAppAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial chatNotificationsSw, @NonNull SwitchMaterial eventNotificationsSw,
      @NonNull SwitchMaterial friendOnlineSw,
      @NonNull SwitchMaterial promotionalNotificationsSw,
      @NonNull SwitchMaterial roomCreationFromFriendSw) {
    this.rootView = rootView;
    this.chatNotificationsSw = chatNotificationsSw;
    this.eventNotificationsSw = eventNotificationsSw;
    this.friendOnlineSw = friendOnlineSw;
    this.promotionalNotificationsSw = promotionalNotificationsSw;
    this.roomCreationFromFriendSw = roomCreationFromFriendSw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, so it is never added twice even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppAlertsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Checks follow the constructor's order: chat, event, friend-online, promotional,
    // room-creation; a layout lacking both friendOnlineSw and roomCreationFromFriendSw reports
    // only friendOnlineSw.
    missingId: {
      id = R.id.chatNotificationsSw;
      SwitchMaterial chatNotificationsSw = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationsSw == null) {
        break missingId;
      }

      id = R.id.eventNotificationsSw;
      SwitchMaterial eventNotificationsSw = ViewBindings.findChildViewById(rootView, id);
      if (eventNotificationsSw == null) {
        break missingId;
      }

      id = R.id.friendOnlineSw;
      SwitchMaterial friendOnlineSw = ViewBindings.findChildViewById(rootView, id);
      if (friendOnlineSw == null) {
        break missingId;
      }

      id = R.id.promotionalNotificationsSw;
      SwitchMaterial promotionalNotificationsSw = ViewBindings.findChildViewById(rootView, id);
      if (promotionalNotificationsSw == null) {
        break missingId;
      }

      id = R.id.roomCreationFromFriendSw;
      SwitchMaterial roomCreationFromFriendSw = ViewBindings.findChildViewById(rootView, id);
      if (roomCreationFromFriendSw == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the FrameLayout cast throws ClassCastException
      // if the root is any other view type.
      return new FragmentAppAlertsBinding((FrameLayout) rootView, chatNotificationsSw,
          eventNotificationsSw, friendOnlineSw, promotionalNotificationsSw,
          roomCreationFromFriendSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so no binding exists whose fields point at missing switches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
