/*
 * Holds typed references to the badge-details fragment layout, a LinearLayout root with two
 * TextViews and an ImageView. inflate produces the layout, and bind finds the three views by ID
 * before calling the private constructor, so every instance has all fields set.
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

public final class FragmentBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  /**
   * descTv and nameTv are both TextViews, so only the argument order from bind keeps each field on
   * its intended view.
   */
  private FragmentBadgeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView iv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_badge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run descTv, iv, nameTv; if iv is missing, the exception names iv and nameTv is never
    // searched.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBadgeDetailsBinding((LinearLayout) rootView, descTv, iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
