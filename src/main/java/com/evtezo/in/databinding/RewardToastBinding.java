/*
 * Binds reward_toast to its LinearLayout root and the rewardMessageTv TextView. inflate builds the
 * tree, and bind checks for that one view before creating the instance.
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

public final class RewardToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardMessageTv;

  /**
   * Both references are set once here and never change, as the fields are final.
   */
  private RewardToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardMessageTv) {
    this.rootView = rootView;
    this.rewardMessageTv = rewardMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_toast, parent, false);
    // Runs only when asked. A null parent with attachToParent true fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardToastBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rewardMessageTv;
      TextView rewardMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast, even
      // though rewardMessageTv was found.
      return new RewardToastBinding((LinearLayout) rootView, rewardMessageTv);
    }
    // Resources come from the root view, so the name is resolved against that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
