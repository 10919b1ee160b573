/*
 * Holds typed references to the views of the dialog_payment_amount layout: an amount input, a
 * message text and two buttons under a FrameLayout root. Both inflate methods end in bind, and
 * callers with an already inflated root can call bind directly. bind looks up each required child
 * by id and throws if one is missing, so a returned instance has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogPaymentAmountBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  private DialogPaymentAmountBinding(@NonNull FrameLayout rootView,
      @NonNull EditText amountEt, @NonNull TextView flashMsgTv, @NonNull Button negBtn,
      @NonNull Button posBtn) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.flashMsgTv = flashMsgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, while parent
    // still supplies layout params; the root is then added by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one checked,
      // here amountEt, is named in the exception.
      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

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

      return new DialogPaymentAmountBinding((FrameLayout) rootView, amountEt, flashMsgTv, negBtn,
          posBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
