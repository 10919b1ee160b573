/*
 * Holds typed references to the views of the email-and-phone collector layout so a screen can
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * absent, and throws with that id's resource name. A successful bind returns an instance whose
 * public final fields are set once in the private constructor, with the FrameLayout root kept for
 * getRoot.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityEmailPhoneCollectorBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a FrameLayout rather than
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final NestedScrollView containerNSV;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailIL;

  @NonNull
  public final TextInputEditText phEt;

  @NonNull
  public final TextInputLayout phIL;

  @NonNull
  public final LinearLayout phLL;

  @NonNull
  public final Button proceedBtn;

  private ActivityEmailPhoneCollectorBinding(@NonNull FrameLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull NestedScrollView containerNSV,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailIL,
      @NonNull TextInputEditText phEt, @NonNull TextInputLayout phIL,
      @NonNull LinearLayout phLL, @NonNull Button proceedBtn) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.containerNSV = containerNSV;
    this.emailEt = emailEt;
    this.emailIL = emailIL;
    this.phEt = phEt;
    this.phIL = phIL;
    this.phLL = phLL;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailPhoneCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailPhoneCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so parent only supplies layout params; attaching
    // is done by addView below, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_phone_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPhoneCollectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run in the order written; if both ccp and proceedBtn were absent, the error would
    // name ccp, since the first null ends the block.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.containerNSV;
      NestedScrollView containerNSV = ViewBindings.findChildViewById(rootView, id);
      if (containerNSV == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailIL;
      TextInputLayout emailIL = ViewBindings.findChildViewById(rootView, id);
      if (emailIL == null) {
        break missingId;
      }

      id = R.id.phEt;
      TextInputEditText phEt = ViewBindings.findChildViewById(rootView, id);
      if (phEt == null) {
        break missingId;
      }

      id = R.id.phIL;
      TextInputLayout phIL = ViewBindings.findChildViewById(rootView, id);
      if (phIL == null) {
        break missingId;
      }

      id = R.id.phLL;
      LinearLayout phLL = ViewBindings.findChildViewById(rootView, id);
      if (phLL == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException after all lookups succeed.
      return new ActivityEmailPhoneCollectorBinding((FrameLayout) rootView, ccp, containerNSV,
          emailEt, emailIL, phEt, phIL, phLL, proceedBtn);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
