/*
 * Gives typed access to the views of the fragment_live_data_frag layout, whose root is a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind. bind looks up fifteen
 * child views by id, takes the root itself as the swipe refresh layout, and calls the private
 * constructor with all sixteen views. If any child view is missing, bind stops at that point and
 * throws with the view's resource name. The resulting object holds only final references and no
 * other state.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentLiveDataFragBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView audioTimeTv;

  /**
   * availabeCoinTv and availableCoinsTv have separate ids and are each looked up and checked on
   * their own, so both views must exist in the layout.
   */
  @NonNull
  public final TextView availabeCoinTv;

  @NonNull
  public final TextView availableCoinsTv;

  /**
   * The generic lookup returns whatever view has this id, and the assignment casts it. If the
   * layout declares a different class for frameIv, bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final TextView monthYearTv;

  @NonNull
  public final TextView payoutCoinsTv;

  /**
   * Like frameIv, this must be declared in the layout with the matching library view class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView profileIv;

  @NonNull
  public final TextView receivedCoinTv;

  @NonNull
  public final TextView spentCoinTv;

  @NonNull
  public final TextView streamTimeTv;

  /**
   * This refers to the same object as rootView, so changes made through this field or through
   * getRoot affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRankTv;

  @NonNull
  public final TextView userUniqueIdTv;

  @NonNull
  public final TextView validDaysTv;

  /**
   * Private, so an instance exists only after bind has found every child view and cast the root.
   */
  private FragmentLiveDataFragBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView audioTimeTv, @NonNull TextView availabeCoinTv,
      @NonNull TextView availableCoinsTv, @NonNull SVGAImageView frameIv,
      @NonNull TextView monthYearTv, @NonNull TextView payoutCoinsTv,
      @NonNull RoundedImageView profileIv, @NonNull TextView receivedCoinTv,
      @NonNull TextView spentCoinTv, @NonNull TextView streamTimeTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView userLevelTv,
      @NonNull TextView userNameTv, @NonNull TextView userRankTv,
      @NonNull TextView userUniqueIdTv, @NonNull TextView validDaysTv) {
    this.rootView = rootView;
    this.audioTimeTv = audioTimeTv;
    this.availabeCoinTv = availabeCoinTv;
    this.availableCoinsTv = availableCoinsTv;
    this.frameIv = frameIv;
    this.monthYearTv = monthYearTv;
    this.payoutCoinsTv = payoutCoinsTv;
    this.profileIv = profileIv;
    this.receivedCoinTv = receivedCoinTv;
    this.spentCoinTv = spentCoinTv;
    this.streamTimeTv = streamTimeTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userLevelTv = userLevelTv;
    this.userNameTv = userNameTv;
    this.userRankTv = userRankTv;
    this.userUniqueIdTv = userUniqueIdTv;
    this.validDaysTv = validDaysTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDataFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDataFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the SwipeRefreshLayout itself. Attaching during inflation
    // would return parent, and the later cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_data_frag, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDataFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Views are checked in a fixed order, and the id variable always holds the one being tried.
      // When a check fails, the id that reaches the exception is the first missing view in this
      // sequence.
      id = R.id.audioTimeTv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      id = R.id.availabeCoinTv;
      TextView availabeCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (availabeCoinTv == null) {
        break missingId;
      }

      id = R.id.availableCoinsTv;
      TextView availableCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCoinsTv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.monthYearTv;
      TextView monthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTv == null) {
        break missingId;
      }

      id = R.id.payoutCoinsTv;
      TextView payoutCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutCoinsTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.receivedCoinTv;
      TextView receivedCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedCoinTv == null) {
        break missingId;
      }

      id = R.id.spentCoinTv;
      TextView spentCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (spentCoinTv == null) {
        break missingId;
      }

      id = R.id.streamTimeTv;
      TextView streamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (streamTimeTv == null) {
        break missingId;
      }

      // The swipe refresh layout is the root itself, which the child lookups do not reach, so it
      // is cast rather than looked up. Because this cast comes before the remaining lookups, a
      // root of the wrong type throws ClassCastException before any later missing view can be
      // reported.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.userLevelTv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userRankTv;
      TextView userRankTv = ViewBindings.findChildViewById(rootView, id);
      if (userRankTv == null) {
        break missingId;
      }

      id = R.id.userUniqueIdTv;
      TextView userUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userUniqueIdTv == null) {
        break missingId;
      }

      id = R.id.validDaysTv;
      TextView validDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (validDaysTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as swipeRefreshLayout. Both fields therefore end
      // up holding the same object.
      return new FragmentLiveDataFragBinding((SwipeRefreshLayout) rootView, audioTimeTv,
          availabeCoinTv, availableCoinsTv, frameIv, monthYearTv, payoutCoinsTv, profileIv,
          receivedCoinTv, spentCoinTv, streamTimeTv, swipeRefreshLayout, userLevelTv, userNameTv,
          userRankTv, userUniqueIdTv, validDaysTv);
    }
    // For example, this gives "com.evtezo.in:id/frameIv" when the SVGA frame view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
