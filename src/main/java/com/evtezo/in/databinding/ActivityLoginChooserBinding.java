/*
 * Wraps the login-chooser layout, giving typed access to its eight required child views under a
 * FrameLayout root. inflate builds the tree and forwards it to bind, which looks each view up by
 * id in a fixed order and throws naming the first missing id, so a finished binding never has an
 * empty field.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityLoginChooserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final Button createAccBtn;

  @NonNull
  public final Button fbBtn;

  @NonNull
  public final Button googleBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private ActivityLoginChooserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLL, @NonNull Button createAccBtn, @NonNull Button fbBtn,
      @NonNull Button googleBtn, @NonNull ImageView ivLogo, @NonNull Button loginBtn,
      @NonNull TextView privacyTv, @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.createAccBtn = createAccBtn;
    this.fbBtn = fbBtn;
    this.googleBtn = googleBtn;
    this.ivLogo = ivLogo;
    this.loginBtn = loginBtn;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive the root's layout params; attaching is done by addView below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChooserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // A failed lookup breaks out with id set to that view's id. For example, if ivLogo is missing,
    // containerLL through googleBtn have already been found, id holds R.id.ivLogo, and loginBtn,
    // privacyTv and termsTv are never searched.
    missingId: {
      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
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

      id = R.id.googleBtn;
      Button googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      // Throws ClassCastException if the passed root is not a FrameLayout.
      return new ActivityLoginChooserBinding((FrameLayout) rootView, containerLL, createAccBtn,
          fbBtn, googleBtn, ivLogo, loginBtn, privacyTv, termsTv);
    }
    // The resource name makes the failure message readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
