/*
 * Gives typed access to the banned-user layout, whose root is a SwipeRefreshLayout holding a back
 * image, an empty-state text and a RecyclerView. inflate creates the layout detached and
 * optionally adds it to a parent. bind then looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityBannedUserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityBannedUserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView noDataTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand below, so attachToParent
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_banned_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order backIv, noDataTv, rv; the first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no id lookup and can never be missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityBannedUserBinding((SwipeRefreshLayout) rootView, backIv, noDataTv, rv,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
