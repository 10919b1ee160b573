/*
 * Wraps the views of the dialog_engagement_reward layout so callers reach them through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order, then either throws
 * naming the first id it cannot find or passes all of them to the private constructor. The fields
 * are final and set only there, so a binding keeps pointing at the views it was built from.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Holds the CoordinatorLayout root plus 24 required children: the card views, the claim button,
 * the close image and the seven day groups. Instances come only from bind, whether called directly
 * or through inflate.
 */
public final class DialogEngagementRewardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final Button claimButton;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView day1CheckIv;

  @NonNull
  public final LinearLayout day1LL;

  @NonNull
  public final TextView day1Tv;

  @NonNull
  public final ImageView day2CheckIv;

  @NonNull
  public final LinearLayout day2LL;

  @NonNull
  public final TextView day2Tv;

  @NonNull
  public final ImageView day3CheckIv;

  @NonNull
  public final LinearLayout day3LL;

  @NonNull
  public final TextView day3Tv;

  @NonNull
  public final ImageView day4CheckIv;

  @NonNull
  public final LinearLayout day4LL;

  @NonNull
  public final TextView day4Tv;

  @NonNull
  public final ImageView day5CheckIv;

  @NonNull
  public final LinearLayout day5LL;

  @NonNull
  public final TextView day5Tv;

  @NonNull
  public final ImageView day6CheckIv;

  @NonNull
  public final LinearLayout day6LL;

  @NonNull
  public final TextView day6Tv;

  /**
   * Day 7 has only a LinearLayout and a TextView, while days 1 to 6 each also have a check
   * ImageView. There is no day7CheckIv, so code that walks the days by number cannot reach a check
   * image for the seventh.
   */
  @NonNull
  public final LinearLayout day7LL;

  @NonNull
  public final TextView day7Tv;

  /**
   * Private, so a binding exists only after bind has found every view; each argument is stored as
   * given without being checked again.
   */
  private DialogEngagementRewardBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout card2, @NonNull Button claimButton, @NonNull ImageView closeIv,
      @NonNull ImageView day1CheckIv, @NonNull LinearLayout day1LL, @NonNull TextView day1Tv,
      @NonNull ImageView day2CheckIv, @NonNull LinearLayout day2LL, @NonNull TextView day2Tv,
      @NonNull ImageView day3CheckIv, @NonNull LinearLayout day3LL, @NonNull TextView day3Tv,
      @NonNull ImageView day4CheckIv, @NonNull LinearLayout day4LL, @NonNull TextView day4Tv,
      @NonNull ImageView day5CheckIv, @NonNull LinearLayout day5LL, @NonNull TextView day5Tv,
      @NonNull ImageView day6CheckIv, @NonNull LinearLayout day6LL, @NonNull TextView day6Tv,
      @NonNull LinearLayout day7LL, @NonNull TextView day7Tv) {
    this.rootView = rootView;
    this.card = card;
    this.card2 = card2;
    this.claimButton = claimButton;
    this.closeIv = closeIv;
    this.day1CheckIv = day1CheckIv;
    this.day1LL = day1LL;
    this.day1Tv = day1Tv;
    this.day2CheckIv = day2CheckIv;
    this.day2LL = day2LL;
    this.day2Tv = day2Tv;
    this.day3CheckIv = day3CheckIv;
    this.day3LL = day3LL;
    this.day3Tv = day3Tv;
    this.day4CheckIv = day4CheckIv;
    this.day4LL = day4LL;
    this.day4Tv = day4Tv;
    this.day5CheckIv = day5CheckIv;
    this.day5LL = day5LL;
    this.day5Tv = day5Tv;
    this.day6CheckIv = day6CheckIv;
    this.day6LL = day6LL;
    this.day6Tv = day6Tv;
    this.day7LL = day7LL;
    this.day7Tv = day7Tv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was passed to bind; every child field lies inside it.
    return rootView;
  }

  @NonNull
  public static DialogEngagementRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the root's own
    // layout_ attributes take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngagementRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and adds the view by hand afterwards. The parent then
    // only supplies layout params, and the returned View is the layout's root rather than the
    // parent; bind depends on that, since it casts this view to CoordinatorLayout.
    View root = inflater.inflate(R.layout.dialog_engagement_reward, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because it is used
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws for a missing view, the inflated tree has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogEngagementRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the lookup that
    // failed. For example, if card and card2 are found but claimButton is not, the block is left
    // with id equal to R.id.claimButton, and the message below names that resource.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the earliest
      // in the order is reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.claimButton;
      Button claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.day1CheckIv;
      ImageView day1CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day1CheckIv == null) {
        break missingId;
      }

      id = R.id.day1LL;
      LinearLayout day1LL = ViewBindings.findChildViewById(rootView, id);
      if (day1LL == null) {
        break missingId;
      }

      id = R.id.day1Tv;
      TextView day1Tv = ViewBindings.findChildViewById(rootView, id);
      if (day1Tv == null) {
        break missingId;
      }

      id = R.id.day2CheckIv;
      ImageView day2CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day2CheckIv == null) {
        break missingId;
      }

      id = R.id.day2LL;
      LinearLayout day2LL = ViewBindings.findChildViewById(rootView, id);
      if (day2LL == null) {
        break missingId;
      }

      id = R.id.day2Tv;
      TextView day2Tv = ViewBindings.findChildViewById(rootView, id);
      if (day2Tv == null) {
        break missingId;
      }

      id = R.id.day3CheckIv;
      ImageView day3CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day3CheckIv == null) {
        break missingId;
      }

      id = R.id.day3LL;
      LinearLayout day3LL = ViewBindings.findChildViewById(rootView, id);
      if (day3LL == null) {
        break missingId;
      }

      id = R.id.day3Tv;
      TextView day3Tv = ViewBindings.findChildViewById(rootView, id);
      if (day3Tv == null) {
        break missingId;
      }

      id = R.id.day4CheckIv;
      ImageView day4CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day4CheckIv == null) {
        break missingId;
      }

      id = R.id.day4LL;
      LinearLayout day4LL = ViewBindings.findChildViewById(rootView, id);
      if (day4LL == null) {
        break missingId;
      }

      id = R.id.day4Tv;
      TextView day4Tv = ViewBindings.findChildViewById(rootView, id);
      if (day4Tv == null) {
        break missingId;
      }

      id = R.id.day5CheckIv;
      ImageView day5CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day5CheckIv == null) {
        break missingId;
      }

      id = R.id.day5LL;
      LinearLayout day5LL = ViewBindings.findChildViewById(rootView, id);
      if (day5LL == null) {
        break missingId;
      }

      id = R.id.day5Tv;
      TextView day5Tv = ViewBindings.findChildViewById(rootView, id);
      if (day5Tv == null) {
        break missingId;
      }

      id = R.id.day6CheckIv;
      ImageView day6CheckIv = ViewBindings.findChildViewById(rootView, id);
      if (day6CheckIv == null) {
        break missingId;
      }

      id = R.id.day6LL;
      LinearLayout day6LL = ViewBindings.findChildViewById(rootView, id);
      if (day6LL == null) {
        break missingId;
      }

      id = R.id.day6Tv;
      TextView day6Tv = ViewBindings.findChildViewById(rootView, id);
      if (day6Tv == null) {
        break missingId;
      }

      id = R.id.day7LL;
      LinearLayout day7LL = ViewBindings.findChildViewById(rootView, id);
      if (day7LL == null) {
        break missingId;
      }

      id = R.id.day7Tv;
      TextView day7Tv = ViewBindings.findChildViewById(rootView, id);
      if (day7Tv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, so bind must be given the root of this layout.
      return new DialogEngagementRewardBinding((CoordinatorLayout) rootView, card, card2,
          claimButton, closeIv, day1CheckIv, day1LL, day1Tv, day2CheckIv, day2LL, day2Tv,
          day3CheckIv, day3LL, day3Tv, day4CheckIv, day4LL, day4Tv, day5CheckIv, day5LL, day5Tv,
          day6CheckIv, day6LL, day6Tv, day7LL, day7Tv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null keeps bind's @NonNull result, so callers never
    // receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
