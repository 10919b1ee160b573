/*
 * Binds layout_tab_pk to its LinearLayout root and the TextViews kTv and pTv. Both inflate
 * overloads inflate the layout and pass it to bind, which builds the instance only when every id
 * is found.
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

public final class LayoutTabPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kTv;

  @NonNull
  public final TextView pTv;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private LayoutTabPkBinding(@NonNull LinearLayout rootView, @NonNull TextView kTv,
      @NonNull TextView pTv) {
    this.rootView = rootView;
    this.kTv = kTv;
    this.pTv = pTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false keeps it
    // detached. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_tab_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabPkBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.kTv;
      TextView kTv = ViewBindings.findChildViewById(rootView, id);
      if (kTv == null) {
        break missingId;
      }

      id = R.id.pTv;
      TextView pTv = ViewBindings.findChildViewById(rootView, id);
      if (pTv == null) {
        break missingId;
      }

      return new LayoutTabPkBinding((LinearLayout) rootView, kTv, pTv);
    }
    // id still holds the last id tried. So with kTv found and pTv absent, the message carries the
    // resource name of pTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
