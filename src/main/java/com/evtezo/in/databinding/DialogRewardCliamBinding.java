/*
 * Holds a typed reference to the single required view of the dialog_reward_cliam layout, a text
 * view under a FrameLayout root. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up rewardTv by id and throws if it is absent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogRewardCliamBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rewardTv;

  private DialogRewardCliamBinding(@NonNull FrameLayout rootView, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardCliamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardCliamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_cliam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardCliamBinding bind(@NonNull View rootView) {
    // With one required view there is no order of checks, so a single lookup and throw take the
    // place of a labeled block.
    int id = R.id.rewardTv;
    TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
    if (rewardTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new DialogRewardCliamBinding((FrameLayout) rootView, rewardTv);
  }
}
