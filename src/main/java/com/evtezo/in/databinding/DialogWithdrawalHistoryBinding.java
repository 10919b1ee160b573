/*
 * Holds typed references to the views of the withdrawal-history dialog layout, so callers do not
 * repeat lookups. Both inflate overloads produce the layout and hand its root to bind. bind can
 * also be called directly on a view already inflated from that layout. It resolves thirteen child
 * views by ID in a fixed order and builds the instance through the private constructor. Once
 * built, every field is final and non-null, and getRoot returns the FrameLayout that bind
 * received.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogWithdrawalHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same view
   * object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountDetailsTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView currentStatusTv;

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
  public final TextView withdrawalIdTv;

  @NonNull
  public final TextView withdrawalTypeTv;

  /**
   * Private, so bind is the only way to create an instance; every argument has already passed
   * bind's null check, so nothing is checked again here.
   */
  private DialogWithdrawalHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountDetailsTv, @NonNull ImageView closeIv, @NonNull TextView coinsTv,
      @NonNull TextView countryTv, @NonNull TextView currencyTv, @NonNull TextView currentStatusTv,
      @NonNull TextView paymentMethodTv, @NonNull TextView phoneTv, @NonNull TextView remarksTv,
      @NonNull TextView requestStatusTv, @NonNull TextView statusTv,
      @NonNull TextView withdrawalIdTv, @NonNull TextView withdrawalTypeTv) {
    this.rootView = rootView;
    this.accountDetailsTv = accountDetailsTv;
    this.closeIv = closeIv;
    this.coinsTv = coinsTv;
    this.countryTv = countryTv;
    this.currencyTv = currencyTv;
    this.currentStatusTv = currentStatusTv;
    this.paymentMethodTv = paymentMethodTv;
    this.phoneTv = phoneTv;
    this.remarksTv = remarksTv;
    this.requestStatusTv = requestStatusTv;
    this.statusTv = statusTv;
    this.withdrawalIdTv = withdrawalIdTv;
    this.withdrawalTypeTv = withdrawalTypeTv;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no parent-derived
   * layout params, and it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for that parent, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_withdrawal_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly;
    // attaching happens before bind, so a bind failure leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, but the root itself must be a
   * FrameLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.accountDetailsTv;
      // findChildViewById searches only beneath rootView, so an ID carried by the root itself
      // would not satisfy a lookup.
      TextView accountDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      // Reached only when all thirteen lookups returned a view.
      return new DialogWithdrawalHistoryBinding((FrameLayout) rootView, accountDetailsTv, closeIv,
          coinsTv, countryTv, currencyTv, currentStatusTv, paymentMethodTv, phoneTv, remarksTv,
          requestStatusTv, statusTv, withdrawalIdTv, withdrawalTypeTv);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message ends in
    // something like id/closeIv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate either get a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
