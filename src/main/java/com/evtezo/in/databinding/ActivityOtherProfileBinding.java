/*
 * Gives typed access to every id-bearing view in the activity_other_profile layout, so callers
 * don't have to look each one up. A caller can inflate the layout through either inflate method,
 * and both end in bind. A caller can also pass an already inflated root straight to bind. bind
 * resolves thirty-two child views in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so only a complete set reaches the private constructor. Once built, the
 * instance holds no mutable state of its own: every field is final and assigned exactly once.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so that getRoot hands out the top-level LinearLayout. Because the class
 * is final and its constructor private, the static inflate and bind methods are the only way to
 * obtain an instance.
 */
public final class ActivityOtherProfileBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and reached only through getRoot,
   * which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views are exposed as public final fields rather than getters. Each is non-null because bind
   * refuses to construct the object when any lookup returns null.
   */
  @NonNull
  public final CardView aboutCv;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView artistRankTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView badgesCv;

  /**
   * A RecyclerView shows no items until the caller attaches an adapter and a layout manager. This
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView badgesRv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final LinearLayout card2;

  /**
   * The type comes from the hbb20 country code picker library. The binding does no configuration
   * of it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * An SVGAImageView from the svgaplayer library, as are frameIv and wealthLevelAnimView. The
   * binding neither loads nor starts anything on these views.
   */
  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final LinearLayout followersLL;

  @NonNull
  public final TextView followersTv;

  @NonNull
  public final LinearLayout followingsLL;

  @NonNull
  public final TextView followingsTv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final LinearLayout friendsLL;

  @NonNull
  public final TextView friendsTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout genderLL;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView gifterRankTv;

  @NonNull
  public final TextView noBadgesTv;

  @NonNull
  public final TextView pageTitleTv;

  /**
   * Typed as RoundedImageView so the library's own methods are reachable without a cast at each
   * use.
   */
  @NonNull
  public final RoundedImageView profileIv;

  @NonNull
  public final LinearLayout reportLL;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userUniqueIdTv;

  @NonNull
  public final ImageView verifiedIv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  /**
   * Takes the root plus thirty-two views in the same order bind gathers them. Many neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile and silently
   * wire the wrong widgets to the fields.
   */
  private ActivityOtherProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView aboutCv,
      @NonNull TextView aboutTv, @NonNull TextView artistRankTv, @NonNull ImageView backIv,
      @NonNull CardView badgesCv, @NonNull RecyclerView badgesRv, @NonNull ImageView cameraIv,
      @NonNull LinearLayout card2, @NonNull CountryCodePicker ccp,
      @NonNull SVGAImageView charmLevelAnimView, @NonNull ImageView countryFlagIv,
      @NonNull ImageView editProfileIv, @NonNull TextView followTv,
      @NonNull LinearLayout followersLL, @NonNull TextView followersTv,
      @NonNull LinearLayout followingsLL, @NonNull TextView followingsTv,
      @NonNull SVGAImageView frameIv, @NonNull LinearLayout friendsLL, @NonNull TextView friendsTv,
      @NonNull ImageView genderIv, @NonNull LinearLayout genderLL, @NonNull TextView genderTv,
      @NonNull TextView gifterRankTv, @NonNull TextView noBadgesTv, @NonNull TextView pageTitleTv,
      @NonNull RoundedImageView profileIv, @NonNull LinearLayout reportLL,
      @NonNull TextView userNameTv, @NonNull TextView userUniqueIdTv, @NonNull ImageView verifiedIv,
      @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.aboutCv = aboutCv;
    this.aboutTv = aboutTv;
    this.artistRankTv = artistRankTv;
    this.backIv = backIv;
    this.badgesCv = badgesCv;
    this.badgesRv = badgesRv;
    this.cameraIv = cameraIv;
    this.card2 = card2;
    this.ccp = ccp;
    this.charmLevelAnimView = charmLevelAnimView;
    this.countryFlagIv = countryFlagIv;
    this.editProfileIv = editProfileIv;
    this.followTv = followTv;
    this.followersLL = followersLL;
    this.followersTv = followersTv;
    this.followingsLL = followingsLL;
    this.followingsTv = followingsTv;
    this.frameIv = frameIv;
    this.friendsLL = friendsLL;
    this.friendsTv = friendsTv;
    this.genderIv = genderIv;
    this.genderLL = genderLL;
    this.genderTv = genderTv;
    this.gifterRankTv = gifterRankTv;
    this.noBadgesTv = noBadgesTv;
    this.pageTitleTv = pageTitleTv;
    this.profileIv = profileIv;
    this.reportLL = reportLL;
    this.userNameTv = userNameTv;
    this.userUniqueIdTv = userUniqueIdTv;
    this.verifiedIv = verifiedIv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  /**
   * Returns the exact LinearLayout given to the constructor. Every child field was found by
   * searching beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. Without a parent the inflater has no
   * container from which to build LayoutParams for the root's layout_ attributes.
   */
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return the parent instead, and bind would then search from and cast the wrong view.
    // The parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_other_profile, parent, false);
    // Attachment is done by hand, and only on request. addView with no index places the root after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by either inflate method or elsewhere. It creates no views and only
   * looks up descendants of rootView by id. The root itself must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ActivityOtherProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    // The labelled block ends either in the return or in a break. id is reassigned before every
    // lookup so that, after a break, it still holds the id that failed. For example, if aboutCv
    // and aboutTv are found but artistRankTv is not, id equals R.id.artistRankTv when control
    // reaches the error code. A layout missing several views reports only the first in this order.
    missingId: {
      id = R.id.aboutCv;
      CardView aboutCv = ViewBindings.findChildViewById(rootView, id);
      if (aboutCv == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.artistRankTv;
      TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
      if (artistRankTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.badgesCv;
      CardView badgesCv = ViewBindings.findChildViewById(rootView, id);
      if (badgesCv == null) {
        break missingId;
      }

      id = R.id.badgesRv;
      RecyclerView badgesRv = ViewBindings.findChildViewById(rootView, id);
      if (badgesRv == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.charmLevelAnimView;
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.editProfileIv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.followersLL;
      LinearLayout followersLL = ViewBindings.findChildViewById(rootView, id);
      if (followersLL == null) {
        break missingId;
      }

      id = R.id.followersTv;
      TextView followersTv = ViewBindings.findChildViewById(rootView, id);
      if (followersTv == null) {
        break missingId;
      }

      id = R.id.followingsLL;
      LinearLayout followingsLL = ViewBindings.findChildViewById(rootView, id);
      if (followingsLL == null) {
        break missingId;
      }

      id = R.id.followingsTv;
      TextView followingsTv = ViewBindings.findChildViewById(rootView, id);
      if (followingsTv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.friendsLL;
      LinearLayout friendsLL = ViewBindings.findChildViewById(rootView, id);
      if (friendsLL == null) {
        break missingId;
      }

      id = R.id.friendsTv;
      TextView friendsTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsTv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.genderLL;
      LinearLayout genderLL = ViewBindings.findChildViewById(rootView, id);
      if (genderLL == null) {
        break missingId;
      }

      id = R.id.genderTv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.gifterRankTv;
      TextView gifterRankTv = ViewBindings.findChildViewById(rootView, id);
      if (gifterRankTv == null) {
        break missingId;
      }

      id = R.id.noBadgesTv;
      TextView noBadgesTv = ViewBindings.findChildViewById(rootView, id);
      if (noBadgesTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.reportLL;
      LinearLayout reportLL = ViewBindings.findChildViewById(rootView, id);
      if (reportLL == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userUniqueIdTv;
      TextView userUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userUniqueIdTv == null) {
        break missingId;
      }

      id = R.id.verifiedIv;
      ImageView verifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirty-two lookups succeed. A wrong root type
      // is therefore reported as a ClassCastException only when no id is missing; otherwise the
      // NullPointerException below comes first.
      return new ActivityOtherProfileBinding((LinearLayout) rootView, aboutCv, aboutTv,
          artistRankTv, backIv, badgesCv, badgesRv, cameraIv, card2, ccp, charmLevelAnimView,
          countryFlagIv, editProfileIv, followTv, followersLL, followersTv, followingsLL,
          followingsTv, frameIv, friendsLL, friendsTv, genderIv, genderLL, genderTv, gifterRankTv,
          noBadgesTv, pageTitleTv, profileIv, reportLL, userNameTv, userUniqueIdTv, verifiedIv,
          wealthLevelAnimView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by its XML id rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the trace above, the message would end in ":id/artistRankTv" after the package
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
