/*
 * Wraps the row_lucky_id layout, giving typed access to a Button, an ImageView and three TextViews
 * beneath a FrameLayout root. Instances are created only through the static methods: inflate
 * creates the tree and calls bind. bind checks the five ids in turn, returning a wrapper only when
 * all are present and otherwise throwing with the name of the first one missing.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowLuckyIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Private, so every instance has passed bind's null checks and all five view fields are
   * non-null.
   */
  private RowLuckyIdBinding(@NonNull FrameLayout rootView, @NonNull Button buyBtn,
      @NonNull ImageView checkIv, @NonNull TextView durationTv, @NonNull TextView nameTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.checkIv = checkIv;
    this.durationTv = durationTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLuckyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLuckyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached lets the root take layout params from it without
    // being added twice.
    View root = inflater.inflate(R.layout.row_lucky_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLuckyIdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run buyBtn, checkIv, durationTv, nameTv, priceTv in that order; if durationTv and
    // priceTv are both absent, only durationTv is reported.
    missingId: {
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new RowLuckyIdBinding((FrameLayout) rootView, buyBtn, checkIv, durationTv, nameTv,
          priceTv);
    }
    // id here is always the lookup that failed, since each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
