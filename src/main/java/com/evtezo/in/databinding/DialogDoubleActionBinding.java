/*
 * Binds the dialog_double_action layout, which holds a title text, a flashMsgTv text and two
 * Button fields, negBtn and posBtn, under a FrameLayout root. inflate builds the view tree and
 * defers to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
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

public final class DialogDoubleActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final TextView titleTv;

  private DialogDoubleActionBinding(@NonNull FrameLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull Button negBtn, @NonNull Button posBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's layout_ attributes from the
    // XML are not turned into layout parameters, because there is no container to build them.
    View root = inflater.inflate(R.layout.dialog_double_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only titleTv is missing, flashMsgTv, negBtn and posBtn are found, id is left at
    // R.id.titleTv, and the message ends with that id's resource name.
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.negBtn;
      Button negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the constructor arguments is
      // null.
      return new DialogDoubleActionBinding((FrameLayout) rootView, flashMsgTv, negBtn, posBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
