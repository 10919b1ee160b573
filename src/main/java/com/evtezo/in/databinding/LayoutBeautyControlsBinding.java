/*
 * Binds the beauty controls layout: a switch, five seek bars each paired with a text view for its
 * value, and a reset button, all held as public final fields. inflate builds the tree from the
 * layout resource and calls bind. bind looks up each view in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException with the name of the
 * first missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutBeautyControlsBinding implements ViewBinding {
  /**
   * No public field exposes this root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, so callers read its on/off state with isChecked and react to changes
   * with setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat beautyCb;

  /**
   * The binding sets no listeners and does not link each seek bar to its value text view. Callers
   * must keep each text in step with its bar.
   */
  @NonNull
  public final SeekBar brightnessSb;

  @NonNull
  public final TextView brightnessValTv;

  @NonNull
  public final SeekBar contrastSb;

  @NonNull
  public final TextView contrastValTv;

  @NonNull
  public final SeekBar rednessSb;

  @NonNull
  public final TextView rednessValTv;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final SeekBar sharpnessSb;

  @NonNull
  public final TextView sharpnessValTv;

  @NonNull
  public final SeekBar smoothnessSb;

  @NonNull
  public final TextView smoothnessValTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private LayoutBeautyControlsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat beautyCb,
      @NonNull SeekBar brightnessSb, @NonNull TextView brightnessValTv,
      @NonNull SeekBar contrastSb, @NonNull TextView contrastValTv,
      @NonNull SeekBar rednessSb, @NonNull TextView rednessValTv, @NonNull Button resetBtn,
      @NonNull SeekBar sharpnessSb, @NonNull TextView sharpnessValTv,
      @NonNull SeekBar smoothnessSb, @NonNull TextView smoothnessValTv) {
    this.rootView = rootView;
    this.beautyCb = beautyCb;
    this.brightnessSb = brightnessSb;
    this.brightnessValTv = brightnessValTv;
    this.contrastSb = contrastSb;
    this.contrastValTv = contrastValTv;
    this.rednessSb = rednessSb;
    this.rednessValTv = rednessValTv;
    this.resetBtn = resetBtn;
    this.sharpnessSb = sharpnessSb;
    this.sharpnessValTv = sharpnessValTv;
    this.smoothnessSb = smoothnessSb;
    this.smoothnessValTv = smoothnessValTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so that the returned view is the layout root rather than parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_beauty_controls, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search by id beneath rootView, so ids shared with other layouts resolve to this tree's
   * own views.
   */
  @NonNull
  public static LayoutBeautyControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the error path turns that
    // into a resource name.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so each call reports only one
      // missing view.
      id = R.id.beautyCb;
      SwitchCompat beautyCb = ViewBindings.findChildViewById(rootView, id);
      if (beautyCb == null) {
        break missingId;
      }

      id = R.id.brightnessSb;
      SeekBar brightnessSb = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSb == null) {
        break missingId;
      }

      id = R.id.brightnessValTv;
      TextView brightnessValTv = ViewBindings.findChildViewById(rootView, id);
      if (brightnessValTv == null) {
        break missingId;
      }

      id = R.id.contrastSb;
      SeekBar contrastSb = ViewBindings.findChildViewById(rootView, id);
      if (contrastSb == null) {
        break missingId;
      }

      id = R.id.contrastValTv;
      TextView contrastValTv = ViewBindings.findChildViewById(rootView, id);
      if (contrastValTv == null) {
        break missingId;
      }

      id = R.id.rednessSb;
      SeekBar rednessSb = ViewBindings.findChildViewById(rootView, id);
      if (rednessSb == null) {
        break missingId;
      }

      id = R.id.rednessValTv;
      TextView rednessValTv = ViewBindings.findChildViewById(rootView, id);
      if (rednessValTv == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sharpnessSb;
      SeekBar sharpnessSb = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSb == null) {
        break missingId;
      }

      id = R.id.sharpnessValTv;
      TextView sharpnessValTv = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessValTv == null) {
        break missingId;
      }

      id = R.id.smoothnessSb;
      SeekBar smoothnessSb = ViewBindings.findChildViewById(rootView, id);
      if (smoothnessSb == null) {
        break missingId;
      }

      id = R.id.smoothnessValTv;
      TextView smoothnessValTv = ViewBindings.findChildViewById(rootView, id);
      if (smoothnessValTv == null) {
        break missingId;
      }

      // rootView is cast here, only after all lookups succeed, so a root that is not a
      // LinearLayout fails at this point with a ClassCastException.
      return new LayoutBeautyControlsBinding((LinearLayout) rootView, beautyCb, brightnessSb,
          brightnessValTv, contrastSb, contrastValTv, rednessSb, rednessValTv, resetBtn,
          sharpnessSb, sharpnessValTv, smoothnessSb, smoothnessValTv);
    }
    // For example, "com.evtezo.in:id/resetBtn" when the reset button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though the cause is a layout without the id, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
