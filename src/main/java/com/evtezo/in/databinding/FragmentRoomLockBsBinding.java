/*
 * Binds five child views of layout fragment_room_lock_bs, including roomPasswordEt and
 * updatePasswordBtn, to final fields under a FrameLayout root. inflate produces the tree and bind
 * resolves each id in turn. bind builds the binding only when all five are present and otherwise
 * throws for the first one missing.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRoomLockBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView closeCv;

  /**
   * A FrameLayout found by id like the other children, not taken from rootView, even though it
   * shares the root's class.
   */
  @NonNull
  public final FrameLayout pdFL;

  @NonNull
  public final TextView removePasswordTv;

  @NonNull
  public final EditText roomPasswordEt;

  @NonNull
  public final Button updatePasswordBtn;

  private FragmentRoomLockBsBinding(@NonNull FrameLayout rootView, @NonNull CardView closeCv,
      @NonNull FrameLayout pdFL, @NonNull TextView removePasswordTv,
      @NonNull EditText roomPasswordEt, @NonNull Button updatePasswordBtn) {
    this.rootView = rootView;
    this.closeCv = closeCv;
    this.pdFL = pdFL;
    this.removePasswordTv = removePasswordTv;
    this.roomPasswordEt = roomPasswordEt;
    this.updatePasswordBtn = updatePasswordBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static FragmentRoomLockBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when asked, so a null parent with attachToParent
   * true throws there.
   */
  @NonNull
  public static FragmentRoomLockBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_lock_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is closeCv, pdFL, removePasswordTv, roomPasswordEt, updatePasswordBtn. With only
   * updatePasswordBtn missing, four lookups pass and id holds R.id.updatePasswordBtn when the
   * block is left.
   */
  @NonNull
  public static FragmentRoomLockBsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeCv;
      CardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.pdFL;
      FrameLayout pdFL = ViewBindings.findChildViewById(rootView, id);
      if (pdFL == null) {
        break missingId;
      }

      id = R.id.removePasswordTv;
      TextView removePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (removePasswordTv == null) {
        break missingId;
      }

      id = R.id.roomPasswordEt;
      EditText roomPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (roomPasswordEt == null) {
        break missingId;
      }

      id = R.id.updatePasswordBtn;
      Button updatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBtn == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout, or the cast throws ClassCastException even
      // after all lookups passed.
      return new FragmentRoomLockBsBinding((FrameLayout) rootView, closeCv, pdFL, removePasswordTv,
          roomPasswordEt, updatePasswordBtn);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
