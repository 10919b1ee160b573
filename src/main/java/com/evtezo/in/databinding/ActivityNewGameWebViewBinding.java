/*
 * Binds the web-view screen layout, which has a FrameLayout root and one required WebView child.
 * inflate builds the tree and hands it to bind, which takes the root itself for the main field and
 * looks up only the WebView, throwing with that id's name if it is absent.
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

public final class ActivityNewGameWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final WebView wv;

  private ActivityNewGameWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.main = main;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGameWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_game_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameWebViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    missingId: {
      // main is the root cast rather than looked up, so main and getRoot return the same object; a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityNewGameWebViewBinding((FrameLayout) rootView, main, wv);
    }
    // Reached only when the WebView lookup fails, so the name is always that of the wv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
