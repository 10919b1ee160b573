/*
 * Binds layout_user_banned_time to its LinearLayout root, two Buttons, a RadioGroup and three
 * RadioButtons. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the six ids in a fixed order and returns an instance only when all are found. The first absent
 * id ends the search and is named in the thrown error. Fields are public and final, set once in
 * the private constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutUserBannedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RadioButton permanentlyBannedRb;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton thirtyMinsRb;

  @NonNull
  public final RadioButton twelveHrsRb;

  /**
   * Arguments follow the order of the lookups in bind, which run alphabetically by id name.
   */
  private LayoutUserBannedTimeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull RadioButton permanentlyBannedRb, @NonNull Button proceedBtn,
      @NonNull RadioGroup rg, @NonNull RadioButton thirtyMinsRb,
      @NonNull RadioButton twelveHrsRb) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.permanentlyBannedRb = permanentlyBannedRb;
    this.proceedBtn = proceedBtn;
    this.rg = rg;
    this.thirtyMinsRb = thirtyMinsRb;
    this.twelveHrsRb = twelveHrsRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBannedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBannedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment is applied afterwards, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_user_banned_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBannedTimeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view under test when the block is
      // left early.
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.permanentlyBannedRb;
      RadioButton permanentlyBannedRb = ViewBindings.findChildViewById(rootView, id);
      if (permanentlyBannedRb == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.thirtyMinsRb;
      RadioButton thirtyMinsRb = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinsRb == null) {
        break missingId;
      }

      id = R.id.twelveHrsRb;
      RadioButton twelveHrsRb = ViewBindings.findChildViewById(rootView, id);
      if (twelveHrsRb == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutUserBannedTimeBinding((LinearLayout) rootView, cancelBtn,
          permanentlyBannedRb, proceedBtn, rg, thirtyMinsRb, twelveHrsRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
