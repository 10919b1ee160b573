/*
 * Inflates or wraps the fragment_pk_leaderboard_artist layout and holds seventeen child views
 * under a CoordinatorLayout root. The views form three groups, First, Second and Third, each with
 * two TextViews, an SVGAImageView, a RoundedImageView and another TextView, plus the FrameLayout
 * progressFL and the RecyclerView rv. inflate passes the new root to bind, which searches all
 * seventeen IDs in a fixed order and throws on the first one that is absent, so a built instance
 * has every field set. Nothing here changes after construction.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentPkLeaderboardArtistBinding implements ViewBinding {
  /**
   * Cast to CoordinatorLayout in bind, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields with the prefixes First, Second and Third repeat the same five view types in the same
   * order, so code that fills one group can be mirrored for the other two by changing only the
   * prefix.
   */
  @NonNull
  public final TextView FirstCoinsTv;

  @NonNull
  public final TextView FirstDisplayNameTv;

  @NonNull
  public final SVGAImageView FirstFrameIvD;

  @NonNull
  public final RoundedImageView FirstIv;

  @NonNull
  public final TextView FirstUniqueIdTv;

  @NonNull
  public final TextView SecondCoinsTv;

  @NonNull
  public final TextView SecondDisplayNameTv;

  @NonNull
  public final SVGAImageView SecondFrameIvD;

  @NonNull
  public final RoundedImageView SecondIv;

  @NonNull
  public final TextView SecondUniqueIdTv;

  @NonNull
  public final TextView ThirdCoinsTv;

  @NonNull
  public final TextView ThirdDisplayNameTv;

  @NonNull
  public final SVGAImageView ThirdFrameIvD;

  @NonNull
  public final RoundedImageView ThirdIv;

  @NonNull
  public final TextView ThirdUniqueIdTv;

  @NonNull
  public final FrameLayout progressFL;

  @NonNull
  public final RecyclerView rv;

  /**
   * Every argument is stored unchanged; the parameter order must match the argument order in
   * bind's constructor call, because several neighbouring parameters share a type, and a swap
   * there would still compile yet wire the wrong view into a field.
   */
  private FragmentPkLeaderboardArtistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView FirstCoinsTv, @NonNull TextView FirstDisplayNameTv,
      @NonNull SVGAImageView FirstFrameIvD, @NonNull RoundedImageView FirstIv,
      @NonNull TextView FirstUniqueIdTv, @NonNull TextView SecondCoinsTv,
      @NonNull TextView SecondDisplayNameTv, @NonNull SVGAImageView SecondFrameIvD,
      @NonNull RoundedImageView SecondIv, @NonNull TextView SecondUniqueIdTv,
      @NonNull TextView ThirdCoinsTv, @NonNull TextView ThirdDisplayNameTv,
      @NonNull SVGAImageView ThirdFrameIvD, @NonNull RoundedImageView ThirdIv,
      @NonNull TextView ThirdUniqueIdTv, @NonNull FrameLayout progressFL,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.FirstCoinsTv = FirstCoinsTv;
    this.FirstDisplayNameTv = FirstDisplayNameTv;
    this.FirstFrameIvD = FirstFrameIvD;
    this.FirstIv = FirstIv;
    this.FirstUniqueIdTv = FirstUniqueIdTv;
    this.SecondCoinsTv = SecondCoinsTv;
    this.SecondDisplayNameTv = SecondDisplayNameTv;
    this.SecondFrameIvD = SecondFrameIvD;
    this.SecondIv = SecondIv;
    this.SecondUniqueIdTv = SecondUniqueIdTv;
    this.ThirdCoinsTv = ThirdCoinsTv;
    this.ThirdDisplayNameTv = ThirdDisplayNameTv;
    this.ThirdFrameIvD = ThirdFrameIvD;
    this.ThirdIv = ThirdIv;
    this.ThirdUniqueIdTv = ThirdUniqueIdTv;
    this.progressFL = progressFL;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkLeaderboardArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkLeaderboardArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; attaching
    // is done separately. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pk_leaderboard_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkLeaderboardArtistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and a null result breaks straight to the throw with id still on
    // that view. For example, if only _secondIv is absent, the first eight lookups succeed and the
    // error names _secondIv.
    missingId: {
      // Resource IDs here start with an underscore and a lower-case letter, like _firstCoinsTv,
      // while the matching fields drop the underscore and start upper-case, so searching for a
      // field's name will not find its ID.
      id = R.id._firstCoinsTv;
      TextView FirstCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (FirstCoinsTv == null) {
        break missingId;
      }

      id = R.id._firstDisplayNameTv;
      TextView FirstDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (FirstDisplayNameTv == null) {
        break missingId;
      }

      id = R.id._firstFrameIvD;
      SVGAImageView FirstFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (FirstFrameIvD == null) {
        break missingId;
      }

      id = R.id._firstIv;
      RoundedImageView FirstIv = ViewBindings.findChildViewById(rootView, id);
      if (FirstIv == null) {
        break missingId;
      }

      id = R.id._firstUniqueIdTv;
      TextView FirstUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (FirstUniqueIdTv == null) {
        break missingId;
      }

      id = R.id._secondCoinsTv;
      TextView SecondCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (SecondCoinsTv == null) {
        break missingId;
      }

      id = R.id._secondDisplayNameTv;
      TextView SecondDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (SecondDisplayNameTv == null) {
        break missingId;
      }

      id = R.id._secondFrameIvD;
      SVGAImageView SecondFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (SecondFrameIvD == null) {
        break missingId;
      }

      id = R.id._secondIv;
      RoundedImageView SecondIv = ViewBindings.findChildViewById(rootView, id);
      if (SecondIv == null) {
        break missingId;
      }

      id = R.id._secondUniqueIdTv;
      TextView SecondUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (SecondUniqueIdTv == null) {
        break missingId;
      }

      id = R.id._thirdCoinsTv;
      TextView ThirdCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (ThirdCoinsTv == null) {
        break missingId;
      }

      id = R.id._thirdDisplayNameTv;
      TextView ThirdDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ThirdDisplayNameTv == null) {
        break missingId;
      }

      id = R.id._thirdFrameIvD;
      SVGAImageView ThirdFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (ThirdFrameIvD == null) {
        break missingId;
      }

      id = R.id._thirdIv;
      RoundedImageView ThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (ThirdIv == null) {
        break missingId;
      }

      id = R.id._thirdUniqueIdTv;
      TextView ThirdUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (ThirdUniqueIdTv == null) {
        break missingId;
      }

      // The last two lookups, progressFL and rv, use IDs that match their field names exactly,
      // unlike the fifteen before them.
      id = R.id.progressFL;
      FrameLayout progressFL = ViewBindings.findChildViewById(rootView, id);
      if (progressFL == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentPkLeaderboardArtistBinding((CoordinatorLayout) rootView, FirstCoinsTv,
          FirstDisplayNameTv, FirstFrameIvD, FirstIv, FirstUniqueIdTv, SecondCoinsTv,
          SecondDisplayNameTv, SecondFrameIvD, SecondIv, SecondUniqueIdTv, ThirdCoinsTv,
          ThirdDisplayNameTv, ThirdFrameIvD, ThirdIv, ThirdUniqueIdTv, progressFL, rv);
    }
    // The missing ID is turned into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
