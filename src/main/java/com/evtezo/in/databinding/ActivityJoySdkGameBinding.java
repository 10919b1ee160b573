/*
 * Holds the single required child of its layout, a WebView, together with the FrameLayout root.
 * The inflate overloads inflate the layout and call bind, which finds the WebView by ID and either
 * builds the object or throws naming the missing ID.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityJoySdkGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wv;

  /**
   * Private, so bind, which checks the WebView for null first, is the only way to build an
   * instance.
   */
  private ActivityJoySdkGameBinding(@NonNull FrameLayout rootView, @NonNull WebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoySdkGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoySdkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_joy_sdk_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoySdkGameBinding bind(@NonNull View rootView) {
    // A missing required view jumps to the error below.
    int id;
    // With one lookup, the only ID that can reach the error is R.id.wv.
    missingId: {
      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ActivityJoySdkGameBinding((FrameLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
