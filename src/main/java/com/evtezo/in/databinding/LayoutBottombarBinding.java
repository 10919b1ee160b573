/*
 * Holds typed references to the views of the layout_bottombar layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and stops at the first one that is absent; otherwise
 * it passes all of them to the private constructor. getRoot returns the top LinearLayout, which is
 * also exposed as bottomBarLL, and every field is final and set once.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * ViewBinding class for {@code R.layout.layout_bottombar}.
 */
public final class LayoutBottombarBinding implements ViewBinding {
  /**
   * Top view of the layout; bind stores the same object here and in bottomBarLL, so both fields
   * always refer to one LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout bottomBarLL;

  public final TextView flashTv;

  public final ImageView flashbackIv;

  public final LinearLayout flashbackLayout;

  public final FrameLayout goLiveRb;

  public final ImageView homeIv;

  public final LinearLayout homeLayout;

  public final TextView homeTv;

  public final TextView messageTv;

  public final ImageView messagesIv;

  public final LinearLayout messagesLayout;

  public final TextView myAccountTv;

  public final ImageView profileHIv;

  public final LinearLayout profileLayout;

  /**
   * Private so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutBottombarBinding(LinearLayout rootView, LinearLayout bottomBarLL, TextView flashTv,
      ImageView flashbackIv, LinearLayout flashbackLayout, FrameLayout goLiveRb, ImageView homeIv,
      LinearLayout homeLayout, TextView homeTv, TextView messageTv, ImageView messagesIv,
      LinearLayout messagesLayout, TextView myAccountTv, ImageView profileHIv,
      LinearLayout profileLayout) {
    this.rootView = rootView;
    this.bottomBarLL = bottomBarLL;
    this.flashTv = flashTv;
    this.flashbackIv = flashbackIv;
    this.flashbackLayout = flashbackLayout;
    this.goLiveRb = goLiveRb;
    this.homeIv = homeIv;
    this.homeLayout = homeLayout;
    this.homeTv = homeTv;
    this.messageTv = messageTv;
    this.messagesIv = messagesIv;
    this.messagesLayout = messagesLayout;
    this.myAccountTv = myAccountTv;
    this.profileHIv = profileHIv;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the new root, and bind would then search the wrong view. The parent still supplies
    // layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_bottombar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottombarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id still holding the
    // resource id that was not found, so only the first missing view is reported.
    missingId: {
      // The root itself is cast to LinearLayout before any lookup, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout bottomBarLL = (LinearLayout) rootView;

      // id is assigned before each lookup so the error path can name the exact view that failed;
      // the same pattern repeats for every field below.
      id = R.id.flashTv;
      TextView flashTv = ViewBindings.findChildViewById(rootView, id);
      if (flashTv == null) {
        break missingId;
      }

      id = R.id.flashbackIv;
      ImageView flashbackIv = ViewBindings.findChildViewById(rootView, id);
      if (flashbackIv == null) {
        break missingId;
      }

      id = R.id.flashbackLayout;
      LinearLayout flashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashbackLayout == null) {
        break missingId;
      }

      id = R.id.goLiveRb;
      FrameLayout goLiveRb = ViewBindings.findChildViewById(rootView, id);
      if (goLiveRb == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.messagesIv;
      ImageView messagesIv = ViewBindings.findChildViewById(rootView, id);
      if (messagesIv == null) {
        break missingId;
      }

      id = R.id.messagesLayout;
      LinearLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      id = R.id.myAccountTv;
      TextView myAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTv == null) {
        break missingId;
      }

      id = R.id.profileHIv;
      ImageView profileHIv = ViewBindings.findChildViewById(rootView, id);
      if (profileHIv == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null views.
      return new LayoutBottombarBinding((LinearLayout) rootView, bottomBarLL, flashTv, flashbackIv,
          flashbackLayout, goLiveRb, homeIv, homeLayout, homeTv, messageTv, messagesIv,
          messagesLayout, myAccountTv, profileHIv, profileLayout);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // is readable. This String shares the label's name, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path; the exception propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
