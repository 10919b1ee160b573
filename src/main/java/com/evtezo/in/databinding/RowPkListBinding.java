/*
 * Holds typed references to the row_pk_list views: a FrameLayout root, three TextViews and four
 * ImageViews. Both inflate overloads build the tree from the layout resource and pass it to bind.
 * bind looks up each child by id in a fixed order, then either returns a binding with every
 * reference set or throws naming the first id it could not find.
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

public final class RowPkListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ImageView followHostIv;

  @NonNull
  public final ImageView followOpponentIv;

  @NonNull
  public final TextView hostNameTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView opponentNameTv;

  private RowPkListBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTimeTv,
      @NonNull ImageView followHostIv, @NonNull ImageView followOpponentIv,
      @NonNull TextView hostNameTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView opponentNameTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.followHostIv = followHostIv;
    this.followOpponentIv = followOpponentIv;
    this.hostNameTv = hostNameTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.opponentNameTv = opponentNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // addView does the attaching. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPkListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id still holds the missing
    // view's id. Lookups stop at the first miss: if iv1 and iv2 are both absent, only iv1 is
    // named.
    missingId: {
      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.followHostIv;
      ImageView followHostIv = ViewBindings.findChildViewById(rootView, id);
      if (followHostIv == null) {
        break missingId;
      }

      id = R.id.followOpponentIv;
      ImageView followOpponentIv = ViewBindings.findChildViewById(rootView, id);
      if (followOpponentIv == null) {
        break missingId;
      }

      id = R.id.hostNameTv;
      TextView hostNameTv = ViewBindings.findChildViewById(rootView, id);
      if (hostNameTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.opponentNameTv;
      TextView opponentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (opponentNameTv == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new RowPkListBinding((FrameLayout) rootView, dateTimeTv, followHostIv,
          followOpponentIv, hostNameTv, iv1, iv2, opponentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
