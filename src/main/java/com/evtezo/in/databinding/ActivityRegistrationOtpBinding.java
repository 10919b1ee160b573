/*
 * Binds the layout holding the six EditTexts otpOneEt to otpSixEt, along with their buttons and
 * labels, so callers reach each view as a field. Either inflate overload builds the view tree and
 * passes its root to bind. bind checks the twelve required children one after another and throws
 * on the first one missing; otherwise it wraps them in a binding whose root is a FrameLayout. All
 * fields are final and set only by the private constructor.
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

public final class ActivityRegistrationOtpBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as the FrameLayout that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final Button goBackBtn;

  /**
   * Fields are ordered by id name, not by screen position, so otpFiveEt precedes otpOneEt; code
   * that walks the six entries in sequence must pick them by name rather than by declaration
   * order.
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
  public final TextView otpTV;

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
   * Only bind calls this, after confirming that every argument is non-null, so none of the public
   * fields can hold null.
   */
  private ActivityRegistrationOtpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLL, @NonNull Button goBackBtn, @NonNull EditText otpFiveEt,
      @NonNull EditText otpFourEt, @NonNull EditText otpOneEt, @NonNull EditText otpSixEt,
      @NonNull TextView otpTV, @NonNull EditText otpThreeEt, @NonNull EditText otpTwoEt,
      @NonNull Button resendBtn, @NonNull TextView testOtpTv, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.goBackBtn = goBackBtn;
    this.otpFiveEt = otpFiveEt;
    this.otpFourEt = otpFourEt;
    this.otpOneEt = otpOneEt;
    this.otpSixEt = otpSixEt;
    this.otpTV = otpTV;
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
  public static ActivityRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller is responsible for
    // placing getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.activity_registration_otp, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationOtpBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Lookups follow the order containerLL, goBackBtn, otpFiveEt, otpFourEt, otpOneEt and so on;
    // if otpFourEt and otpOneEt were both absent, the exception names otpFourEt.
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

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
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

      // Every lookup passed by this point; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActivityRegistrationOtpBinding((FrameLayout) rootView, containerLL, goBackBtn,
          otpFiveEt, otpFourEt, otpOneEt, otpSixEt, otpTV, otpThreeEt, otpTwoEt, resendBtn,
          testOtpTv, verifyBtn);
    }
    // The message carries the full resource name of the first missing id, e.g.
    // "com.evtezo.in:id/resendBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind either yields a fully populated binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
