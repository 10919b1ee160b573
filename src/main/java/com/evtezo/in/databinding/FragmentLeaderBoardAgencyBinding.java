/*
 * Binds the fragment_leader_board_agency layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each of the seventeen
 * required child views by id and only then calls the private constructor. Because every instance
 * comes out of bind, each public field holds a non-null view for the life of the object, and
 * getRoot returns the same CoordinatorLayout that bind received. Callers either inflate a fresh
 * tree or bind one they already have, then read the fields; the class holds no other state.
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

public final class FragmentLeaderBoardAgencyBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. bind casts the view it is given to
   * CoordinatorLayout after all lookups succeed, so a root of any other type makes bind throw
   * ClassCastException and no instance is created.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstCoinsTv;

  @NonNull
  public final TextView firstDisplayNameTv;

  @NonNull
  public final SVGAImageView firstFrameIvD;

  @NonNull
  public final RoundedImageView firstIv;

  @NonNull
  public final TextView firstUniqueIdTv;

  @NonNull
  public final FrameLayout progressFL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView secondCoinsTv;

  @NonNull
  public final TextView secondDisplayNameTv;

  @NonNull
  public final SVGAImageView secondFrameIvD;

  @NonNull
  public final RoundedImageView secondIv;

  @NonNull
  public final TextView secondUniqueIdTv;

  @NonNull
  public final TextView thirdCoinsTv;

  @NonNull
  public final TextView thirdDisplayNameTv;

  @NonNull
  public final SVGAImageView thirdFrameIvD;

  @NonNull
  public final RoundedImageView thirdIv;

  @NonNull
  public final TextView thirdUniqueIdTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The parameter order here must match the argument order in bind's final call.
   */
  private FragmentLeaderBoardAgencyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView firstCoinsTv, @NonNull TextView firstDisplayNameTv,
      @NonNull SVGAImageView firstFrameIvD, @NonNull RoundedImageView firstIv,
      @NonNull TextView firstUniqueIdTv, @NonNull FrameLayout progressFL, @NonNull RecyclerView rv,
      @NonNull TextView secondCoinsTv, @NonNull TextView secondDisplayNameTv,
      @NonNull SVGAImageView secondFrameIvD, @NonNull RoundedImageView secondIv,
      @NonNull TextView secondUniqueIdTv, @NonNull TextView thirdCoinsTv,
      @NonNull TextView thirdDisplayNameTv, @NonNull SVGAImageView thirdFrameIvD,
      @NonNull RoundedImageView thirdIv, @NonNull TextView thirdUniqueIdTv) {
    this.rootView = rootView;
    this.firstCoinsTv = firstCoinsTv;
    this.firstDisplayNameTv = firstDisplayNameTv;
    this.firstFrameIvD = firstFrameIvD;
    this.firstIv = firstIv;
    this.firstUniqueIdTv = firstUniqueIdTv;
    this.progressFL = progressFL;
    this.rv = rv;
    this.secondCoinsTv = secondCoinsTv;
    this.secondDisplayNameTv = secondDisplayNameTv;
    this.secondFrameIvD = secondFrameIvD;
    this.secondIv = secondIv;
    this.secondUniqueIdTv = secondUniqueIdTv;
    this.thirdCoinsTv = thirdCoinsTv;
    this.thirdDisplayNameTv = thirdDisplayNameTv;
    this.thirdFrameIvD = thirdFrameIvD;
    this.thirdIv = thirdIv;
    this.thirdUniqueIdTv = thirdUniqueIdTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The
    // inflater's attach flag is fixed at false, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_leader_board_agency, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object wraps the same root whether or not
    // it joined the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardAgencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still holds
    // the id whose lookup failed. For example, if both secondIv and thirdIv are absent, the scan
    // stops at secondIv and only that name reaches the message. The order of the lookups therefore
    // decides which missing view is reported.
    missingId: {
      id = R.id.firstCoinsTv;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView, and the null check relies on that.
      TextView firstCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCoinsTv == null) {
        break missingId;
      }

      id = R.id.firstDisplayNameTv;
      TextView firstDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.firstFrameIvD;
      SVGAImageView firstFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameIvD == null) {
        break missingId;
      }

      id = R.id.firstIv;
      RoundedImageView firstIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIv == null) {
        break missingId;
      }

      id = R.id.firstUniqueIdTv;
      TextView firstUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (firstUniqueIdTv == null) {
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

      id = R.id.secondCoinsTv;
      TextView secondCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondCoinsTv == null) {
        break missingId;
      }

      id = R.id.secondDisplayNameTv;
      TextView secondDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (secondDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.secondFrameIvD;
      SVGAImageView secondFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameIvD == null) {
        break missingId;
      }

      id = R.id.secondIv;
      RoundedImageView secondIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIv == null) {
        break missingId;
      }

      id = R.id.secondUniqueIdTv;
      TextView secondUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (secondUniqueIdTv == null) {
        break missingId;
      }

      id = R.id.thirdCoinsTv;
      TextView thirdCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdCoinsTv == null) {
        break missingId;
      }

      id = R.id.thirdDisplayNameTv;
      TextView thirdDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.thirdFrameIvD;
      SVGAImageView thirdFrameIvD = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameIvD == null) {
        break missingId;
      }

      id = R.id.thirdIv;
      RoundedImageView thirdIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdIv == null) {
        break missingId;
      }

      id = R.id.thirdUniqueIdTv;
      TextView thirdUniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdUniqueIdTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires the layout's
      // root to be a CoordinatorLayout.
      return new FragmentLeaderBoardAgencyBinding((CoordinatorLayout) rootView, firstCoinsTv,
          firstDisplayNameTv, firstFrameIvD, firstIv, firstUniqueIdTv, progressFL, rv,
          secondCoinsTv, secondDisplayNameTv, secondFrameIvD, secondIv, secondUniqueIdTv,
          thirdCoinsTv, thirdDisplayNameTv, thirdFrameIvD, thirdIv, thirdUniqueIdTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
