/*
 * Wraps the fragment_language layout in an object holding its FrameLayout root, a Button, a
 * RadioGroup and three RadioButtons. Each radio button gets its own field, separate from the
 * group, so callers can reach one directly without searching the group. The inflate overloads
 * create the view tree and pass its root to bind, which either returns a fully populated instance
 * or throws, naming the first missing view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyChangesBtn;

  @NonNull
  public final RadioButton bengaliRb;

  @NonNull
  public final RadioButton englishRb;

  @NonNull
  public final RadioButton hindiRb;

  @NonNull
  public final RadioGroup rg;

  private FragmentLanguageBinding(@NonNull FrameLayout rootView, @NonNull Button applyChangesBtn,
      @NonNull RadioButton bengaliRb, @NonNull RadioButton englishRb, @NonNull RadioButton hindiRb,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.applyChangesBtn = applyChangesBtn;
    this.bengaliRb = bengaliRb;
    this.englishRb = englishRb;
    this.hindiRb = hindiRb;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind always receives the inflated root
    // itself; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: the button, the radio buttons, then the group. Each radio
    // button is searched from the root on its own rather than through rg, so a missing button is
    // reported by its own id.
    missingId: {
      id = R.id.applyChangesBtn;
      Button applyChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyChangesBtn == null) {
        break missingId;
      }

      id = R.id.bengaliRb;
      RadioButton bengaliRb = ViewBindings.findChildViewById(rootView, id);
      if (bengaliRb == null) {
        break missingId;
      }

      id = R.id.englishRb;
      RadioButton englishRb = ViewBindings.findChildViewById(rootView, id);
      if (englishRb == null) {
        break missingId;
      }

      id = R.id.hindiRb;
      RadioButton hindiRb = ViewBindings.findChildViewById(rootView, id);
      if (hindiRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentLanguageBinding((FrameLayout) rootView, applyChangesBtn, bengaliRb,
          englishRb, hindiRb, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
