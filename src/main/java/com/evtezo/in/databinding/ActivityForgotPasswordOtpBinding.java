/*
 * Binds the OTP entry layout: six EditText fields, resend and verify buttons, a go-back button and
 * a LinearLayout, under a FrameLayout root. Both inflate overloads produce the view tree and pass
 * its root to bind, which looks up ten ids one by one. bind throws a NullPointerException naming
 * the first absent id. Only when all ten are found does the private constructor store them in
 * final public fields.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final Button goBackBtn;

  /**
   * The six otp*Et fields are separate EditText views; nothing here combines their text, so any
   * reader must collect all six itself.
   */
  @NonNull
  public final EditText otpFiveEt;

  @NonNull
  public final EditText otpFourEt;

  @NonNull
  public final EditText otpOneEt;

  @NonNull
  public final EditText otpSixEt;

  @NonNull
  public final EditText otpThreeEt;

  @NonNull
  public final EditText otpTwoEt;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final Button verifyBtn;

  /**
   * Private, so instances come only from bind after every lookup is non-null.
   */
  private ActivityForgotPasswordOtpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLL, @NonNull Button goBackBtn, @NonNull EditText otpFiveEt,
      @NonNull EditText otpFourEt, @NonNull EditText otpOneEt, @NonNull EditText otpSixEt,
      @NonNull EditText otpThreeEt, @NonNull EditText otpTwoEt, @NonNull Button resendBtn,
      @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.goBackBtn = goBackBtn;
    this.otpFiveEt = otpFiveEt;
    this.otpFourEt = otpFourEt;
    this.otpOneEt = otpOneEt;
    this.otpSixEt = otpSixEt;
    this.otpThreeEt = otpThreeEt;
    this.otpTwoEt = otpTwoEt;
    this.resendBtn = resendBtn;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater attaching; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups follow otpFive, otpFour, otpOne, otpSix, otpThree, otpTwo rather than numeric order,
    // so with otpOneEt and otpFiveEt both absent the error names otpFiveEt.
    missingId: {
      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.otpFiveEt;
      EditText otpFiveEt = ViewBindings.findChildViewById(rootView, id);
      if (otpFiveEt == null) {
        break missingId;
      }

      id = R.id.otpFourEt;
      EditText otpFourEt = ViewBindings.findChildViewById(rootView, id);
      if (otpFourEt == null) {
        break missingId;
      }

      id = R.id.otpOneEt;
      EditText otpOneEt = ViewBindings.findChildViewById(rootView, id);
      if (otpOneEt == null) {
        break missingId;
      }

      id = R.id.otpSixEt;
      EditText otpSixEt = ViewBindings.findChildViewById(rootView, id);
      if (otpSixEt == null) {
        break missingId;
      }

      id = R.id.otpThreeEt;
      EditText otpThreeEt = ViewBindings.findChildViewById(rootView, id);
      if (otpThreeEt == null) {
        break missingId;
      }

      id = R.id.otpTwoEt;
      EditText otpTwoEt = ViewBindings.findChildViewById(rootView, id);
      if (otpTwoEt == null) {
        break missingId;
      }

      id = R.id.resendBtn;
      Button resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      // verifyBtn is checked last, so its absence is reported only when every other view was
      // found.
      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; otherwise a ClassCastException follows
      // despite all lookups succeeding.
      return new ActivityForgotPasswordOtpBinding((FrameLayout) rootView, containerLL, goBackBtn,
          otpFiveEt, otpFourEt, otpOneEt, otpSixEt, otpThreeEt, otpTwoEt, resendBtn, verifyBtn);
    }
    // The id still set when the block was left becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
