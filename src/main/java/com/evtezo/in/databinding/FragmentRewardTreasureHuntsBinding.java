/*
 * Binds R.layout.fragment_reward_treasure_hunts, rooted at a LinearLayout, to ten typed child
 * views: four FrameLayouts, two ImageViews, a TextView, a LottieAnimationView and two
 * RecyclerViews. inflate builds the tree and hands it to bind. bind looks up each ID below the
 * root in field order and returns a binding only when all are found. Otherwise it throws
 * NullPointerException naming the first ID missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;

public final class FragmentRewardTreasureHuntsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView bagIv;

  @NonNull
  public final ImageView bannerTypeIv;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final FrameLayout fL100x;

  @NonNull
  public final FrameLayout fL10x;

  @NonNull
  public final FrameLayout fL1x;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView rewarRv;

  @NonNull
  public final RecyclerView rewardMessageRv;

  /**
   * Only bind calls this. Four parameters are FrameLayouts and two each are ImageViews and
   * RecyclerViews, so bind's argument order must match this order exactly. A swap compiles and
   * binds the wrong view, for example rewarRv receiving the view with ID rewardMessageRv.
   */
  private FragmentRewardTreasureHuntsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backFl, @NonNull ImageView bagIv, @NonNull ImageView bannerTypeIv,
      @NonNull TextView coinsTv, @NonNull FrameLayout fL100x, @NonNull FrameLayout fL10x,
      @NonNull FrameLayout fL1x, @NonNull LottieAnimationView progress,
      @NonNull RecyclerView rewarRv, @NonNull RecyclerView rewardMessageRv) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.bagIv = bagIv;
    this.bannerTypeIv = bannerTypeIv;
    this.coinsTv = coinsTv;
    this.fL100x = fL100x;
    this.fL10x = fL10x;
    this.fL1x = fL1x;
    this.progress = progress;
    this.rewarRv = rewarRv;
    this.rewardMessageRv = rewardMessageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardTreasureHuntsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardTreasureHuntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout rather than the
    // parent. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_treasure_hunts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardTreasureHuntsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.backFl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      id = R.id.bagIv;
      ImageView bagIv = ViewBindings.findChildViewById(rootView, id);
      if (bagIv == null) {
        break missingId;
      }

      id = R.id.bannerTypeIv;
      ImageView bannerTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTypeIv == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      // fL100x, fL10x and fL1x are three separate lookups of the same type. Their distinct IDs are
      // the only thing telling them apart, and a missing one is reported by its own name.
      id = R.id.fL100x;
      FrameLayout fL100x = ViewBindings.findChildViewById(rootView, id);
      if (fL100x == null) {
        break missingId;
      }

      id = R.id.fL10x;
      FrameLayout fL10x = ViewBindings.findChildViewById(rootView, id);
      if (fL10x == null) {
        break missingId;
      }

      id = R.id.fL1x;
      FrameLayout fL1x = ViewBindings.findChildViewById(rootView, id);
      if (fL1x == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this ID that is not a LottieAnimationView throws ClassCastException at this
      // assignment rather than the missing-ID exception.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rewarRv;
      RecyclerView rewarRv = ViewBindings.findChildViewById(rootView, id);
      if (rewarRv == null) {
        break missingId;
      }

      id = R.id.rewardMessageRv;
      RecyclerView rewardMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageRv == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. The root cast is last, so a non-LinearLayout root
      // fails with ClassCastException only when every child ID exists.
      return new FragmentRewardTreasureHuntsBinding((LinearLayout) rootView, backFl, bagIv,
          bannerTypeIv, coinsTv, fL100x, fL10x, fL1x, progress, rewarRv, rewardMessageRv);
    }
    // The numeric ID left in id is turned into its resource name, so a missing fL10x appears in
    // the message under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
