/*
 * Binds the dialog_create_room layout, which has twelve child views beneath a FrameLayout root.
 * These are a room name field, an accept check box, two radio buttons with a RadioGroup, a
 * RecyclerView named bgRv, an image view, four text views and the selectFriendLL container.
 * Callers get an instance only through inflate or bind. bind checks all twelve ids in field order
 * before calling the private constructor, so every public field is non-null once construction
 * succeeds.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogCreateRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final RadioButton audioRb;

  @NonNull
  public final RecyclerView bgRv;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as TextView, unlike the Button fields with the same names in other dialog bindings, so
   * code shared between dialogs must not cast these to Button.
   */
  @NonNull
  public final TextView negBtn;

  @NonNull
  public final TextView posBtn;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final EditText roomNameEt;

  @NonNull
  public final LinearLayout selectFriendLL;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioButton videoRb;

  /**
   * Private so that an instance can only come from bind, which has already checked each argument
   * for null.
   */
  private DialogCreateRoomBinding(@NonNull FrameLayout rootView, @NonNull CheckBox acceptCb,
      @NonNull RadioButton audioRb, @NonNull RecyclerView bgRv, @NonNull ImageView iv,
      @NonNull TextView negBtn, @NonNull TextView posBtn, @NonNull RadioGroup rg,
      @NonNull EditText roomNameEt, @NonNull LinearLayout selectFriendLL, @NonNull TextView termsTv,
      @NonNull TextView titleTv, @NonNull RadioButton videoRb) {
    this.rootView = rootView;
    this.acceptCb = acceptCb;
    this.audioRb = audioRb;
    this.bgRv = bgRv;
    this.iv = iv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.rg = rg;
    this.roomNameEt = roomNameEt;
    this.selectFriendLL = selectFriendLL;
    this.termsTv = termsTv;
    this.titleTv = titleTv;
    this.videoRb = videoRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. Attaching here would make
    // addView below throw, because the view would already have a parent.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups stop at the first null. A layout missing both bgRv and termsTv reports
    // only bgRv, since termsTv is checked later.
    missingId: {
      id = R.id.acceptCb;
      CheckBox acceptCb = ViewBindings.findChildViewById(rootView, id);
      if (acceptCb == null) {
        break missingId;
      }

      id = R.id.audioRb;
      RadioButton audioRb = ViewBindings.findChildViewById(rootView, id);
      if (audioRb == null) {
        break missingId;
      }

      id = R.id.bgRv;
      RecyclerView bgRv = ViewBindings.findChildViewById(rootView, id);
      if (bgRv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.negBtn;
      TextView negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.posBtn;
      TextView posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.roomNameEt;
      EditText roomNameEt = ViewBindings.findChildViewById(rootView, id);
      if (roomNameEt == null) {
        break missingId;
      }

      id = R.id.selectFriendLL;
      LinearLayout selectFriendLL = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendLL == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoRb;
      RadioButton videoRb = ViewBindings.findChildViewById(rootView, id);
      if (videoRb == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a FrameLayout; a different root type
      // throws ClassCastException even when every child id is found.
      return new DialogCreateRoomBinding((FrameLayout) rootView, acceptCb, audioRb, bgRv, iv,
          negBtn, posBtn, rg, roomNameEt, selectFriendLL, termsTv, titleTv, videoRb);
    }
    // Only a break reaches this line, so id is whichever lookup returned null; getResourceName
    // itself throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
