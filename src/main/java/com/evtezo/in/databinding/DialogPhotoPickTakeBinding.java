/*
 * Holds typed references to the three text views of the dialog_photo_pick_take layout, whose root
 * is a FrameLayout. The inflate overloads inflate the layout and hand the root to bind, which
 * finds each child by id and throws naming the first one missing. Instances are only built inside
 * bind after every lookup succeeds.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogPhotoPickTakeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final TextView titleTv;

  private DialogPhotoPickTakeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cameraTv, @NonNull TextView galleryTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cameraTv = cameraTv;
    this.galleryTv = galleryTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPickTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false here; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_pick_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickTakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order cameraTv, galleryTv, titleTv; if cameraTv and titleTv are both
      // absent, the message names only cameraTv, in the form package:id/cameraTv.
      id = R.id.cameraTv;
      TextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.galleryTv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new DialogPhotoPickTakeBinding((FrameLayout) rootView, cameraTv, galleryTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
