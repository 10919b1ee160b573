/*
 * Binds R.layout.fragment_request_to_go_live, rooted at a LinearLayout, to eleven typed views:
 * four TextViews, a CardView, a Material text input field and its layout, a RoundedImageView, two
 * Buttons and a nested LinearLayout. inflate produces the tree and passes it to bind. bind
 * resolves every ID in a fixed order and either returns a complete binding or throws naming the
 * first absent ID. Every field is final and non-null once construction succeeds.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRequestToGoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accTv;

  @NonNull
  public final CardView agentCv;

  @NonNull
  public final TextView countryTv;

  /**
   * The edit text and its TextInputLayout are looked up by separate IDs, so both must be present.
   * The search covers the whole subtree under the root, so a view nested inside another is still
   * found.
   */
  @NonNull
  public final TextInputEditText idEt;

  @NonNull
  public final TextInputLayout idIL;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final Button requestBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final LinearLayout searchLL;

  /**
   * Only bind calls this. Several parameters share a type (four TextViews, two Buttons, and two
   * LinearLayouts counting the root), so a swapped argument would compile and wire the wrong view.
   */
  private FragmentRequestToGoLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView accTv,
      @NonNull CardView agentCv, @NonNull TextView countryTv, @NonNull TextInputEditText idEt,
      @NonNull TextInputLayout idIL, @NonNull RoundedImageView iv, @NonNull TextView nameTv,
      @NonNull TextView noteTv, @NonNull Button requestBtn, @NonNull Button searchBtn,
      @NonNull LinearLayout searchLL) {
    this.rootView = rootView;
    this.accTv = accTv;
    this.agentCv = agentCv;
    this.countryTv = countryTv;
    this.idEt = idEt;
    this.idIL = idIL;
    this.iv = iv;
    this.nameTv = nameTv;
    this.noteTv = noteTv;
    this.requestBtn = requestBtn;
    this.searchBtn = searchBtn;
    this.searchLL = searchLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestToGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestToGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false. Attaching happens
    // only through addView, and requesting it with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_request_to_go_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestToGoLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.accTv;
      // Lookups run in field order from accTv to searchLL, and the first null ends the block: with
      // both idEt and searchBtn missing, the message names idEt.
      TextView accTv = ViewBindings.findChildViewById(rootView, id);
      if (accTv == null) {
        break missingId;
      }

      id = R.id.agentCv;
      CardView agentCv = ViewBindings.findChildViewById(rootView, id);
      if (agentCv == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.idEt;
      TextInputEditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.idIL;
      TextInputLayout idIL = ViewBindings.findChildViewById(rootView, id);
      if (idIL == null) {
        break missingId;
      }

      id = R.id.iv;
      // The inferred type casts at assignment, so a view with ID iv that is not a RoundedImageView
      // throws ClassCastException here rather than reaching the missing-ID path.
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.requestBtn;
      Button requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass. The root cast is last, so a root of another
      // type fails with ClassCastException only when every child ID exists.
      return new FragmentRequestToGoLiveBinding((LinearLayout) rootView, accTv, agentCv, countryTv,
          idEt, idIL, iv, nameTv, noteTv, requestBtn, searchBtn, searchLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
