/*
 * Binds the friend-selection layout: a RecyclerView list inside a SwipeRefreshLayout, an
 * empty-list TextView, a FloatingActionButton and a back ImageView. Either inflate overload
 * inflates the layout and passes its LinearLayout root to bind. bind checks the five children in
 * turn and throws on the first missing one; otherwise it builds the binding through the private
 * constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySelectFriendBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, so all five view fields are guaranteed non-null once constructed.
   */
  private ActivitySelectFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FloatingActionButton fabBtn, @NonNull TextView noDataTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fabBtn = fabBtn;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root ends up without parent layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    // Checks run backIv, fabBtn, noDataTv, rv, swipeRefreshLayout; if noDataTv and rv were both
    // absent, the message names noDataTv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup searches every level below the root, so rv is found even when it sits inside
      // swipeRefreshLayout rather than directly under the root.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySelectFriendBinding((LinearLayout) rootView, backIv, fabBtn, noDataTv, rv,
          swipeRefreshLayout);
    }
    // Converts the first missing id to its resource name, e.g. "com.evtezo.in:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
