/*
 * Wraps the layout_color_controls view tree in typed, final references to its switch, two seek
 * bars, their value text views and a button. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in field order, then either returns a binding or throws an
 * exception naming the first id not found.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * ViewBinding class for {@code R.layout.layout_color_controls}.
 */
public final class LayoutColorControlsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root, cast to LinearLayout only after every child was
   * found.
   */
  private final LinearLayout rootView;

  public final SwitchMaterial colorCb;

  public final SeekBar colorSb;

  public final TextView colorValTv;

  public final Button resetBtn;

  public final SeekBar skinProtectSb;

  public final TextView skinProtectValTv;

  private LayoutColorControlsBinding(LinearLayout rootView, SwitchMaterial colorCb,
      SeekBar colorSb, TextView colorValTv, Button resetBtn, SeekBar skinProtectSb,
      TextView skinProtectValTv) {
    this.rootView = rootView;
    this.colorCb = colorCb;
    this.colorSb = colorSb;
    this.colorValTv = colorValTv;
    this.resetBtn = resetBtn;
    this.skinProtectSb = skinProtectSb;
    this.skinProtectValTv = skinProtectValTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root, not the parent; attaching, if requested, is
    // done by addView.
    View root = inflater.inflate(R.layout.layout_color_controls, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id set to the id that failed, which skips the
    // constructor.
    missingId: {
      id = R.id.colorCb;
      SwitchMaterial colorCb = ViewBindings.findChildViewById(rootView, id);
      if (colorCb == null) {
        break missingId;
      }

      id = R.id.colorSb;
      SeekBar colorSb = ViewBindings.findChildViewById(rootView, id);
      if (colorSb == null) {
        break missingId;
      }

      id = R.id.colorValTv;
      TextView colorValTv = ViewBindings.findChildViewById(rootView, id);
      if (colorValTv == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.skinProtectSb;
      SeekBar skinProtectSb = ViewBindings.findChildViewById(rootView, id);
      if (skinProtectSb == null) {
        break missingId;
      }

      id = R.id.skinProtectValTv;
      TextView skinProtectValTv = ViewBindings.findChildViewById(rootView, id);
      if (skinProtectValTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      return new LayoutColorControlsBinding((LinearLayout) rootView, colorCb, colorSb, colorValTv,
          resetBtn, skinProtectSb, skinProtectValTv);
    }
    // Turns the failing id into its resource name for the message; the String reuses the label's
    // name, which is legal because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
