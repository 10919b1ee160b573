/*
 * Wraps an inflated layout_rich_link_preview view tree and exposes a description TextView, a
 * RoundedImageView, a site-name TextView and the LinearLayout root. The root is also exposed as
 * rlpLL, so rlpLL and getRoot() are the same view. Both inflate overloads end in bind, which looks
 * up rlpDescTv, rlpIv and rlpSiteNameTv in that order. bind throws on the first absent child, and
 * the private constructor keeps bind as the only way to build an instance.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutRichLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rlpDescTv;

  @NonNull
  public final RoundedImageView rlpIv;

  @NonNull
  public final LinearLayout rlpLL;

  @NonNull
  public final TextView rlpSiteNameTv;

  private LayoutRichLinkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rlpDescTv, @NonNull RoundedImageView rlpIv, @NonNull LinearLayout rlpLL,
      @NonNull TextView rlpSiteNameTv) {
    this.rootView = rootView;
    this.rlpDescTv = rlpDescTv;
    this.rlpIv = rlpIv;
    this.rlpLL = rlpLL;
    this.rlpSiteNameTv = rlpSiteNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only, with attach false; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rich_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; if rlpIv and rlpSiteNameTv are both absent,
    // only rlpIv is reported.
    missingId: {
      id = R.id.rlpDescTv;
      TextView rlpDescTv = ViewBindings.findChildViewById(rootView, id);
      if (rlpDescTv == null) {
        break missingId;
      }

      id = R.id.rlpIv;
      // Assigning the generic lookup result to RoundedImageView means a view of another type with
      // this id throws ClassCastException rather than NullPointerException.
      RoundedImageView rlpIv = ViewBindings.findChildViewById(rootView, id);
      if (rlpIv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-LinearLayout root is reported as
      // ClassCastException only after rlpDescTv and rlpIv are found.
      LinearLayout rlpLL = (LinearLayout) rootView;

      id = R.id.rlpSiteNameTv;
      TextView rlpSiteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rlpSiteNameTv == null) {
        break missingId;
      }

      return new LayoutRichLinkPreviewBinding((LinearLayout) rootView, rlpDescTv, rlpIv, rlpLL,
          rlpSiteNameTv);
    }
    // The resulting name reads like com.evtezo.in:id/rlpSiteNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
