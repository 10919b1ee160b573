/*
 * Binds the activity_withdraw layout to typed references for its text inputs, radio groups and
 * radio buttons, a spinner, a country code picker, text views and a button, plus the root. inflate
 * builds the view tree and hands its root to bind, which resolves every child view by id in a
 * fixed order and only then calls the private constructor. A single absent view aborts binding
 * with an exception naming that id. The field main is the root itself rather than a looked-up
 * child.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton banRb;

  @NonNull
  public final RadioButton bankRB;

  /**
   * A view from the com.hbb20 library; like the others, it must exist in the layout and be of this
   * class for bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText coinEt;

  @NonNull
  public final TextView coinsTv;

  /**
   * Typed as RadioGroup, not RadioButton, so the view with id currencyRb must be a RadioGroup or a
   * subclass.
   */
  @NonNull
  public final RadioGroup currencyRb;

  @NonNull
  public final RadioButton dollarRb;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final RadioButton indiaRb;

  /**
   * The layout root itself, the same object getRoot returns; it is never found by id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton pakistanRb;

  @NonNull
  public final RadioGroup paymentRg;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Spinner typeSp;

  @NonNull
  public final RadioButton upiRb;

  @NonNull
  public final Button withdrawBtn;

  /**
   * Arguments are positional and several share a type, six RadioButtons and three EditTexts, so
   * swapping two of them in a call still compiles while wiring the wrong views.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull ImageView backIv, @NonNull RadioButton banRb, @NonNull RadioButton bankRB,
      @NonNull CountryCodePicker ccp, @NonNull EditText coinEt, @NonNull TextView coinsTv,
      @NonNull RadioGroup currencyRb, @NonNull RadioButton dollarRb, @NonNull TextView historyTv,
      @NonNull RadioButton indiaRb, @NonNull LinearLayout main, @NonNull RadioButton pakistanRb,
      @NonNull RadioGroup paymentRg, @NonNull EditText phoneEt, @NonNull Spinner typeSp,
      @NonNull RadioButton upiRb, @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.backIv = backIv;
    this.banRb = banRb;
    this.bankRB = bankRB;
    this.ccp = ccp;
    this.coinEt = coinEt;
    this.coinsTv = coinsTv;
    this.currencyRb = currencyRb;
    this.dollarRb = dollarRb;
    this.historyTv = historyTv;
    this.indiaRb = indiaRb;
    this.main = main;
    this.pakistanRb = pakistanRb;
    this.paymentRg = paymentRg;
    this.phoneEt = phoneEt;
    this.typeSp = typeSp;
    this.upiRb = upiRb;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only yields layout parameters; a true attachToParent then
    // needs a non-null parent for the add.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accountEt;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException rather than returning null.
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banRb;
      RadioButton banRb = ViewBindings.findChildViewById(rootView, id);
      if (banRb == null) {
        break missingId;
      }

      id = R.id.bankRB;
      RadioButton bankRB = ViewBindings.findChildViewById(rootView, id);
      if (bankRB == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.coinEt;
      EditText coinEt = ViewBindings.findChildViewById(rootView, id);
      if (coinEt == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.currencyRb;
      RadioGroup currencyRb = ViewBindings.findChildViewById(rootView, id);
      if (currencyRb == null) {
        break missingId;
      }

      id = R.id.dollarRb;
      RadioButton dollarRb = ViewBindings.findChildViewById(rootView, id);
      if (dollarRb == null) {
        break missingId;
      }

      id = R.id.historyTv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.indiaRb;
      RadioButton indiaRb = ViewBindings.findChildViewById(rootView, id);
      if (indiaRb == null) {
        break missingId;
      }

      // main needs no check: it is the root cast to LinearLayout, so it can never trigger the
      // missing-id exit and is the same object as rootView in the constructor.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pakistanRb;
      RadioButton pakistanRb = ViewBindings.findChildViewById(rootView, id);
      if (pakistanRb == null) {
        break missingId;
      }

      id = R.id.paymentRg;
      RadioGroup paymentRg = ViewBindings.findChildViewById(rootView, id);
      if (paymentRg == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.typeSp;
      Spinner typeSp = ViewBindings.findChildViewById(rootView, id);
      if (typeSp == null) {
        break missingId;
      }

      id = R.id.upiRb;
      RadioButton upiRb = ViewBindings.findChildViewById(rootView, id);
      if (upiRb == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; rootView is cast again here and
      // passed alongside main, so both fields refer to one object.
      return new ActivityWithdrawBinding((LinearLayout) rootView, accountEt, backIv, banRb, bankRB,
          ccp, coinEt, coinsTv, currencyRb, dollarRb, historyTv, indiaRb, main, pakistanRb,
          paymentRg, phoneEt, typeSp, upiRb, withdrawBtn);
    }
    // After a break, id still names the lookup that failed; for example, a missing upiRb gives a
    // message ending in its resource name of the form package:id/upiRb, and views later in the
    // order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
