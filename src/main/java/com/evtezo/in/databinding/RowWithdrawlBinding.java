/*
 * Binds the views of the row_withdrawl layout into typed final fields, so a caller looks each
 * child up once instead of on every use. The inflate methods build the view tree, optionally add
 * it to a parent, and then pass its root to bind. bind resolves every child by id and throws if
 * any one of them is absent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowWithdrawlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView remarksTv;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  private RowWithdrawlBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTv,
      @NonNull TextView remarksTv, @NonNull LinearLayout rootLL, @NonNull TextView statusTv,
      @NonNull TextView transactionIdTv, @NonNull ImageView typeIv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.remarksTv = remarksTv;
    this.rootLL = rootLL;
    this.statusTv = statusTv;
    this.transactionIdTv = transactionIdTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the returned root is the
    // layout's own root and not the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_withdrawl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWithdrawlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // A single throw path after the block can then report exactly that view.
    missingId: {
      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.remarksTv;
      TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout rootLL = (LinearLayout) rootView;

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

      id = R.id.typeIv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new RowWithdrawlBinding((LinearLayout) rootView, coinTv, remarksTv, rootLL, statusTv,
          transactionIdTv, typeIv, typeTv);
    }
    // The numeric id is turned into its resource name, in the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
