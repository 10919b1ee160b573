/*
 * Holds references to the following-list layout's image, TabLayout and ViewPager2, under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up the three children by ID and constructs the object only if all are present. Every
 * public field is therefore non-null; a layout missing any of the IDs makes bind throw a
 * NullPointerException naming the first one not found.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLiveRoomsOfFollowingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances only come from bind after all three lookups succeed.
   */
  private ActivityLiveRoomsOfFollowingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomsOfFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomsOfFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_live_rooms_of_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested it has already happened, so a failure in bind leaves the root
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomsOfFollowingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run backIv, tabLayout, vp2; for example, if tabLayout is missing, id is left at
    // R.id.tabLayout and vp2 is never looked up.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, or ClassCastException is thrown
      // after the lookups pass.
      return new ActivityLiveRoomsOfFollowingsBinding((LinearLayout) rootView, backIv, tabLayout,
          vp2);
    }
    // getResourceName resolves the ID to its name for the message and throws
    // Resources.NotFoundException if it cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
