/*
 * Gives typed access to five required views beneath the NestedScrollView root of the add-post
 * fragment layout. inflate builds the layout and feeds it to bind. bind finds each view by ID in
 * declaration order and then calls the private constructor. A missing view ends in an exception
 * rather than a partially filled binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentAddPostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button createPostBtn;

  @NonNull
  public final TextInputEditText descEt;

  @NonNull
  public final TextInputLayout descIL;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final Spinner ppSp;

  private FragmentAddPostBinding(@NonNull NestedScrollView rootView,
      @NonNull Button createPostBtn, @NonNull TextInputEditText descEt,
      @NonNull TextInputLayout descIL, @NonNull RoundedImageView iv, @NonNull Spinner ppSp) {
    this.rootView = rootView;
    this.createPostBtn = createPostBtn;
    this.descEt = descEt;
    this.descIL = descIL;
    this.iv = iv;
    this.ppSp = ppSp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call below, so the
    // root is attached at most once.
    View root = inflater.inflate(R.layout.fragment_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run createPostBtn, descEt, descIL, iv, ppSp, and the first null stops the chain; if
    // descIL is absent, id is R.id.descIL when the break happens and ppSp is never looked up.
    missingId: {
      id = R.id.createPostBtn;
      Button createPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtn == null) {
        break missingId;
      }

      // descEt is found by its own ID rather than through descIL, so both IDs must exist in the
      // layout.
      id = R.id.descEt;
      TextInputEditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.descIL;
      TextInputLayout descIL = ViewBindings.findChildViewById(rootView, id);
      if (descIL == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ppSp;
      Spinner ppSp = ViewBindings.findChildViewById(rootView, id);
      if (ppSp == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the only remaining failure is the
      // cast, if the root is not a NestedScrollView.
      return new FragmentAddPostBinding((NestedScrollView) rootView, createPostBtn, descEt, descIL,
          iv, ppSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
