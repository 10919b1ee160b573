/*
 * Binds a layout of four CardView tiles and holds them as public final fields. inflate creates the
 * tree from the layout resource and passes it to bind. bind finds each card by id and constructs
 * the binding only when all four exist. Otherwise it throws a NullPointerException naming the
 * first missing card's id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutBeautySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView arEffectsCv;

  @NonNull
  public final CardView beautyCv;

  @NonNull
  public final CardView bgBlurCv;

  @NonNull
  public final CardView colorCv;

  /**
   * Only bind calls this, with all four cards already found.
   */
  private LayoutBeautySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView arEffectsCv, @NonNull CardView beautyCv, @NonNull CardView bgBlurCv,
      @NonNull CardView colorCv) {
    this.rootView = rootView;
    this.arEffectsCv = arEffectsCv;
    this.beautyCv = beautyCv;
    this.bgBlurCv = bgBlurCv;
    this.colorCv = colorCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the layout root is the returned view; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_beauty_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries the failing id out of this block to the error path below. If several cards
    // are missing, only the first in lookup order is named.
    missingId: {
      id = R.id.arEffectsCv;
      CardView arEffectsCv = ViewBindings.findChildViewById(rootView, id);
      if (arEffectsCv == null) {
        break missingId;
      }

      id = R.id.beautyCv;
      CardView beautyCv = ViewBindings.findChildViewById(rootView, id);
      if (beautyCv == null) {
        break missingId;
      }

      id = R.id.bgBlurCv;
      CardView bgBlurCv = ViewBindings.findChildViewById(rootView, id);
      if (bgBlurCv == null) {
        break missingId;
      }

      id = R.id.colorCv;
      CardView colorCv = ViewBindings.findChildViewById(rootView, id);
      if (colorCv == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new LayoutBeautySettingsBinding((LinearLayout) rootView, arEffectsCv, beautyCv,
          bgBlurCv, colorCv);
    }
    // For example: "Missing required view with ID: com.evtezo.in:id/bgBlurCv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
