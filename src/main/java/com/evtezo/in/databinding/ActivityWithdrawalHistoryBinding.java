/*
 * Binds the activity_withdrawal_history layout to typed references for an image view, a text view,
 * a RecyclerView, a SwipeRefreshLayout and the root. inflate builds the view tree and passes its
 * root to bind, which resolves the four child views by id in order. If any is absent, bind throws,
 * naming the first absent one, before any holder exists.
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

public final class ActivityWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Same object as the private rootView; it is the root cast, not a child found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityWithdrawalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout main, @NonNull TextView noDataTv,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.main = main;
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
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout parameters here; attachment is the explicit add below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause the missing-id exit; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // RecyclerView and SwipeRefreshLayout are each searched for independently from the root, so
      // either may sit anywhere below it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityWithdrawalHistoryBinding((LinearLayout) rootView, backIv, main, noDataTv,
          rv, swipeRefreshLayout);
    }
    // id is the last one assigned before the break; for example, a missing rv yields a message
    // ending in its resource name of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
