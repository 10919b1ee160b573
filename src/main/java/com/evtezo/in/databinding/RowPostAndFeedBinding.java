/*
 * Holds typed references to the seventeen views of the row_post_and_feed layout under a
 * LinearLayout root: TextViews, ImageViews and two nested LinearLayouts. The inflate overloads
 * create the tree from the layout resource and hand it to bind. bind is also usable on an existing
 * tree, for example a recycled row view. It resolves every id in one fixed pass and either returns
 * a binding whose fields are all non-null or throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowPostAndFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentsLL;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView ivCountTv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView optionsIv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final ImageView postIv2;

  @NonNull
  public final ImageView postIv2v;

  @NonNull
  public final ImageView postIv3;

  @NonNull
  public final TextView readMoreTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout threeAndPlusLL;

  @NonNull
  public final TextView timeTv;

  private RowPostAndFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCountTv,
      @NonNull ImageView commentIv, @NonNull LinearLayout commentsLL, @NonNull TextView descTv,
      @NonNull TextView displayNameTv, @NonNull TextView ivCountTv, @NonNull TextView likeCountTv,
      @NonNull ImageView likeIv, @NonNull ImageView optionsIv, @NonNull ImageView postIv,
      @NonNull ImageView postIv2, @NonNull ImageView postIv2v, @NonNull ImageView postIv3,
      @NonNull TextView readMoreTv, @NonNull ImageView shareIv,
      @NonNull LinearLayout threeAndPlusLL, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.commentsLL = commentsLL;
    this.descTv = descTv;
    this.displayNameTv = displayNameTv;
    this.ivCountTv = ivCountTv;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.optionsIv = optionsIv;
    this.postIv = postIv;
    this.postIv2 = postIv2;
    this.postIv2v = postIv2v;
    this.postIv3 = postIv3;
    this.readMoreTv = readMoreTv;
    this.shareIv = shareIv;
    this.threeAndPlusLL = threeAndPlusLL;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostAndFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so layout_ attributes on the XML root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostAndFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the parent only shapes the layout params, and the
    // explicit addView attaches when asked. That requires parent to be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_post_and_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostAndFeedBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order listed and stop at the first null. For example, if descTv and
    // timeTv are both absent, the block breaks at the fourth lookup and the error names descTv;
    // timeTv is never looked up.
    missingId: {
      id = R.id.commentCountTv;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the root is not a ViewGroup. In that case the very first check fails and
      // the error names commentCountTv.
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
      // The generic return is cast to the variable's type, so a view with this id that is not a
      // LinearLayout throws a ClassCastException here instead of reaching the missing-view error.
      LinearLayout commentsLL = ViewBindings.findChildViewById(rootView, id);
      if (commentsLL == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.ivCountTv;
      TextView ivCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ivCountTv == null) {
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

      id = R.id.optionsIv;
      ImageView optionsIv = ViewBindings.findChildViewById(rootView, id);
      if (optionsIv == null) {
        break missingId;
      }

      id = R.id.postIv;
      ImageView postIv = ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.postIv2;
      ImageView postIv2 = ViewBindings.findChildViewById(rootView, id);
      if (postIv2 == null) {
        break missingId;
      }

      id = R.id.postIv2v;
      ImageView postIv2v = ViewBindings.findChildViewById(rootView, id);
      if (postIv2v == null) {
        break missingId;
      }

      id = R.id.postIv3;
      ImageView postIv3 = ViewBindings.findChildViewById(rootView, id);
      if (postIv3 == null) {
        break missingId;
      }

      id = R.id.readMoreTv;
      TextView readMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.threeAndPlusLL;
      LinearLayout threeAndPlusLL = ViewBindings.findChildViewById(rootView, id);
      if (threeAndPlusLL == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast assumes row_post_and_feed has a LinearLayout at its top; a differently typed
      // root fails here with a ClassCastException.
      return new RowPostAndFeedBinding((LinearLayout) rootView, commentCountTv, commentIv,
          commentsLL, descTv, displayNameTv, ivCountTv, likeCountTv, likeIv, optionsIv, postIv,
          postIv2, postIv2v, postIv3, readMoreTv, shareIv, threeAndPlusLL, timeTv);
    }
    // getResourceName gives the package:type/entry form. For example, a missing timeTv gives the
    // message "Missing required view with ID: com.evtezo.in:id/timeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
