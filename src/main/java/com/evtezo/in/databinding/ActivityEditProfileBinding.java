/*
 * Gives typed access to the edit-profile form. inflate builds the layout detached, and bind
 * fetches its thirteen child views by id under a LinearLayout root. The children are three text
 * inputs, each with its outer TextInputLayout, a country code picker, a gender radio group with
 * three buttons, a back image and an update button. Every child is required, and bind throws
 * NullPointerException naming the first id it cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner edit field holding the text; aboutMeIL is the TextInputLayout container around it,
   * bound as a separate field.
   */
  @NonNull
  public final TextInputEditText aboutMeEt;

  @NonNull
  public final TextInputLayout aboutMeIL;

  @NonNull
  public final ImageView backIv;

  /**
   * The country picker view from the hbb20 CountryCodePicker library.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText displayNameEt;

  @NonNull
  public final TextInputLayout displayNameIL;

  /**
   * The three gender buttons are bound as their own fields besides genderRg, so each can be
   * checked or read directly.
   */
  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameIL;

  @NonNull
  public final RadioButton otherRb;

  @NonNull
  public final Button updateBtn;

  /**
   * Private: instances come only from bind, which supplies every view non-null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText aboutMeEt, @NonNull TextInputLayout aboutMeIL,
      @NonNull ImageView backIv, @NonNull CountryCodePicker ccp,
      @NonNull TextInputEditText displayNameEt, @NonNull TextInputLayout displayNameIL,
      @NonNull RadioButton femaleRb, @NonNull RadioGroup genderRg, @NonNull RadioButton maleRb,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameIL,
      @NonNull RadioButton otherRb, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.aboutMeEt = aboutMeEt;
    this.aboutMeIL = aboutMeIL;
    this.backIv = backIv;
    this.ccp = ccp;
    this.displayNameEt = displayNameEt;
    this.displayNameIL = displayNameIL;
    this.femaleRb = femaleRb;
    this.genderRg = genderRg;
    this.maleRb = maleRb;
    this.nameEt = nameEt;
    this.nameIL = nameIL;
    this.otherRb = otherRb;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // afterward, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run in the order below, and each assigns id first, so a break leaves id on
    // the view that failed.
    missingId: {
      id = R.id.aboutMeEt;
      TextInputEditText aboutMeEt = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeEt == null) {
        break missingId;
      }

      id = R.id.aboutMeIL;
      TextInputLayout aboutMeIL = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeIL == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // For example, if ccp were absent, aboutMeEt, aboutMeIL and backIv would pass, then the
      // block would break with id = R.id.ccp and the message would name ccp.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.displayNameEt;
      TextInputEditText displayNameEt = ViewBindings.findChildViewById(rootView, id);
      if (displayNameEt == null) {
        break missingId;
      }

      id = R.id.displayNameIL;
      TextInputLayout displayNameIL = ViewBindings.findChildViewById(rootView, id);
      if (displayNameIL == null) {
        break missingId;
      }

      id = R.id.femaleRb;
      RadioButton femaleRb = ViewBindings.findChildViewById(rootView, id);
      if (femaleRb == null) {
        break missingId;
      }

      id = R.id.genderRg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.maleRb;
      RadioButton maleRb = ViewBindings.findChildViewById(rootView, id);
      if (maleRb == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameIL;
      TextInputLayout nameIL = ViewBindings.findChildViewById(rootView, id);
      if (nameIL == null) {
        break missingId;
      }

      id = R.id.otherRb;
      RadioButton otherRb = ViewBindings.findChildViewById(rootView, id);
      if (otherRb == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // All thirteen children were found at this point; the root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new ActivityEditProfileBinding((LinearLayout) rootView, aboutMeEt, aboutMeIL, backIv,
          ccp, displayNameEt, displayNameIL, femaleRb, genderRg, maleRb, nameEt, nameIL, otherRb,
          updateBtn);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
