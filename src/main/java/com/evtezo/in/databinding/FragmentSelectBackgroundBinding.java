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

/** The type Fragment select background binding. */
public final class FragmentSelectBackgroundBinding implements ViewBinding {
  /**
   * Layout root. It is the same object as swipeRefreshLayout, so both fields always point to one
   * view.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  /** The Next fab. */
  @NonNull
  public final FloatingActionButton nextFab;

  /** The No data tv. */
  @NonNull
  public final TextView noDataTv;

  /** The Rv. */
  @NonNull
  public final RecyclerView rv;

  /** The Swipe refresh layout. */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind(), after every required child has been found.
   */
  private FragmentSelectBackgroundBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton nextFab, @NonNull TextView noDataTv,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nextFab = nextFab;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment select background binding.
   *
   * @param inflater the inflater
   * @return the fragment select background binding
   */
  @NonNull
  public static FragmentSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes have nothing to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment select background binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment select background binding
   */
  @NonNull
  public static FragmentSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The root is added
    // by hand below, so bind() always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_select_background, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment select background binding.
   *
   * @param rootView the root view
   * @return the fragment select background binding
   */
  @NonNull
  public static FragmentSelectBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The first failed lookup breaks out with id still holding that view's id. Later views are not
    // checked.
    missingId: {
      id = R.id.nextFab;
      FloatingActionButton nextFab = ViewBindings.findChildViewById(rootView, id);
      if (nextFab == null) {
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

      // The refresh layout is not looked up; the root itself is cast. A layout with another root
      // type throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSelectBackgroundBinding((SwipeRefreshLayout) rootView, nextFab, noDataTv,
          rv, swipeRefreshLayout);
    }
    // Turns the numeric id into a readable name such as "com.evtezo.in:id/rv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
