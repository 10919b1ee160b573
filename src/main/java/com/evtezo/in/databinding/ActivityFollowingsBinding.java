/*
 * Binds the followings layout to typed fields: a back ImageView, a TextView, a RecyclerView and a
 * SwipeRefreshLayout inside a LinearLayout root. inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up the four ids in turn. The first null lookup
 * aborts with a NullPointerException carrying that id's resource name. Otherwise the private
 * constructor stores the views once in final fields.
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

public final class ActivityFollowingsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing the View return type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFollowingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView noDataTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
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
  public static ActivityFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below handles it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If only swipeRefreshLayout is absent, the first three lookups succeed and the message names
    // swipeRefreshLayout.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFollowingsBinding((LinearLayout) rootView, backIv, noDataTv, rv,
          swipeRefreshLayout);
    }
    // The resource name is built from the id left set when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
