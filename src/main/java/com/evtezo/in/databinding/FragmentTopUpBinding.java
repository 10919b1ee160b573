package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/** The type Fragment top up binding. */
public final class FragmentTopUpBinding implements ViewBinding {
  /**
   * Layout root; bind() requires the inflated view to be a NestedScrollView.
   */
  @NonNull private final NestedScrollView rootView;

  /** The Account id tv. */
  @NonNull
  public final TextView accountIdTv;

  /** The Amazon pay tv. */
  @NonNull
  public final TextView amazonPayTv;

  /** The Available coins tv. */
  @NonNull
  public final TextView availableCoinsTv;

  /** The Coin history tv. */
  @NonNull
  public final TextView coinHistoryTv;

  /** The Copy btn. */
  @NonNull
  public final ImageButton copyBtn;

  /** The Debit net banking tv. */
  @NonNull
  public final TextView debitNetBankingTv;

  /** The Google pay tv. */
  @NonNull
  public final TextView googlePayTv;

  /** The Note tv. */
  @NonNull
  public final TextView noteTv;

  /** The Offline agents tv. */
  @NonNull
  public final LinearLayout offlineAgentsTv;

  /** The Paytm tv. */
  @NonNull
  public final TextView paytmTv;

  /** The Phone pe tv. */
  @NonNull
  public final TextView phonePeTv;

  /** The Top up now tv. */
  @NonNull
  public final TextView topUpNowTv;

  /**
   * Positional arguments, several of the same TextView type. Reordering parameters here or at the
   * call in bind() would bind views to the wrong fields without any error.
   */
  private FragmentTopUpBinding(@NonNull NestedScrollView rootView, @NonNull TextView accountIdTv,
      @NonNull TextView amazonPayTv, @NonNull TextView availableCoinsTv,
      @NonNull TextView coinHistoryTv, @NonNull ImageButton copyBtn,
      @NonNull TextView debitNetBankingTv, @NonNull TextView googlePayTv,
      @NonNull TextView noteTv, @NonNull LinearLayout offlineAgentsTv, @NonNull TextView paytmTv,
      @NonNull TextView phonePeTv, @NonNull TextView topUpNowTv) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.amazonPayTv = amazonPayTv;
    this.availableCoinsTv = availableCoinsTv;
    this.coinHistoryTv = coinHistoryTv;
    this.copyBtn = copyBtn;
    this.debitNetBankingTv = debitNetBankingTv;
    this.googlePayTv = googlePayTv;
    this.noteTv = noteTv;
    this.offlineAgentsTv = offlineAgentsTv;
    this.paytmTv = paytmTv;
    this.phonePeTv = phonePeTv;
    this.topUpNowTv = topUpNowTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment top up binding.
   *
   * @param inflater the inflater
   * @return the fragment top up binding
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment top up binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment top up binding
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment top up binding.
   *
   * @param rootView the root view
   * @return the fragment top up binding
   */
  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Twelve lookups in field order. The first null breaks out with id left on that view, so only
    // it is reported even if others are also missing.
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.amazonPayTv;
      TextView amazonPayTv = ViewBindings.findChildViewById(rootView, id);
      if (amazonPayTv == null) {
        break missingId;
      }

      id = R.id.availableCoinsTv;
      TextView availableCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCoinsTv == null) {
        break missingId;
      }

      id = R.id.coinHistoryTv;
      TextView coinHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (coinHistoryTv == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      // Typed as ImageButton. A differently typed view with this id throws ClassCastException on
      // assignment, not the missing-view error.
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.debitNetBankingTv;
      TextView debitNetBankingTv = ViewBindings.findChildViewById(rootView, id);
      if (debitNetBankingTv == null) {
        break missingId;
      }

      id = R.id.googlePayTv;
      TextView googlePayTv = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTv == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // Declared as LinearLayout, so the view with this id must be a LinearLayout or subclass, or
      // the assignment throws ClassCastException.
      id = R.id.offlineAgentsTv;
      LinearLayout offlineAgentsTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineAgentsTv == null) {
        break missingId;
      }

      id = R.id.paytmTv;
      TextView paytmTv = ViewBindings.findChildViewById(rootView, id);
      if (paytmTv == null) {
        break missingId;
      }

      id = R.id.phonePeTv;
      TextView phonePeTv = ViewBindings.findChildViewById(rootView, id);
      if (phonePeTv == null) {
        break missingId;
      }

      id = R.id.topUpNowTv;
      TextView topUpNowTv = ViewBindings.findChildViewById(rootView, id);
      if (topUpNowTv == null) {
        break missingId;
      }

      // Argument order must match the constructor. The root cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentTopUpBinding((NestedScrollView) rootView, accountIdTv, amazonPayTv,
          availableCoinsTv, coinHistoryTv, copyBtn, debitNetBankingTv, googlePayTv, noteTv,
          offlineAgentsTv, paytmTv, phonePeTv, topUpNowTv);
    }
    // Turns the failing id into its "package:id/name" form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
