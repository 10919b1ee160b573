/*
 * Binds the activity_otp layout, whose root is a FrameLayout, to typed fields: a container
 * LinearLayout, three buttons, six EditTexts and a TextView. Both inflate methods create the
 * hierarchy and hand it to bind, which checks each required id in turn and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, through getRoot and
 * through the public field main, and both refer to the same FrameLayout object.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final Button goBackBtn;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by a lookup, so
   * this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * Fields are declared alphabetically (Five, Four, One, Six, Three, Two), not in digit order. A
   * caller that needs the boxes in digit order must list them explicitly.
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
  public final TextView testOtpTv;

  @NonNull
  public final Button verifyBtn;

  /**
   * Parameters follow the same alphabetical order. With six EditText parameters in a row, two
   * swapped arguments would compile without complaint and mix up the digit boxes.
   */
  private ActivityOtpBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerLL,
      @NonNull Button goBackBtn, @NonNull FrameLayout main, @NonNull EditText otpFiveEt,
      @NonNull EditText otpFourEt, @NonNull EditText otpOneEt, @NonNull EditText otpSixEt,
      @NonNull EditText otpThreeEt, @NonNull EditText otpTwoEt, @NonNull Button resendBtn,
      @NonNull TextView testOtpTv, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.goBackBtn = goBackBtn;
    this.main = main;
    this.otpFiveEt = otpFiveEt;
    this.otpFourEt = otpFourEt;
    this.otpOneEt = otpOneEt;
    this.otpSixEt = otpSixEt;
    this.otpThreeEt = otpThreeEt;
    this.otpTwoEt = otpTwoEt;
    this.resendBtn = resendBtn;
    this.testOtpTv = testOtpTv;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's FrameLayout root, which bind needs. Passing
    // true would return the parent. The optional attachment happens just below.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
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

      // This cast runs between the goBackBtn and otpFiveEt lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException here, after containerLL and goBackBtn were
      // found but before any EditText is checked.
      FrameLayout main = (FrameLayout) rootView;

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

      id = R.id.testOtpTv;
      TextView testOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (testOtpTv == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      return new ActivityOtpBinding((FrameLayout) rootView, containerLL, goBackBtn, main,
          otpFiveEt, otpFourEt, otpOneEt, otpSixEt, otpThreeEt, otpTwoEt, resendBtn, testOtpTv,
          verifyBtn);
    }
    // id still holds the last value assigned before the break. For example, if otpSixEt is absent,
    // the message ends in ":id/otpSixEt" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
