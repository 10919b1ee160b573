/*
 * Wraps the all-lead-board fragment layout, a FrameLayout holding four MaterialCardViews, in a
 * holder with one final field per card. Callers either inflate the layout through inflate or hand
 * an existing root to bind. Both paths end in bind, which checks that all four cards exist before
 * constructing the holder.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAllLeadBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView pkArtistCV;

  @NonNull
  public final MaterialCardView toAgencyCV;

  @NonNull
  public final MaterialCardView toArtistCV;

  @NonNull
  public final MaterialCardView toGifterCV;

  /**
   * All four card parameters share one type, so their order must match the call in bind; swapping
   * two would compile but bind a field to the wrong card.
   */
  private FragmentAllLeadBoardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView pkArtistCV, @NonNull MaterialCardView toAgencyCV,
      @NonNull MaterialCardView toArtistCV, @NonNull MaterialCardView toGifterCV) {
    this.rootView = rootView;
    this.pkArtistCV = pkArtistCV;
    this.toAgencyCV = toAgencyCV;
    this.toArtistCV = toArtistCV;
    this.toGifterCV = toGifterCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLeadBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLeadBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the caller's attachToParent decides through addView
    // below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_all_lead_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllLeadBoardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Cards are checked pkArtistCV, toAgencyCV, toArtistCV, toGifterCV; if both toAgencyCV and
    // toGifterCV were missing, only toAgencyCV is reported, because the break happens at the first
    // gap.
    missingId: {
      id = R.id.pkArtistCV;
      MaterialCardView pkArtistCV = ViewBindings.findChildViewById(rootView, id);
      if (pkArtistCV == null) {
        break missingId;
      }

      id = R.id.toAgencyCV;
      MaterialCardView toAgencyCV = ViewBindings.findChildViewById(rootView, id);
      if (toAgencyCV == null) {
        break missingId;
      }

      id = R.id.toArtistCV;
      MaterialCardView toArtistCV = ViewBindings.findChildViewById(rootView, id);
      if (toArtistCV == null) {
        break missingId;
      }

      id = R.id.toGifterCV;
      MaterialCardView toGifterCV = ViewBindings.findChildViewById(rootView, id);
      if (toGifterCV == null) {
        break missingId;
      }

      return new FragmentAllLeadBoardBinding((FrameLayout) rootView, pkArtistCV, toAgencyCV,
          toArtistCV, toGifterCV);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
