/*
 * Binds a feed-post row with a LinearLayout root and exposes seventeen child views as final
 * fields: five text counters or labels, seven images, three LinearLayouts and two more TextViews
 * for time and display name. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and passes them all to the private constructor. If any one is absent, bind throws
 * before any binding exists, so a row either has every field set or no binding at all. The binding
 * stores view references only and does no work on them.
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

public final class RowFollowingSquareBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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
  public final LinearLayout reportLL;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout threeAndPlusLL;

  @NonNull
  public final TextView timeTv;

  /**
   * The argument order here matches the lookup order in bind; the two must stay aligned when views
   * are added or removed, since several arguments share a type and a swap would still compile.
   */
  private RowFollowingSquareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountTv, @NonNull ImageView commentIv,
      @NonNull LinearLayout commentsLL, @NonNull TextView descTv, @NonNull TextView displayNameTv,
      @NonNull TextView ivCountTv, @NonNull TextView likeCountTv, @NonNull ImageView likeIv,
      @NonNull ImageView postIv, @NonNull ImageView postIv2, @NonNull ImageView postIv2v,
      @NonNull ImageView postIv3, @NonNull TextView readMoreTv, @NonNull LinearLayout reportLL,
      @NonNull ImageView shareIv, @NonNull LinearLayout threeAndPlusLL, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.commentsLL = commentsLL;
    this.descTv = descTv;
    this.displayNameTv = displayNameTv;
    this.ivCountTv = ivCountTv;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.postIv = postIv;
    this.postIv2 = postIv2;
    this.postIv2v = postIv2v;
    this.postIv3 = postIv3;
    this.readMoreTv = readMoreTv;
    this.reportLL = reportLL;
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
  public static RowFollowingSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the three-argument form with a null parent and attachToParent false, so the row
    // is returned unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFollowingSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row's LinearLayout rather than the
    // parent; the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.row_following_square, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and a null parent this
      // call throws.
      parent.addView(root);
    }
    // bind runs after the attach, so a row that is missing a view has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowFollowingSquareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in this order and stop at the first absent view. For example, if only
    // postIv2v is missing, postIv3 and the views after it are not checked, and the message names
    // com.evtezo.in:id/postIv2v.
    missingId: {
      // All seventeen lookups use the same rootView, and each one assigns id first so that the
      // catch-all message below can report which lookup failed.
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

      id = R.id.postIv;
      ImageView postIv = ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      // postIv2 and postIv2v are separate ids; both must be present, and a row missing only one of
      // them still fails at that lookup.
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

      id = R.id.reportLL;
      LinearLayout reportLL = ViewBindings.findChildViewById(rootView, id);
      if (reportLL == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // threeAndPlusLL is required like every other view, so a layout variant without it cannot be
      // bound by this class.
      id = R.id.threeAndPlusLL;
      LinearLayout threeAndPlusLL = ViewBindings.findChildViewById(rootView, id);
      if (threeAndPlusLL == null) {
        break missingId;
      }

      // timeTv is the last check; reaching the constructor means every earlier lookup returned a
      // non-null view.
      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here after all seventeen lookups succeed.
      return new RowFollowingSquareBinding((LinearLayout) rootView, commentCountTv, commentIv,
          commentsLL, descTv, displayNameTv, ivCountTv, likeCountTv, likeIv, postIv, postIv2,
          postIv2v, postIv3, readMoreTv, reportLL, shareIv, threeAndPlusLL, timeTv);
    }
    // Reached only via break, with id holding the first missing view's id; getResourceName expands
    // it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
