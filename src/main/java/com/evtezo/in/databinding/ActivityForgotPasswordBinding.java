/*
 * Binds the forgot-password layout: a country code picker, a LinearLayout, a NestedScrollView, two
 * buttons and a TextInputEditText, under a FrameLayout root. Inflating goes through bind, which
 * checks six ids in order and throws on the first absent one, naming it by resource name. Fields
 * are public, final and assigned once by the private constructor, so a binding keeps the views it
 * was built with for its whole life.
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
import com.hbb20.CountryCodePicker;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final NestedScrollView containerNSV;

  @NonNull
  public final Button goBackBtn;

  /**
   * Looked up and cast as a TextInputEditText, so the view under R.id.phIL must be that type for
   * bind to return.
   */
  @NonNull
  public final TextInputEditText phIL;

  @NonNull
  public final Button sendOtpBtn;

  private ActivityForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull LinearLayout containerLL,
      @NonNull NestedScrollView containerNSV, @NonNull Button goBackBtn,
      @NonNull TextInputEditText phIL, @NonNull Button sendOtpBtn) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.containerLL = containerLL;
    this.containerNSV = containerNSV;
    this.goBackBtn = goBackBtn;
    this.phIL = phIL;
    this.sendOtpBtn = sendOtpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run ccp, containerLL, containerNSV, goBackBtn, phIL, sendOtpBtn; if both goBackBtn
    // and sendOtpBtn are missing, goBackBtn is reported.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.containerNSV;
      NestedScrollView containerNSV = ViewBindings.findChildViewById(rootView, id);
      if (containerNSV == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.phIL;
      TextInputEditText phIL = ViewBindings.findChildViewById(rootView, id);
      if (phIL == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      Button sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout only runs once all six children are found.
      return new ActivityForgotPasswordBinding((FrameLayout) rootView, ccp, containerLL,
          containerNSV, goBackBtn, phIL, sendOtpBtn);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
