/*
 * Binds a layout rooted at a SwipeRefreshLayout to typed references for a FloatingActionButton, a
 * TextView and a RecyclerView, and exposes the root again as srl. inflate builds the tree from the
 * layout resource and hands it to bind. bind looks up the three children by ID and throws on the
 * first one absent; otherwise it calls the private constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPrivateChatBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView, because bind fills both from the root view; it exposes as a
   * public field the refresh layout that getRoot also returns.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentPrivateChatBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton fabBtn, @NonNull TextView noDataTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.fabBtn = fabBtn;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, and the attach is done by addView
    // afterwards; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateChatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing child, checked
    // in the order fabBtn, noDataTv, rv.
    missingId: {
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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, not a child, so it is neither searched for nor null-checked; a
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FragmentPrivateChatBinding((SwipeRefreshLayout) rootView, fabBtn, noDataTv, rv,
          srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
