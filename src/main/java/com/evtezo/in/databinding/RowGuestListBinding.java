/*
 * Holds the six child views of a row_guest_list row under a LinearLayout root: accept and reject
 * images, a name, a rounded image and two SVGA animation views. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be used directly. bind searches each id in turn
 * and returns a binding only when all are present. Otherwise it throws an exception naming the
 * first absent id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RowGuestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acceptIv;

  /**
   * This is an SVGAImageView, so the layout must declare that class at this id for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView rejectIv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  private RowGuestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView acceptIv,
      @NonNull SVGAImageView charmLevelAnimView, @NonNull TextView displayNameTv,
      @NonNull RoundedImageView iv, @NonNull ImageView rejectIv,
      @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.acceptIv = acceptIv;
    this.charmLevelAnimView = charmLevelAnimView;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.rejectIv = rejectIv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to parent happens only through the check below.
    View root = inflater.inflate(R.layout.row_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: acceptIv, charmLevelAnimView, displayNameTv, iv, rejectIv,
    // wealthLevelAnimView. The first null breaks out, and the remaining ids are not searched.
    missingId: {
      id = R.id.acceptIv;
      ImageView acceptIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptIv == null) {
        break missingId;
      }

      id = R.id.charmLevelAnimView;
      // The result is cast to SVGAImageView on assignment. A view of another class at this id
      // throws ClassCastException rather than reaching the missing-view path.
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rejectIv;
      ImageView rejectIv = ViewBindings.findChildViewById(rootView, id);
      if (rejectIv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // This line is reached only when all six views exist. The root must be a LinearLayout.
      return new RowGuestListBinding((LinearLayout) rootView, acceptIv, charmLevelAnimView,
          displayNameTv, iv, rejectIv, wealthLevelAnimView);
    }
    // For example, if the two SVGA views are both absent, the message names charmLevelAnimView,
    // because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
