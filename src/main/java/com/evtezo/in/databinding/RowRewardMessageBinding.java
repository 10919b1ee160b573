/*
 * Binds the row_reward_message layout: a LinearLayout root with a single TextView under
 * R.id.rewardMessageTv. The inflate overloads create the tree and call bind. bind returns the
 * binding when that view is found and throws a NullPointerException naming the id when it is not.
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

public final class RowRewardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardMessageTv;

  private RowRewardMessageBinding(@NonNull LinearLayout rootView,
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
  public static RowRewardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without layout params to create, so the XML root's layout_
    // attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.row_reward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardMessageTv;
      TextView rewardMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageTv == null) {
        break missingId;
      }

      return new RowRewardMessageBinding((LinearLayout) rootView, rewardMessageTv);
    }
    // Only reachable through the break above, so id is R.id.rewardMessageTv and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
