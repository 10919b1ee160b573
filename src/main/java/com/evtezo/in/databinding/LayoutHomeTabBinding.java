/*
 * Wraps an inflated layout_home_tab view tree and hands callers its LinearLayout root and one
 * required TextView, so they need no repeated lookups. Both inflate overloads end in bind. The
 * private constructor leaves bind as the only way to build an instance, so every instance has
 * passed bind's check. The gameLL field is the root itself cast to LinearLayout, so gameLL and
 * getRoot() hold the same view.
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

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameLL;

  @NonNull
  public final TextView tv;

  private LayoutHomeTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gameLL,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.gameLL = gameLL;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout parameters, and attach stays false because
    // adding happens below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before the child
    // lookup runs.
    LinearLayout gameLL = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this labelled block to the throw, with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutHomeTabBinding((LinearLayout) rootView, gameLL, tv);
    }
    // The resource name has the form package:type/name, e.g. com.evtezo.in:id/tv when the tv
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
