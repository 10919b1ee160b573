package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/** The type Fragment star reward bs binding. */
public final class FragmentStarRewardBSBinding implements ViewBinding {
  /**
   * Layout root. The inflated view must be a NestedScrollView or the cast in bind() fails.
   */
  @NonNull private final NestedScrollView rootView;

  /** The Rules time tv. */
  @NonNull
  public final TextView rulesTimeTv;

  /** The Rules tv. */
  @NonNull
  public final TextView rulesTv;

  /** The Web view. */
  @NonNull
  public final WebView webView;

  private FragmentStarRewardBSBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView rulesTimeTv, @NonNull TextView rulesTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rulesTimeTv = rulesTimeTv;
    this.rulesTv = rulesTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment star reward b s binding.
   *
   * @param inflater the inflater
   * @return the fragment star reward b s binding
   */
  @NonNull
  public static FragmentStarRewardBSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment star reward b s binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment star reward b s binding
   */
  @NonNull
  public static FragmentStarRewardBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root; parent only supplies layout params because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_star_reward_b_s, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment star reward b s binding.
   *
   * @param rootView the root view
   * @return the fragment star reward b s binding
   */
  @NonNull
  public static FragmentStarRewardBSBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The first missing view ends the lookups, with id naming it for the message below.
    missingId: {
      id = R.id.rulesTimeTv;
      TextView rulesTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTimeTv == null) {
        break missingId;
      }

      id = R.id.rulesTv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // Found like any other child. The binding only holds the reference and does not configure
      // it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentStarRewardBSBinding((NestedScrollView) rootView, rulesTimeTv, rulesTv,
          webView);
    }
    // Builds the "package:id/name" string for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
