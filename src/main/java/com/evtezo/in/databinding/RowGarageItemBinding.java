/*
 * Collects the seven views of a row_garage_item row into final fields of one binding: a buy
 * button, two images and four text views under a FrameLayout root. inflate builds the view tree
 * and always finishes by calling bind, which a caller can also use on an existing root. bind
 * checks the ids one after another and stops at the first absent one. A binding therefore exists
 * only when the layout provides every view.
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

public final class RowGarageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView priceTv;

  private RowGarageItemBinding(@NonNull FrameLayout rootView, @NonNull Button buyBtn,
      @NonNull ImageView checkIv, @NonNull TextView durationTv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView playTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.checkIv = checkIv;
    this.durationTv = durationTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.playTv = playTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGarageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is built detached, without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGarageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that adding the row happens at most once, through the check
    // below.
    View root = inflater.inflate(R.layout.row_garage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGarageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order buyBtn, checkIv, durationTv, iv, nameTv, playTv, priceTv. A break
    // out of this block skips the constructor and leaves id on the first id not found.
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new RowGarageItemBinding((FrameLayout) rootView, buyBtn, checkIv, durationTv, iv,
          nameTv, playTv, priceTv);
    }
    // For instance, if only priceTv is absent, six lookups succeed and the message names priceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
