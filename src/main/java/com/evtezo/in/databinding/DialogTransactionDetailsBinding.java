/*
 * Binds the transaction-details dialog layout, whose root is a CardView. It holds references to a
 * close button and five text views: amount, date, pmTv, status and transaction id. inflate
 * inflates the layout, optionally attaches it, and then hands the root to bind. bind resolves all
 * six child views in order and builds the binding. If any of them is missing, it throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogTransactionDetailsBinding implements ViewBinding {
  /**
   * Unlike a FrameLayout root, this root is a CardView, so getRoot returns a CardView as well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView pmTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView transactionIdTv;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private DialogTransactionDetailsBinding(@NonNull CardView rootView, @NonNull TextView amountTv,
      @NonNull Button closeBtn, @NonNull TextView dateTv, @NonNull TextView pmTv,
      @NonNull TextView statusTv, @NonNull TextView transactionIdTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.closeBtn = closeBtn;
    this.dateTv = dateTv;
    this.pmTv = pmTv;
    this.statusTv = statusTv;
    this.transactionIdTv = transactionIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can receive the parent's layout params, but attaching is
    // left to the flag check below. That check throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order amountTv, closeBtn, dateTv, pmTv, statusTv,
    // transactionIdTv. Because id is set just before each one, a break leaves id equal to the
    // first missing view. For example, if dateTv and statusTv are both absent, the message names
    // dateTv.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.pmTv;
      TextView pmTv = ViewBindings.findChildViewById(rootView, id);
      if (pmTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a different root type throws
      // ClassCastException.
      return new DialogTransactionDetailsBinding((CardView) rootView, amountTv, closeBtn, dateTv,
          pmTv, statusTv, transactionIdTv);
    }
    // Only reached after a break, so id refers to a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
