/*
 * Wraps the login screen layout so callers reach its twelve required child views through typed
 * final fields instead of repeated id lookups. Callers either use an inflate overload, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * bind resolves every required view by id, stops at the first one it cannot find and reports that
 * id by name, so an instance exists only when every field is filled. getRoot returns the outer
 * FrameLayout, which is what gets placed on screen or into a parent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final NestedScrollView containerNSV;

  @NonNull
  public final Button createAccBtn;

  @NonNull
  public final Button fbBtn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final Button googleBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText passIL;

  @NonNull
  public final ImageView passwordVisibleIv;

  @NonNull
  public final TextInputEditText phIL;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull NestedScrollView containerNSV, @NonNull Button createAccBtn, @NonNull Button fbBtn,
      @NonNull TextView forgotPasswordTv, @NonNull Button googleBtn, @NonNull Button loginBtn,
      @NonNull TextInputEditText passIL, @NonNull ImageView passwordVisibleIv,
      @NonNull TextInputEditText phIL, @NonNull TextView privacyTv, @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.containerNSV = containerNSV;
    this.createAccBtn = createAccBtn;
    this.fbBtn = fbBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.googleBtn = googleBtn;
    this.loginBtn = loginBtn;
    this.passIL = passIL;
    this.passwordVisibleIv = passwordVisibleIv;
    this.phIL = phIL;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached to nothing;
    // the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Labelled block: any missing view breaks out to the throw below with id still holding that
    // view's id, and reaching the return means all lookups succeeded. Lookups run in field order,
    // so if both passIL and phIL are absent the message names passIL, the earlier of the two.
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

      id = R.id.createAccBtn;
      Button createAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccBtn == null) {
        break missingId;
      }

      id = R.id.fbBtn;
      Button fbBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbBtn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      Button googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passIL;
      TextInputEditText passIL = ViewBindings.findChildViewById(rootView, id);
      if (passIL == null) {
        break missingId;
      }

      id = R.id.passwordVisibleIv;
      ImageView passwordVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleIv == null) {
        break missingId;
      }

      id = R.id.phIL;
      TextInputEditText phIL = ViewBindings.findChildViewById(rootView, id);
      if (phIL == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLoginBinding((FrameLayout) rootView, ccp, containerNSV, createAccBtn,
          fbBtn, forgotPasswordTv, googleBtn, loginBtn, passIL, passwordVisibleIv, phIL, privacyTv,
          termsTv);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
