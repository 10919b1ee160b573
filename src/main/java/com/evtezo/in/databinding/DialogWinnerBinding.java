/*
 * Binds the winner dialog layout, whose root is a CoordinatorLayout containing a CardView, two
 * text views and a RoundedImageView from the roundedimageview library. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also be used directly on an existing
 * root. bind looks up the four child views in a fixed order and returns a binding only when all
 * are present. Otherwise it throws for the first one it cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogWinnerBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView coinCountTv;

  @NonNull
  public final TextView goBackTv;

  @NonNull
  public final RoundedImageView iv;

  /**
   * Reached only from bind, so each field is non-null once the instance exists.
   */
  private DialogWinnerBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView card,
      @NonNull TextView coinCountTv, @NonNull TextView goBackTv, @NonNull RoundedImageView iv) {
    this.rootView = rootView;
    this.card = card;
    this.coinCountTv = coinCountTv;
    this.goBackTv = goBackTv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately from inflation: the inflater always gets false, and addView
    // below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the error path reports the view whose check failed. The
    // order is card, coinCountTv, goBackTv, iv, so a missing card stops the checks before any
    // other view is examined.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coinCountTv;
      TextView coinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCountTv == null) {
        break missingId;
      }

      id = R.id.goBackTv;
      TextView goBackTv = ViewBindings.findChildViewById(rootView, id);
      if (goBackTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new DialogWinnerBinding((CoordinatorLayout) rootView, card, coinCountTv, goBackTv, iv);
    }
    // Turns the missing view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
