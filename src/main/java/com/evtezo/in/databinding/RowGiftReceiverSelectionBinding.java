/*
 * Wraps the row_gift_receiver_selection layout in one binding object: a FrameLayout holding a text
 * view, a CardView and a rounded image. Callers inflate through either overload or call bind on an
 * inflated root. bind finds allTv, card and iv in that order and throws an exception naming the
 * first absent id, so a returned binding always holds all three.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowGiftReceiverSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final RoundedImageView iv;

  private RowGiftReceiverSelectionBinding(@NonNull FrameLayout rootView, @NonNull TextView allTv,
      @NonNull CardView card, @NonNull RoundedImageView iv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.card = card;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftReceiverSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the row unattached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftReceiverSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Attaching is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.row_gift_receiver_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGiftReceiverSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the failure path reports exactly the id that returned
    // null.
    missingId: {
      id = R.id.allTv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new RowGiftReceiverSelectionBinding((FrameLayout) rootView, allTv, card, iv);
    }
    // For example, if allTv exists but card does not, iv is never searched and the message names
    // card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
