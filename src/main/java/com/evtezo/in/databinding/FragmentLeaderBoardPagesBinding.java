/*
 * Binds the fragment_leader_board_pages layout to seventeen typed view fields under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind, which resolves each
 * required id in turn. bind calls the private constructor only when all were found, so every field
 * is non-null for the life of the object. The field names start with a capital letter while the
 * layout ids start with an underscore, so each field is paired with its id only inside bind, not
 * by name.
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

public final class FragmentLeaderBoardPagesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
   * Private, so bind is the sole way to build an instance. The argument order in bind's final call
   * must follow this parameter list, which puts progressFL and rv last.
   */
  private FragmentLeaderBoardPagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView FirstCoinsTv, @NonNull TextView FirstDisplayNameTv,
      @NonNull SVGAImageView FirstFrameIvD, @NonNull RoundedImageView FirstIv,
      @NonNull TextView FirstUniqueIdTv, @NonNull TextView SecondCoinsTv,
      @NonNull TextView SecondDisplayNameTv, @NonNull SVGAImageView SecondFrameIvD,
      @NonNull RoundedImageView SecondIv, @NonNull TextView SecondUniqueIdTv,
      @NonNull TextView ThirdCoinsTv, @NonNull TextView ThirdDisplayNameTv,
      @NonNull SVGAImageView ThirdFrameIvD, @NonNull RoundedImageView ThirdIv,
      @NonNull TextView ThirdUniqueIdTv, @NonNull FrameLayout progressFL, @NonNull RecyclerView rv) {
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
  public static FragmentLeaderBoardPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent only supplies layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_leader_board_pages, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardPagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found. For instance, if _secondIv and progressFL are both absent, the scan stops at
    // _secondIv and the message names only that id. Moving a lookup changes which missing view is
    // reported first.
    missingId: {
      // The id carries a leading underscore that the field name does not, so renaming either side
      // requires updating this lookup by hand.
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

      // All seventeen lookups passed. The cast needs the layout root to be a CoordinatorLayout;
      // otherwise ClassCastException is thrown here.
      return new FragmentLeaderBoardPagesBinding((CoordinatorLayout) rootView, FirstCoinsTv,
          FirstDisplayNameTv, FirstFrameIvD, FirstIv, FirstUniqueIdTv, SecondCoinsTv,
          SecondDisplayNameTv, SecondFrameIvD, SecondIv, SecondUniqueIdTv, ThirdCoinsTv,
          ThirdDisplayNameTv, ThirdFrameIvD, ThirdIv, ThirdUniqueIdTv, progressFL, rv);
    }
    // getResourceName maps the stored id to its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
