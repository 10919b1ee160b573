/*
 * Wraps an inflated layout_profile_frame_details view tree and exposes a required Button and
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which finds buyBtn
 * and then rv. bind throws on the first one absent, so no instance is built with a null field. The
 * private constructor makes bind the only way to create an instance.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutProfileFrameDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final RecyclerView rv;

  private LayoutProfileFrameDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button buyBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileFrameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFrameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attach is done by the branch below, which throws
    // from addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_profile_frame_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFrameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // buyBtn is looked up before rv, so when both are absent the message names buyBtn only.
    missingId: {
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup's generic result is assigned to RecyclerView, so a view with this id of another
      // type fails with ClassCastException rather than returning null.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutProfileFrameDetailsBinding((LinearLayout) rootView, buyBtn, rv);
    }
    // The name has the form package:type/name, e.g. com.evtezo.in:id/rv when only rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
