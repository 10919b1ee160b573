/*
 * Inflates the fragment_treasure_hunt_bs layout under a CoordinatorLayout root and exposes a
 * CardView, a current-balance TextView, and bronze, silver and gold FrameLayouts, each paired with
 * a TextView. Inflation always runs through bind, which resolves all eight child views by id in a
 * fixed order and fails on the first one absent. Only after every lookup succeeds does the private
 * constructor run, so every public field is non-null once an instance exists.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentTreasureHuntBsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bronzeButton;

  @NonNull
  public final TextView bronzeTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView currentBalTv;

  @NonNull
  public final FrameLayout goldButton;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final FrameLayout silverButton;

  @NonNull
  public final TextView silverTv;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private FragmentTreasureHuntBsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bronzeButton, @NonNull TextView bronzeTv, @NonNull CardView card,
      @NonNull TextView currentBalTv, @NonNull FrameLayout goldButton, @NonNull TextView goldTv,
      @NonNull FrameLayout silverButton, @NonNull TextView silverTv) {
    this.rootView = rootView;
    this.bronzeButton = bronzeButton;
    this.bronzeTv = bronzeTv;
    this.card = card;
    this.currentBalTv = currentBalTv;
    this.goldButton = goldButton;
    this.goldTv = goldTv;
    this.silverButton = silverButton;
    this.silverTv = silverTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent: the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentTreasureHuntBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureHuntBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the flag is
    // forced false and addView below attaches instead, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_treasure_hunt_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureHuntBsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.bronzeButton;
      // The result is cast by the assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      FrameLayout bronzeButton = ViewBindings.findChildViewById(rootView, id);
      if (bronzeButton == null) {
        break missingId;
      }

      id = R.id.bronzeTv;
      TextView bronzeTv = ViewBindings.findChildViewById(rootView, id);
      if (bronzeTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.currentBalTv;
      TextView currentBalTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalTv == null) {
        break missingId;
      }

      id = R.id.goldButton;
      FrameLayout goldButton = ViewBindings.findChildViewById(rootView, id);
      if (goldButton == null) {
        break missingId;
      }

      id = R.id.goldTv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.silverButton;
      FrameLayout silverButton = ViewBindings.findChildViewById(rootView, id);
      if (silverButton == null) {
        break missingId;
      }

      id = R.id.silverTv;
      TextView silverTv = ViewBindings.findChildViewById(rootView, id);
      if (silverTv == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentTreasureHuntBsBinding((CoordinatorLayout) rootView, bronzeButton, bronzeTv,
          card, currentBalTv, goldButton, goldTv, silverButton, silverTv);
    }
    // Lookups stop at the first miss, so with bronzeButton present and bronzeTv absent the message
    // names bronzeTv even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
