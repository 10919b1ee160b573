/*
 * Gives direct, typed references to the views of the registration layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The root must be a FrameLayout.
 * Every field is assigned once at construction, so a binding stays tied to the one view tree it
 * was built from.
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
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the FrameLayout
   * type that bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText conPassIL;

  @NonNull
  public final NestedScrollView containerNSV;

  @NonNull
  public final Button createRoomBtn;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailIL;

  @NonNull
  public final Button goBackBtn;

  /**
   * Typed as TextInputEditText, as are conPassIL, passIL and phIL, whereas emailIL is a
   * TextInputLayout paired with the edit field emailEt; code using these fields gets edit-text
   * methods on the first four and layout methods only on emailIL.
   */
  @NonNull
  public final TextInputEditText nameIL;

  @NonNull
  public final TextInputEditText passIL;

  @NonNull
  public final ImageView passwordVisibleIv;

  @NonNull
  public final ImageView passwordVisibleIvCpass;

  @NonNull
  public final TextInputEditText phIL;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null;
   * the arguments are stored exactly as given.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText conPassIL, @NonNull NestedScrollView containerNSV,
      @NonNull Button createRoomBtn, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailIL, @NonNull Button goBackBtn, @NonNull TextInputEditText nameIL,
      @NonNull TextInputEditText passIL, @NonNull ImageView passwordVisibleIv,
      @NonNull ImageView passwordVisibleIvCpass, @NonNull TextInputEditText phIL,
      @NonNull TextView privacyTv, @NonNull TextView termsTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.conPassIL = conPassIL;
    this.containerNSV = containerNSV;
    this.createRoomBtn = createRoomBtn;
    this.emailEt = emailEt;
    this.emailIL = emailIL;
    this.goBackBtn = goBackBtn;
    this.nameIL = nameIL;
    this.passIL = passIL;
    this.passwordVisibleIv = passwordVisibleIv;
    this.passwordVisibleIvCpass = passwordVisibleIvCpass;
    this.phIL = phIL;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout root is inflated without parent layout
    // parameters and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root itself, which
    // bind needs; the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Checks run in the order ccp, conPassIL, containerNSV and onward to textView; if both termsTv
    // and textView were absent, termsTv is reported because its check comes first.
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when no view carries the id.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.conPassIL;
      TextInputEditText conPassIL = ViewBindings.findChildViewById(rootView, id);
      if (conPassIL == null) {
        break missingId;
      }

      id = R.id.containerNSV;
      NestedScrollView containerNSV = ViewBindings.findChildViewById(rootView, id);
      if (containerNSV == null) {
        break missingId;
      }

      id = R.id.createRoomBtn;
      Button createRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRoomBtn == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailIL;
      TextInputLayout emailIL = ViewBindings.findChildViewById(rootView, id);
      if (emailIL == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.nameIL;
      TextInputEditText nameIL = ViewBindings.findChildViewById(rootView, id);
      if (nameIL == null) {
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

      id = R.id.passwordVisibleIvCpass;
      ImageView passwordVisibleIvCpass = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleIvCpass == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a FrameLayout.
      return new ActivityRegisterBinding((FrameLayout) rootView, ccp, conPassIL, containerNSV,
          createRoomBtn, emailEt, emailIL, goBackBtn, nameIL, passIL, passwordVisibleIv,
          passwordVisibleIvCpass, phIL, privacyTv, termsTv, textView);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.evtezo.in:id/termsTv" when termsTv is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException even though nothing was dereferenced, so a
    // caller that wants to catch this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
