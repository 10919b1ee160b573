/*
 * Binds the about-me fragment layout, whose root is a NestedScrollView, to a typed holder with one
 * required TextView, bioTv. The inflate overloads produce the layout and pass it to bind, which
 * looks up bioTv and either builds the holder or throws.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bioTv;

  private FragmentAboutMeBinding(@NonNull NestedScrollView rootView, @NonNull TextView bioTv) {
    this.rootView = rootView;
    this.bioTv = bioTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added with
    // addView before bind runs, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bioTv;
      TextView bioTv = ViewBindings.findChildViewById(rootView, id);
      if (bioTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, after bioTv was already found.
      return new FragmentAboutMeBinding((NestedScrollView) rootView, bioTv);
    }
    // With a single lookup, id can only be R.id.bioTv at this point, so the message always names
    // bioTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
