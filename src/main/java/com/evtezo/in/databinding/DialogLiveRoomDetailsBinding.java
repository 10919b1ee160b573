/*
 * Gives typed access to the five required children of the dialog_live_room_details layout, four
 * TextViews and one Button, under a FrameLayout root. inflate passes the inflated root to bind.
 * bind looks up each id in order, then either throws naming the first missing one or builds the
 * binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Its root, and the type getRoot returns, is FrameLayout, matching the cast in bind.
 */
public final class DialogLiveRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinCountTv;

  @NonNull
  public final TextView elapsedTimeTv;

  @NonNull
  public final Button exitRoomBtn;

  @NonNull
  public final TextView followersCountTv;

  @NonNull
  public final TextView visitorCountTv;

  private DialogLiveRoomDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coinCountTv, @NonNull TextView elapsedTimeTv, @NonNull Button exitRoomBtn,
      @NonNull TextView followersCountTv, @NonNull TextView visitorCountTv) {
    this.rootView = rootView;
    this.coinCountTv = coinCountTv;
    this.elapsedTimeTv = elapsedTimeTv;
    this.exitRoomBtn = exitRoomBtn;
    this.followersCountTv = followersCountTv;
    this.visitorCountTv = visitorCountTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root for bind to cast. When
    // attachment is requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in the order coinCountTv, elapsedTimeTv, exitRoomBtn, followersCountTv,
    // visitorCountTv, so a missing exitRoomBtn is reported even if visitorCountTv is missing too.
    missingId: {
      id = R.id.coinCountTv;
      TextView coinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCountTv == null) {
        break missingId;
      }

      id = R.id.elapsedTimeTv;
      TextView elapsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeTv == null) {
        break missingId;
      }

      id = R.id.exitRoomBtn;
      Button exitRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitRoomBtn == null) {
        break missingId;
      }

      id = R.id.followersCountTv;
      TextView followersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followersCountTv == null) {
        break missingId;
      }

      id = R.id.visitorCountTv;
      TextView visitorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      // All five views were found; rootView must be a FrameLayout for this cast to succeed.
      return new DialogLiveRoomDetailsBinding((FrameLayout) rootView, coinCountTv, elapsedTimeTv,
          exitRoomBtn, followersCountTv, visitorCountTv);
    }
    // Names the missing id in the exception, so a layout lacking one of these views fails at bind
    // with a message that identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
