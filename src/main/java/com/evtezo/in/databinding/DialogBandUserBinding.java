/*
 * Holds typed references to the message and OK text views of the dialog_band_user layout, whose
 * root is a FrameLayout. Both inflate overloads create the layout and pass its root to bind, which
 * finds each child and is the only caller of the private constructor.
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

public final class DialogBandUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView okTv;

  private DialogBandUserBinding(@NonNull FrameLayout rootView, @NonNull TextView messageTv,
      @NonNull TextView okTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBandUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBandUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because attaching is done separately below; if
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_band_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBandUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        // Leaving the labeled block keeps id set to the view that was not found, so the exception
        // below names it, for example messageTv when the layout lacks that view.
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogBandUserBinding((FrameLayout) rootView, messageTv, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
