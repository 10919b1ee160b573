/*
 * Binds the blur controls layout: a SwitchMaterial, a seek bar with a text view for its value, and
 * a reset button. inflate builds the tree from the layout resource and calls bind. bind finds each
 * view by id in order and returns a binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutBgBlurControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SwitchMaterial extends SwitchCompat, so its on/off state comes from isChecked.
   */
  @NonNull
  public final SwitchMaterial blurCb;

  @NonNull
  public final SeekBar blurSb;

  /**
   * The binding does not update this text; callers set it when blurSb changes.
   */
  @NonNull
  public final TextView blurValTv;

  @NonNull
  public final Button resetBtn;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LayoutBgBlurControlsBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial blurCb,
      @NonNull SeekBar blurSb, @NonNull TextView blurValTv, @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.blurCb = blurCb;
    this.blurSb = blurSb;
    this.blurValTv = blurValTv;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgBlurControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgBlurControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the layout root; any parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_bg_blur_controls, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgBlurControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the lookup that returned null, and the error path reports it by name.
    missingId: {
      id = R.id.blurCb;
      SwitchMaterial blurCb = ViewBindings.findChildViewById(rootView, id);
      if (blurCb == null) {
        break missingId;
      }

      id = R.id.blurSb;
      SeekBar blurSb = ViewBindings.findChildViewById(rootView, id);
      if (blurSb == null) {
        break missingId;
      }

      id = R.id.blurValTv;
      TextView blurValTv = ViewBindings.findChildViewById(rootView, id);
      if (blurValTv == null) {
        break missingId;
      }

      // The lookup is made beneath rootView, so this resetBtn id finds this layout's own button
      // even if other layouts use the same id.
      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new LayoutBgBlurControlsBinding((LinearLayout) rootView, blurCb, blurSb, blurValTv,
          resetBtn);
    }
    // For example, "com.evtezo.in:id/blurSb" when the seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
