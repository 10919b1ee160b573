/*
 * Wraps the row_payment layout, exposing six TextViews and one ImageView under a FrameLayout root.
 * Instances are built only by bind, whether reached from inflate or called on an existing view.
 * bind searches seven ids in a fixed order and throws a NullPointerException naming the first that
 * is absent. Instances keep only these references and add no behaviour of their own.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView pmIv;

  @NonNull
  public final TextView pmTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView transactionIdTv;

  /**
   * Receives views that bind has already checked for null; the constructor itself performs no
   * checks.
   */
  private RowPaymentBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView dateTv, @NonNull TextView descTv, @NonNull ImageView pmIv,
      @NonNull TextView pmTv, @NonNull TextView titleTv, @NonNull TextView transactionIdTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.pmIv = pmIv;
    this.pmTv = pmTv;
    this.titleTv = titleTv;
    this.transactionIdTv = transactionIdTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params cannot be resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, which means parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order is amountTv, dateTv, descTv, pmIv, pmTv, titleTv, transactionIdTv; a row missing
    // both pmIv and transactionIdTv reports only pmIv.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.pmIv;
      // pmIv is the only ImageView lookup here; a view with this id that is not an ImageView
      // raises ClassCastException rather than the missing-view error.
      ImageView pmIv = ViewBindings.findChildViewById(rootView, id);
      if (pmIv == null) {
        break missingId;
      }

      id = R.id.pmTv;
      TextView pmTv = ViewBindings.findChildViewById(rootView, id);
      if (pmTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      return new RowPaymentBinding((FrameLayout) rootView, amountTv, dateTv, descTv, pmIv, pmTv,
          titleTv, transactionIdTv);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
