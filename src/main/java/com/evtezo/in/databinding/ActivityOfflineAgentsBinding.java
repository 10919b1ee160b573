/*
 * Binds a layout with a LinearLayout root that holds a back ImageView and a FragmentContainerView.
 * inflate creates the tree and passes it to bind, which finds both views by id, backIv first, and
 * throws naming the first id it cannot find; the returned binding therefore always holds both
 * children and the root.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityOfflineAgentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FragmentContainerView fragContainer;

  private ActivityOfflineAgentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FragmentContainerView fragContainer) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAgentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // If both views are missing, the loop never reaches fragContainer, so the message names
    // backIv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // Requires the root of the passed tree to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityOfflineAgentsBinding((LinearLayout) rootView, backIv, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
