/*
 * Holds references to the home layout's drawer, fragment container and card view, plus the root
 * itself. The inflate overloads inflate the layout and pass its root to bind, which looks up the
 * three child views by ID and constructs the object only if all are found. The root appears twice:
 * bind casts the same view to CoordinatorLayout for both the private root returned by getRoot and
 * the public rootView field, so the two always refer to one object.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final CardView gameCv;

  /**
   * Not looked up by ID but taken from the view passed to bind, so it is always identical to root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityHomeBinding(@NonNull CoordinatorLayout root,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragContainer,
      @NonNull CardView gameCv, @NonNull CoordinatorLayout rootView) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.fragContainer = fragContainer;
    this.gameCv = gameCv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.gameCv;
      CardView gameCv = ViewBindings.findChildViewById(rootView, id);
      if (gameCv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CoordinatorLayout
      // throws ClassCastException here, after all three lookups have passed.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      return new ActivityHomeBinding((CoordinatorLayout) rootView, drawerLayout, fragContainer,
          gameCv, rootView1);
    }
    // id holds the first missing ID in lookup order, drawerLayout, then fragContainer, then
    // gameCv; a missing drawer means the other two were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
