/*
 * Binds layout_toast to its CoordinatorLayout root and the flashMsgTv TextView. bind finds that
 * TextView by id after either inflate overload has built the view tree.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  /**
   * Only bind calls this, so flashMsgTv is never null once an instance exists.
   */
  private LayoutToastBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView flashMsgTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout_ attributes,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a CoordinatorLayout.
      return new LayoutToastBinding((CoordinatorLayout) rootView, flashMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever checked here, so this message always names the flashMsgTv resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
