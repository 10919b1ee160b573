/*
 * Holds references to four child views of the products layout: an image, a text view, a
 * RecyclerView and a SwipeRefreshLayout, under a LinearLayout root. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up each view by ID and builds the object only
 * if all four are present. Because of that check every public field is non-null, and any missing
 * ID surfaces as a NullPointerException naming that ID.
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

public final class ActivityIapProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Private, so bind is the only source of instances and the only place the null checks happen.
   */
  private ActivityIapProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView noDataTv, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_iap_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if requested, already happened, so a failing bind leaves the root attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIapProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run backIv, noDataTv, rv, srl; for example, if rv is absent the break leaves id
    // equal to R.id.rv and srl is never looked up.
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

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityIapProductsBinding((LinearLayout) rootView, backIv, noDataTv, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
