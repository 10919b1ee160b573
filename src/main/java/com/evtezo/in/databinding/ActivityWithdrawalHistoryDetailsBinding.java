/*
 * Binds the activity_withdrawal_history_details layout to typed references for many text views,
 * the back image, two inner LinearLayouts each paired with a plain View, and the root. inflate
 * builds the view tree and hands the root to bind, which resolves every child view by id in a
 * fixed order. The private constructor runs only after all lookups succeed, so callers never see a
 * partly filled holder. main is the root itself rather than a looked-up child.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityWithdrawalHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bonusLL;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bonusV;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView currentStatusTv;

  /**
   * The root again, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView requestStatusTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout tdsLL;

  /**
   * Like bonusV, a plain View, so only the presence of the id is checked, not the view's class.
   */
  @NonNull
  public final View tdsV;

  @NonNull
  public final TextView withdrawalIdTv;

  @NonNull
  public final TextView withdrawalTypeTv;

  /**
   * Twelve of the arguments are TextViews passed by position, so reordering two of them in the
   * call still compiles but binds fields to the wrong views.
   */
  private ActivityWithdrawalHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsTv, @NonNull ImageView backIv, @NonNull LinearLayout bonusLL,
      @NonNull View bonusV, @NonNull TextView coinsTv, @NonNull TextView countryTv,
      @NonNull TextView currencyTv, @NonNull TextView currentStatusTv, @NonNull LinearLayout main,
      @NonNull TextView paymentMethodTv, @NonNull TextView phoneTv, @NonNull TextView remarksTv,
      @NonNull TextView requestStatusTv, @NonNull TextView statusTv, @NonNull LinearLayout tdsLL,
      @NonNull View tdsV, @NonNull TextView withdrawalIdTv, @NonNull TextView withdrawalTypeTv) {
    this.rootView = rootView;
    this.accountDetailsTv = accountDetailsTv;
    this.backIv = backIv;
    this.bonusLL = bonusLL;
    this.bonusV = bonusV;
    this.coinsTv = coinsTv;
    this.countryTv = countryTv;
    this.currencyTv = currencyTv;
    this.currentStatusTv = currentStatusTv;
    this.main = main;
    this.paymentMethodTv = paymentMethodTv;
    this.phoneTv = phoneTv;
    this.remarksTv = remarksTv;
    this.requestStatusTv = requestStatusTv;
    this.statusTv = statusTv;
    this.tdsLL = tdsLL;
    this.tdsV = tdsV;
    this.withdrawalIdTv = withdrawalIdTv;
    this.withdrawalTypeTv = withdrawalTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; passing attachToParent as
    // true also requires a non-null parent for the add.
    View root = inflater.inflate(R.layout.activity_withdrawal_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup's result type comes from the variable it is assigned to, so a view with this
      // id but of another class throws ClassCastException instead of breaking out.
      id = R.id.accountDetailsTv;
      TextView accountDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bonusLL;
      LinearLayout bonusLL = ViewBindings.findChildViewById(rootView, id);
      if (bonusLL == null) {
        break missingId;
      }

      id = R.id.bonusV;
      View bonusV = ViewBindings.findChildViewById(rootView, id);
      if (bonusV == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.currentStatusTv;
      TextView currentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusTv == null) {
        break missingId;
      }

      // No lookup for main: it is the root cast to LinearLayout, so it cannot trigger the
      // missing-id exit.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.remarksTv;
      TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.requestStatusTv;
      TextView requestStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tdsLL;
      // tdsLL and bonusLL must be LinearLayouts somewhere below the root; their paired plain Views
      // are checked separately.
      LinearLayout tdsLL = ViewBindings.findChildViewById(rootView, id);
      if (tdsLL == null) {
        break missingId;
      }

      id = R.id.tdsV;
      View tdsV = ViewBindings.findChildViewById(rootView, id);
      if (tdsV == null) {
        break missingId;
      }

      id = R.id.withdrawalIdTv;
      TextView withdrawalIdTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalIdTv == null) {
        break missingId;
      }

      id = R.id.withdrawalTypeTv;
      TextView withdrawalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTypeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is passed twice, as
      // rootView and as main.
      return new ActivityWithdrawalHistoryDetailsBinding((LinearLayout) rootView, accountDetailsTv,
          backIv, bonusLL, bonusV, coinsTv, countryTv, currencyTv, currentStatusTv, main,
          paymentMethodTv, phoneTv, remarksTv, requestStatusTv, statusTv, tdsLL, tdsV,
          withdrawalIdTv, withdrawalTypeTv);
    }
    // id holds the lookup that failed, so a missing remarksTv gives a message ending in its
    // resource name of the form package:id/remarksTv, and the ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
