/*
 * Binds nine child views of layout fragment_room_management, among them roomTitleEt, roomTitleTv
 * and seatCountTv, to final fields under a FrameLayout root. The inflate overloads create the tree
 * and hand its root to bind, which looks each child up by id in declaration order. When every
 * lookup succeeds, bind calls the private constructor; otherwise it throws, naming the first id it
 * could not find. getRoot returns the same root that bind received.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRoomManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * Typed LinearLayout, and the lookup assigns to that type, so a different view class under this
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout audioPartySeatSettingsLL;

  @NonNull
  public final CardView closeCv;

  @NonNull
  public final ImageView editIv;

  /**
   * Looked up by id like the other children, not taken from rootView, even though it shares the
   * root's class.
   */
  @NonNull
  public final FrameLayout pdFL;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final EditText roomTitleEt;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final TextView seatCountTv;

  private FragmentRoomManagementBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout audioPartySeatSettingsLL, @NonNull CardView closeCv,
      @NonNull ImageView editIv, @NonNull FrameLayout pdFL, @NonNull ImageView removeIv,
      @NonNull EditText roomTitleEt, @NonNull TextView roomTitleTv, @NonNull TextView seatCountTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.audioPartySeatSettingsLL = audioPartySeatSettingsLL;
    this.closeCv = closeCv;
    this.editIv = editIv;
    this.pdFL = pdFL;
    this.removeIv = removeIv;
    this.roomTitleEt = roomTitleEt;
    this.roomTitleTv = roomTitleTv;
    this.seatCountTv = seatCountTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView then runs only when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nine lookups, a failure at editIv, the fourth, means addIv, audioPartySeatSettingsLL and
   * closeCv were found. id then holds R.id.editIv, and the remaining five ids are never searched.
   */
  @NonNull
  public static FragmentRoomManagementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.audioPartySeatSettingsLL;
      LinearLayout audioPartySeatSettingsLL = ViewBindings.findChildViewById(rootView, id);
      if (audioPartySeatSettingsLL == null) {
        break missingId;
      }

      id = R.id.closeCv;
      CardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.pdFL;
      FrameLayout pdFL = ViewBindings.findChildViewById(rootView, id);
      if (pdFL == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.roomTitleEt;
      EditText roomTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleEt == null) {
        break missingId;
      }

      id = R.id.roomTitleTv;
      TextView roomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTv == null) {
        break missingId;
      }

      id = R.id.seatCountTv;
      TextView seatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (seatCountTv == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null, which the @NonNull fields depend on;
      // the FrameLayout cast of the root can still throw.
      return new FragmentRoomManagementBinding((FrameLayout) rootView, addIv,
          audioPartySeatSettingsLL, closeCv, editIv, pdFL, removeIv, roomTitleEt, roomTitleTv,
          seatCountTv);
    }
    // getResourceName turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
