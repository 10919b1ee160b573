/*
 * Inflates fragment_help_and_supprot, or wraps a view already inflated from it, and exposes a
 * message form. The form has an input field, its enclosing TextInputLayout and a submit button.
 * Both inflate overloads end in bind. bind checks msgEt, msgIL and submitBtn in turn and throws a
 * NullPointerException naming the first one absent from the root.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_help_and_supprot. Every field is required, so bind either
 * returns a full instance or throws.
 */
public final class FragmentHelpAndSupprotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field, nested inside msgIL below. Both are bound so callers can read the text
   * from one and set errors on the other.
   */
  @NonNull
  public final TextInputEditText msgEt;

  @NonNull
  public final TextInputLayout msgIL;

  @NonNull
  public final Button submitBtn;

  private FragmentHelpAndSupprotBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText msgEt,
      @NonNull TextInputLayout msgIL,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.msgEt = msgEt;
    this.msgIL = msgIL;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupprotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupprotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_and_supprot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupprotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so the exception after the block names the view that was
    // not found.
    missingId: {
      id = R.id.msgEt;
      TextInputEditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.msgIL;
      TextInputLayout msgIL = ViewBindings.findChildViewById(rootView, id);
      if (msgIL == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentHelpAndSupprotBinding((LinearLayout) rootView,
          msgEt, msgIL, submitBtn);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
