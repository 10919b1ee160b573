/*
 * Gives typed access to the views of the fragment_live_friends_p_k layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up four
 * child views, takes the root as the swipe refresh layout, and passes all five to the private
 * constructor. If a child is missing, bind throws with that view's resource name. The object holds
 * only final references.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLiveFriendsPKBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressLL and progressBar are separate ids, each checked on its own, so the layout must
   * contain both.
   */
  @NonNull
  public final LinearLayout progressLL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind creates instances, and only after all four child lookups have succeeded.
   */
  private FragmentLiveFriendsPKBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noDataTv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLL, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.progressBar = progressBar;
    this.progressLL = progressLL;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFriendsPKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFriendsPKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always receives the SwipeRefreshLayout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_live_friends_p_k, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFriendsPKBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLL;
      LinearLayout progressLL = ViewBindings.findChildViewById(rootView, id);
      if (progressLL == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is the swipe refresh layout, and the child lookups search only below it, so it is
      // cast instead of looked up. A root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is passed twice, so the root field and swipeRefreshLayout hold the same object.
      return new FragmentLiveFriendsPKBinding((SwipeRefreshLayout) rootView, noDataTv, progressBar,
          progressLL, rv, swipeRefreshLayout);
    }
    // For example, this gives "com.evtezo.in:id/progressLL" when that layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
