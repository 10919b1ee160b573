/*
 * Gives typed access to the views of the layout_drawer layout: mostly text views, plus an
 * ImageView, an SVGAImageView, a RoundedImageView and a NestedScrollView under a LinearLayout
 * root. inflate creates the tree and hands the root to bind, which resolves twenty-three children
 * by id in field order. The first absent child aborts the bind with a NullPointerException naming
 * it; otherwise the private constructor stores all of them. getRoot and the drawer field return
 * the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * ViewBinding class for {@code R.layout.layout_drawer}.
 */
public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind passes the same object for drawer, so changes made
   * through either field affect one view.
   */
  private final LinearLayout rootView;

  public final TextView aboutTvD;

  public final ImageView badgeIvD;

  public final TextView contactUsTvD;

  /**
   * Not found by id: it is the root itself cast to LinearLayout, and it is the only field set
   * without a lookup.
   */
  public final LinearLayout drawer;

  public final TextView feedbackTvD;

  /**
   * Typed as SVGAImageView, so the view at this id must be of that class, or the assignment in
   * bind fails with ClassCastException.
   */
  public final SVGAImageView frameIvD;

  public final TextView fraudListTvD;

  public final TextView homeTvD;

  public final TextView leaderboardTvD;

  public final TextView logoutTvD;

  public final NestedScrollView nestedScrollViewD;

  public final TextView paymentsTvD;

  public final TextView privacyPolicyTvD;

  /**
   * Typed as RoundedImageView; as with frameIvD, the view at this id must be of this type.
   */
  public final RoundedImageView profileIvD;

  public final TextView profileTvD;

  public final TextView rateUsTvD;

  public final TextView requestToGoLiveTv;

  public final TextView termsTvD;

  public final TextView topUpTvD;

  public final TextView userLevelTvD;

  public final TextView userNameTvD;

  public final TextView userRankTvD;

  public final TextView userUniqueIdTvD;

  public final TextView versionTvD;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is null. The
   * argument order must match the call in bind exactly: most parameters share the TextView type,
   * so a swap would still compile.
   */
  private LayoutDrawerBinding(LinearLayout rootView, TextView aboutTvD, ImageView badgeIvD,
      TextView contactUsTvD, LinearLayout drawer, TextView feedbackTvD, SVGAImageView frameIvD,
      TextView fraudListTvD, TextView homeTvD, TextView leaderboardTvD, TextView logoutTvD,
      NestedScrollView nestedScrollViewD, TextView paymentsTvD, TextView privacyPolicyTvD,
      RoundedImageView profileIvD, TextView profileTvD, TextView rateUsTvD,
      TextView requestToGoLiveTv, TextView termsTvD, TextView topUpTvD, TextView userLevelTvD,
      TextView userNameTvD, TextView userRankTvD, TextView userUniqueIdTvD, TextView versionTvD) {
    this.rootView = rootView;
    this.aboutTvD = aboutTvD;
    this.badgeIvD = badgeIvD;
    this.contactUsTvD = contactUsTvD;
    this.drawer = drawer;
    this.feedbackTvD = feedbackTvD;
    this.frameIvD = frameIvD;
    this.fraudListTvD = fraudListTvD;
    this.homeTvD = homeTvD;
    this.leaderboardTvD = leaderboardTvD;
    this.logoutTvD = logoutTvD;
    this.nestedScrollViewD = nestedScrollViewD;
    this.paymentsTvD = paymentsTvD;
    this.privacyPolicyTvD = privacyPolicyTvD;
    this.profileIvD = profileIvD;
    this.profileTvD = profileTvD;
    this.rateUsTvD = rateUsTvD;
    this.requestToGoLiveTv = requestToGoLiveTv;
    this.termsTvD = termsTvD;
    this.topUpTvD = topUpTvD;
    this.userLevelTvD = userLevelTvD;
    this.userNameTvD = userNameTvD;
    this.userRankTvD = userRankTvD;
    this.userUniqueIdTvD = userUniqueIdTvD;
    this.versionTvD = versionTvD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when given, it is used for layout
   * parameters while the view is created.
   */
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the drawer root itself rather than the parent, which
    // is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup; after a break, id holds the
    // resource id that was last tried.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // For example, with both homeTvD and versionTvD missing, the message reports homeTvD.
      id = R.id.aboutTvD;
      TextView aboutTvD = ViewBindings.findChildViewById(rootView, id);
      if (aboutTvD == null) {
        break missingId;
      }

      id = R.id.badgeIvD;
      ImageView badgeIvD = ViewBindings.findChildViewById(rootView, id);
      if (badgeIvD == null) {
        break missingId;
      }

      id = R.id.contactUsTvD;
      TextView contactUsTvD = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvD == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing aboutTvD, badgeIvD or contactUsTvD is
      // reported before a non-LinearLayout root could raise ClassCastException.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.feedbackTvD;
      TextView feedbackTvD = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTvD == null) {
        break missingId;
      }

      id = R.id.frameIvD;
      SVGAImageView frameIvD = ViewBindings.findChildViewById(rootView, id);
      if (frameIvD == null) {
        break missingId;
      }

      id = R.id.fraudListTvD;
      TextView fraudListTvD = ViewBindings.findChildViewById(rootView, id);
      if (fraudListTvD == null) {
        break missingId;
      }

      id = R.id.homeTvD;
      TextView homeTvD = ViewBindings.findChildViewById(rootView, id);
      if (homeTvD == null) {
        break missingId;
      }

      id = R.id.leaderboardTvD;
      TextView leaderboardTvD = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTvD == null) {
        break missingId;
      }

      id = R.id.logoutTvD;
      TextView logoutTvD = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvD == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewD;
      NestedScrollView nestedScrollViewD = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewD == null) {
        break missingId;
      }

      id = R.id.paymentsTvD;
      TextView paymentsTvD = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTvD == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTvD;
      TextView privacyPolicyTvD = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTvD == null) {
        break missingId;
      }

      id = R.id.profileIvD;
      RoundedImageView profileIvD = ViewBindings.findChildViewById(rootView, id);
      if (profileIvD == null) {
        break missingId;
      }

      id = R.id.profileTvD;
      TextView profileTvD = ViewBindings.findChildViewById(rootView, id);
      if (profileTvD == null) {
        break missingId;
      }

      id = R.id.rateUsTvD;
      TextView rateUsTvD = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTvD == null) {
        break missingId;
      }

      id = R.id.requestToGoLiveTv;
      TextView requestToGoLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (requestToGoLiveTv == null) {
        break missingId;
      }

      id = R.id.termsTvD;
      TextView termsTvD = ViewBindings.findChildViewById(rootView, id);
      if (termsTvD == null) {
        break missingId;
      }

      id = R.id.topUpTvD;
      TextView topUpTvD = ViewBindings.findChildViewById(rootView, id);
      if (topUpTvD == null) {
        break missingId;
      }

      id = R.id.userLevelTvD;
      TextView userLevelTvD = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTvD == null) {
        break missingId;
      }

      id = R.id.userNameTvD;
      TextView userNameTvD = ViewBindings.findChildViewById(rootView, id);
      if (userNameTvD == null) {
        break missingId;
      }

      id = R.id.userRankTvD;
      TextView userRankTvD = ViewBindings.findChildViewById(rootView, id);
      if (userRankTvD == null) {
        break missingId;
      }

      id = R.id.userUniqueIdTvD;
      TextView userUniqueIdTvD = ViewBindings.findChildViewById(rootView, id);
      if (userUniqueIdTvD == null) {
        break missingId;
      }

      id = R.id.versionTvD;
      TextView versionTvD = ViewBindings.findChildViewById(rootView, id);
      if (versionTvD == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded; the root is cast again for the
      // rootView argument, which is the same object as drawer.
      return new LayoutDrawerBinding((LinearLayout) rootView, aboutTvD, badgeIvD, contactUsTvD,
          drawer, feedbackTvD, frameIvD, fraudListTvD, homeTvD, leaderboardTvD, logoutTvD,
          nestedScrollViewD, paymentsTvD, privacyPolicyTvD, profileIvD, profileTvD, rateUsTvD,
          requestToGoLiveTv, termsTvD, topUpTvD, userLevelTvD, userNameTvD, userRankTvD,
          userUniqueIdTvD, versionTvD);
    }
    // getResourceName turns the int id into its full resource name so the message is readable; if
    // the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId is a String distinct from the label of the same name, because labels
    // live in their own namespace in Java.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
