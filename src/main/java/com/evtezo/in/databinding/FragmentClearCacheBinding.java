/*
 * Gives typed access to the fragment_clear_cache layout: a TextView cacheTv and a Button
 * clearCacheBtn inside a FrameLayout root. inflate delegates to bind after optional attaching.
 * bind requires both children and throws a NullPointerException naming whichever one is missing
 * first.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentClearCacheBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final Button clearCacheBtn;

  private FragmentClearCacheBinding(@NonNull FrameLayout rootView, @NonNull TextView cacheTv,
      @NonNull Button clearCacheBtn) {
    this.rootView = rootView;
    this.cacheTv = cacheTv;
    this.clearCacheBtn = clearCacheBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches, which leaves the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearCacheBinding bind(@NonNull View rootView) {
    int id;
    // id is filled before each search so the message below can name the missing view. cacheTv is
    // checked before clearCacheBtn.
    missingId: {
      id = R.id.cacheTv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clearCacheBtn;
      Button clearCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      return new FragmentClearCacheBinding((FrameLayout) rootView, cacheTv, clearCacheBtn);
    }
    // If both views are absent, only cacheTv is reported, because the block exits at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
