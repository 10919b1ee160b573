/*
 * Turns the settings-screen layout R.layout.fragment_profile_settings into typed references. The
 * inflate methods build the view tree and pass its root to bind. bind finds twenty-two TextViews
 * by ID below that root and hands them, with the root cast to NestedScrollView, to the private
 * constructor. If any ID is absent, bind throws instead of returning a partial binding, so callers
 * can use every field without null checks.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers get scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public TextView field is set once from a bind lookup, and none is null because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView appAlertTv;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView fraudListTv;

  @NonNull
  public final TextView helpAndSupportTv;

  @NonNull
  public final TextView inboxTv;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView paymentsTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView rateUsTv;

  @NonNull
  public final TextView requestToGoLiveTv;

  @NonNull
  public final TextView reviewsTv;

  @NonNull
  public final TextView roomEffectTv;

  @NonNull
  public final TextView securityTv;

  @NonNull
  public final TextView streamQualityTv;

  @NonNull
  public final TextView termsTv;

  /**
   * Private, so instances come only from bind. All parameters after the root are TextViews, so the
   * argument order in bind's call must match this order exactly: a swap still compiles but wires
   * the wrong view to a field.
   */
  private FragmentProfileSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutTv, @NonNull TextView appAlertTv, @NonNull TextView changePasswordTv,
      @NonNull TextView clearCacheTv, @NonNull TextView contactUsTv, @NonNull TextView faqTv,
      @NonNull TextView feedbackTv, @NonNull TextView fraudListTv, @NonNull TextView helpAndSupportTv,
      @NonNull TextView inboxTv, @NonNull TextView inviteFriendTv, @NonNull TextView languageTv,
      @NonNull TextView logoutTv, @NonNull TextView paymentsTv, @NonNull TextView privacyTv,
      @NonNull TextView rateUsTv, @NonNull TextView requestToGoLiveTv, @NonNull TextView reviewsTv,
      @NonNull TextView roomEffectTv, @NonNull TextView securityTv, @NonNull TextView streamQualityTv,
      @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.appAlertTv = appAlertTv;
    this.changePasswordTv = changePasswordTv;
    this.clearCacheTv = clearCacheTv;
    this.contactUsTv = contactUsTv;
    this.faqTv = faqTv;
    this.feedbackTv = feedbackTv;
    this.fraudListTv = fraudListTv;
    this.helpAndSupportTv = helpAndSupportTv;
    this.inboxTv = inboxTv;
    this.inviteFriendTv = inviteFriendTv;
    this.languageTv = languageTv;
    this.logoutTv = logoutTv;
    this.paymentsTv = paymentsTv;
    this.privacyTv = privacyTv;
    this.rateUsTv = rateUsTv;
    this.requestToGoLiveTv = requestToGoLiveTv;
    this.reviewsTv = reviewsTv;
    this.roomEffectTv = roomEffectTv;
    this.securityTv = securityTv;
    this.streamQualityTv = streamQualityTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root's own layout_ attributes then have no
   * container to build params from, and the view is left unattached.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // stays false. With true, the inflater would return the parent instead of the new root, and
    // bind would search the wrong tree. Passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.aboutTv;
      // findChildViewById searches only below rootView, not rootView itself. The type is inferred
      // from the assignment, so a view with this ID that is not a TextView throws
      // ClassCastException here instead of taking the missing-ID path.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.appAlertTv;
      TextView appAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (appAlertTv == null) {
        break missingId;
      }

      id = R.id.changePasswordTv;
      TextView changePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
        break missingId;
      }

      id = R.id.clearCacheTv;
      TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.faqTv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.feedbackTv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.fraudListTv;
      TextView fraudListTv = ViewBindings.findChildViewById(rootView, id);
      if (fraudListTv == null) {
        break missingId;
      }

      id = R.id.helpAndSupportTv;
      TextView helpAndSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportTv == null) {
        break missingId;
      }

      id = R.id.inboxTv;
      TextView inboxTv = ViewBindings.findChildViewById(rootView, id);
      if (inboxTv == null) {
        break missingId;
      }

      id = R.id.inviteFriendTv;
      TextView inviteFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.paymentsTv;
      TextView paymentsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTv == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.rateUsTv;
      TextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTv == null) {
        break missingId;
      }

      id = R.id.requestToGoLiveTv;
      TextView requestToGoLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (requestToGoLiveTv == null) {
        break missingId;
      }

      id = R.id.reviewsTv;
      TextView reviewsTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTv == null) {
        break missingId;
      }

      id = R.id.roomEffectTv;
      TextView roomEffectTv = ViewBindings.findChildViewById(rootView, id);
      if (roomEffectTv == null) {
        break missingId;
      }

      id = R.id.securityTv;
      TextView securityTv = ViewBindings.findChildViewById(rootView, id);
      if (securityTv == null) {
        break missingId;
      }

      id = R.id.streamQualityTv;
      TextView streamQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (streamQualityTv == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast comes last, so a layout missing
      // an ID reports that ID, while a complete layout whose root is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentProfileSettingsBinding((NestedScrollView) rootView, aboutTv, appAlertTv,
          changePasswordTv, clearCacheTv, contactUsTv, faqTv, feedbackTv, fraudListTv,
          helpAndSupportTv, inboxTv, inviteFriendTv, languageTv, logoutTv, paymentsTv, privacyTv,
          rateUsTv, requestToGoLiveTv, reviewsTv, roomEffectTv, securityTv, streamQualityTv,
          termsTv);
    }
    // getResourceName gives a name of the form package:id/entry. If several IDs are missing, only
    // the first in lookup order, from aboutTv to termsTv, is named: with faqTv and termsTv both
    // absent, the message names faqTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
