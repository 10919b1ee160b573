/*
 * Binds an emoji row with a FrameLayout root and three child views: a LinearLayout, a TextView and
 * an ImageView. Callers use inflate, which always ends in bind, or call bind directly on a view
 * they already hold. bind checks container, emojiNameTv and iv in that order and builds the
 * binding only if all three exist. If one is missing, it throws with that view's resource name.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emojiNameTv;

  @NonNull
  public final ImageView iv;

  private RowEmojiBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView emojiNameTv, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.container = container;
    this.emojiNameTv = emojiNameTv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the FrameLayout from the layout and not the parent
    // group.
    View root = inflater.inflate(R.layout.row_emoji, parent, false);
    if (attachToParent) {
      // Manual attach; parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Order matters only for the report: if both emojiNameTv and iv are absent, the message names
    // emojiNameTv because iv is never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emojiNameTv;
      TextView emojiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new RowEmojiBinding((FrameLayout) rootView, container, emojiNameTv, iv);
    }
    // id still holds the value set just before the failing lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
