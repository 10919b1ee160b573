/*
 * Binds row_badge_profile to its LinearLayout root and one SVGAImageView from the svgaplayer
 * library. inflate builds the tree, and bind checks for that view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RowBadgeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView iv;

  /**
   * Private; instances come only from bind, after the SVGAImageView was found.
   */
  private RowBadgeProfileBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_badge_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgeProfileBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv;
      // The result is assigned to an SVGAImageView variable, so a view of another class under this
      // id throws ClassCastException.
      SVGAImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new RowBadgeProfileBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only iv is checked, so this message can only name that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
