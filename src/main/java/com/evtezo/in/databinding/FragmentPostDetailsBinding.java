/*
 * Binds a layout rooted at a NestedScrollView to typed references for eleven child views: five
 * TextViews, four ImageViews, a LinearLayout and a RecyclerView. Callers either let inflate build
 * the view tree from the layout resource or pass an existing tree to bind. Both paths end in bind,
 * which looks up every child by ID and only then calls the private constructor. The finished
 * object holds fixed references, so the same views are reached through its public fields and
 * getRoot for as long as the binding is kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentPostDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentsLL;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * it stores the references without further checks.
   */
  private FragmentPostDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView commentCountTv, @NonNull ImageView commentIv,
      @NonNull LinearLayout commentsLL, @NonNull TextView descTv, @NonNull RecyclerView ivRv,
      @NonNull TextView likeCountTv, @NonNull ImageView likeIv, @NonNull ImageView postIv,
      @NonNull ImageView shareIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.commentsLL = commentsLL;
    this.descTv = descTv;
    this.ivRv = ivRv;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.postIv = postIv;
    this.shareIv = shareIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated without parent layout params and attached nowhere,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // params, and the returned view is the layout's own root rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView, so
    // callers that pass true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. Lookups run
    // in field-name order, so if both descTv and titleTv are absent, the exception names descTv.
    missingId: {
      id = R.id.commentCountTv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.commentIv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.commentsLL;
      LinearLayout commentsLL = ViewBindings.findChildViewById(rootView, id);
      if (commentsLL == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ivRv;
      RecyclerView ivRv = ViewBindings.findChildViewById(rootView, id);
      if (ivRv == null) {
        break missingId;
      }

      id = R.id.likeCountTv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.postIv;
      ImageView postIv = ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when every child was found.
      return new FragmentPostDetailsBinding((NestedScrollView) rootView, commentCountTv, commentIv,
          commentsLL, descTv, ivRv, likeCountTv, likeIv, postIv, shareIv, timeTv, titleTv);
    }
    // Reached only by break; getResourceName expands the failed ID into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
