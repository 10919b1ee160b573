/*
 * Gives typed access to the views of the fragment_levels layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the eight required child views by id and passes them to the private constructor, or
 * throws naming the first view it cannot find. The resulting object keeps only these final
 * references and no other state, so it works the same whether the tree was just inflated or
 * already existed.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLevelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView currentLvlTv;

  @NonNull
  public final TextView currentXpTv;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final TextView nextLvlTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private FragmentLevelsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView currentLvlTv,
      @NonNull TextView currentXpTv, @NonNull TextView lvlTv, @NonNull TextView nextLvlTv,
      @NonNull TextView noDataTv, @NonNull ProgressBar pb, @NonNull RecyclerView rv,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.currentLvlTv = currentLvlTv;
    this.currentXpTv = currentXpTv;
    this.lvlTv = lvlTv;
    this.nextLvlTv = nextLvlTv;
    this.noDataTv = noDataTv;
    this.pb = pb;
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's XML layout attributes
    // into layout params, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the layout root as the returned view.
    // Inflating with true would return parent instead, and bind would then search and cast the
    // wrong tree. A non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_levels, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. Only that one id reaches
      // the exception, even when several views are missing.
      id = R.id.currentLvlTv;
      TextView currentLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLvlTv == null) {
        break missingId;
      }

      id = R.id.currentXpTv;
      TextView currentXpTv = ViewBindings.findChildViewById(rootView, id);
      if (currentXpTv == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.nextLvlTv;
      TextView nextLvlTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLvlTv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentLevelsBinding((CoordinatorLayout) rootView, currentLvlTv, currentXpTv,
          lvlTv, nextLvlTv, noDataTv, pb, rv, tabLayout);
    }
    // This gives the full name, for example "com.evtezo.in:id/pb", so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
