/*
 * Binds three child views of layout fragment_room_inbox_bs to final fields beneath a LinearLayout
 * root. inflate creates the tree, bind resolves the three children by id and constructs the
 * binding, and getRoot returns the root that bind was given.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRoomInboxBsBinding implements ViewBinding {
  /**
   * Holds the root cast in bind, so a layout whose root is another class fails before this field
   * is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final Button goBackBtn;

  private FragmentRoomInboxBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull FrameLayout fragContainer, @NonNull Button goBackBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fragContainer = fragContainer;
    this.goBackBtn = goBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomInboxBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Adding the view to parent is a
   * separate step controlled by attachToParent, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentRoomInboxBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_inbox_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup leaves the block with its id still set. For example, a missing
   * fragContainer reports that id, and goBackBtn goes unchecked.
   */
  @NonNull
  public static FragmentRoomInboxBsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      return new FragmentRoomInboxBsBinding((LinearLayout) rootView, closeIv, fragContainer,
          goBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
