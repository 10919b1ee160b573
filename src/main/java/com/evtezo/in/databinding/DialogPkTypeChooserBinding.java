/*
 * Holds typed references to the three text views of the dialog_pk_type_chooser layout, whose root
 * is a FrameLayout. The inflate overloads inflate the layout and call bind, which finds friendTv,
 * randomTv and titleTv by id in that order and throws at the first one missing. Only bind creates
 * instances, so every field is non-null.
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

public final class DialogPkTypeChooserBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts its argument to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final TextView titleTv;

  private DialogPkTypeChooserBinding(@NonNull FrameLayout rootView, @NonNull TextView friendTv,
      @NonNull TextView randomTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.friendTv = friendTv;
    this.randomTv = randomTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the dialog root, then attaches it by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pk_type_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkTypeChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If friendTv and randomTv are both absent, the exception names friendTv only, in the form
      // package:id/friendTv.
      id = R.id.friendTv;
      TextView friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.randomTv;
      TextView randomTv = ViewBindings.findChildViewById(rootView, id);
      if (randomTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new DialogPkTypeChooserBinding((FrameLayout) rootView, friendTv, randomTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
