/*
 * Holds typed references into the fragment_change_password layout: three TextInputLayout and
 * TextInputEditText pairs (currentPass, pass, conPass) and a submit Button under a FrameLayout
 * root. inflate creates the tree, optionally attaches it and delegates to bind. bind resolves all
 * seven children before it constructs the holder, so a holder never exists with a missing view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText conPassEt;

  @NonNull
  public final TextInputLayout conPassIL;

  @NonNull
  public final TextInputEditText currentPassEt;

  @NonNull
  public final TextInputLayout currentPassIL;

  @NonNull
  public final TextInputEditText passEt;

  @NonNull
  public final TextInputLayout passIL;

  @NonNull
  public final Button submitBtn;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText conPassEt, @NonNull TextInputLayout conPassIL,
      @NonNull TextInputEditText currentPassEt, @NonNull TextInputLayout currentPassIL,
      @NonNull TextInputEditText passEt, @NonNull TextInputLayout passIL,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.conPassEt = conPassEt;
    this.conPassIL = conPassIL;
    this.currentPassEt = currentPassEt;
    this.currentPassIL = currentPassIL;
    this.passEt = passEt;
    this.passIL = passIL;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of attachToParent, so the inflater returns the
    // FrameLayout itself. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: conPassEt, conPassIL, currentPassEt, currentPassIL, passEt,
    // passIL, submitBtn. The first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.conPassEt;
      // findChildViewById searches the root's descendants and returns the match cast to the
      // assigned type. A view with this ID but of another class therefore fails with
      // ClassCastException rather than returning null.
      TextInputEditText conPassEt = ViewBindings.findChildViewById(rootView, id);
      if (conPassEt == null) {
        break missingId;
      }

      id = R.id.conPassIL;
      TextInputLayout conPassIL = ViewBindings.findChildViewById(rootView, id);
      if (conPassIL == null) {
        break missingId;
      }

      id = R.id.currentPassEt;
      TextInputEditText currentPassEt = ViewBindings.findChildViewById(rootView, id);
      if (currentPassEt == null) {
        break missingId;
      }

      id = R.id.currentPassIL;
      TextInputLayout currentPassIL = ViewBindings.findChildViewById(rootView, id);
      if (currentPassIL == null) {
        break missingId;
      }

      id = R.id.passEt;
      TextInputEditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.passIL;
      TextInputLayout passIL = ViewBindings.findChildViewById(rootView, id);
      if (passIL == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((FrameLayout) rootView, conPassEt, conPassIL,
          currentPassEt, currentPassIL, passEt, passIL, submitBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like com.evtezo.in:id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
