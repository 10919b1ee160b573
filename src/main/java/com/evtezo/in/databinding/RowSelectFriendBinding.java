/*
 * Binds the row_select_friend layout, whose LinearLayout root contains a nested LinearLayout and a
 * TextView. inflate creates the views and calls bind, which finds bgLL and then displayNameTv by
 * ID. bind throws a NullPointerException naming the first one missing, and otherwise returns a
 * binding with both fields set.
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

public final class RowSelectFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final TextView displayNameTv;

  private RowSelectFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLL,
      @NonNull TextView displayNameTv) {
    this.rootView = rootView;
    this.bgLL = bgLL;
    this.displayNameTv = displayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params that fit parent. Attaching
    // happens only through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgLL;
      LinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      // Unlike the FrameLayout-rooted bindings, the root here is cast to LinearLayout, matching
      // the return type of getRoot. A root of any other type throws ClassCastException.
      return new RowSelectFriendBinding((LinearLayout) rootView, bgLL, displayNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
