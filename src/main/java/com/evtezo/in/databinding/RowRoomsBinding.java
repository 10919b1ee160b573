/*
 * Holds the twelve child views of the row_rooms layout beneath a FrameLayout root: a
 * LottieAnimationView, a CardView, a CountryCodePicker, four ImageViews, a LinearLayout and four
 * TextViews. Both inflate overloads produce the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed sequence and constructs the binding only after all twelve are found. Any
 * single absent ID aborts the whole bind with a NullPointerException, so a caller holding an
 * instance can use every field without null checks.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;

public final class RowRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView aniLL;

  @NonNull
  public final CardView card;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ribonIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView roomTypeIv;

  @NonNull
  public final LinearLayout streamTypeLL;

  @NonNull
  public final TextView streamTypeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView viewerCountTv;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the layout.
   */
  private RowRoomsBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView aniLL,
      @NonNull CardView card, @NonNull CountryCodePicker ccp, @NonNull ImageView countryFlagIv,
      @NonNull ImageView iv, @NonNull ImageView ribonIv, @NonNull TextView roomNameTv,
      @NonNull ImageView roomTypeIv, @NonNull LinearLayout streamTypeLL,
      @NonNull TextView streamTypeTv, @NonNull TextView userNameTv,
      @NonNull TextView viewerCountTv) {
    this.rootView = rootView;
    this.aniLL = aniLL;
    this.card = card;
    this.ccp = ccp;
    this.countryFlagIv = countryFlagIv;
    this.iv = iv;
    this.ribonIv = ribonIv;
    this.roomNameTv = roomNameTv;
    this.roomTypeIv = roomTypeIv;
    this.streamTypeLL = streamTypeLL;
    this.streamTypeTv = streamTypeTv;
    this.userNameTv = userNameTv;
    this.viewerCountTv = viewerCountTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-specific layout params and is returned
    // unattached; the caller must add it somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_rooms, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent.
    // Passing attachToParent true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search, break on null. Because id is updated
    // first, the error path names exactly the view that stopped the chain. If aniLL and card are
    // found but ccp is not, the message names ccp, even when later views such as viewerCountTv are
    // also absent.
    missingId: {
      id = R.id.aniLL;
      LottieAnimationView aniLL = ViewBindings.findChildViewById(rootView, id);
      if (aniLL == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ribonIv;
      ImageView ribonIv = ViewBindings.findChildViewById(rootView, id);
      if (ribonIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.roomTypeIv;
      ImageView roomTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeIv == null) {
        break missingId;
      }

      id = R.id.streamTypeLL;
      LinearLayout streamTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeLL == null) {
        break missingId;
      }

      id = R.id.streamTypeTv;
      TextView streamTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.viewerCountTv;
      TextView viewerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewerCountTv == null) {
        break missingId;
      }

      // The root cast assumes row_rooms has a FrameLayout at its top. A different root type throws
      // ClassCastException instead of the NullPointerException below.
      return new RowRoomsBinding((FrameLayout) rootView, aniLL, card, ccp, countryFlagIv, iv,
          ribonIv, roomNameTv, roomTypeIv, streamTypeLL, streamTypeTv, userNameTv, viewerCountTv);
    }
    // Turns the numeric ID into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
