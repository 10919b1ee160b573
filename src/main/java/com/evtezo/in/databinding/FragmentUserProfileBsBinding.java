/*
 * Inflates the fragment_user_profile_bs layout and exposes twenty typed child views: TextViews,
 * ImageViews, SVGAImageViews, a RecyclerView, a CountryCodePicker, two Buttons, layouts and a
 * card. bind is the single path to an instance. It resolves each id in alphabetical field order
 * and stops at the first absent view with a NullPointerException naming it. Otherwise it hands all
 * twenty views to the private constructor. The inflate overloads only build the view tree and then
 * delegate to bind, so a binding and its root come from the same inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Fields are public final and set once, so callers read views directly; the root stays private and
 * is reached through getRoot.
 */
public final class FragmentUserProfileBsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final TextView artistRankTv;

  @NonNull
  public final LinearLayout badgesLL;

  @NonNull
  public final RecyclerView badgesRv;

  @NonNull
  public final CardView card;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final LinearLayout genderLL;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView gifterRankTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final Button reportBtn;

  @NonNull
  public final ImageView verifiedIv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  /**
   * The parameter order matches the lookup order in bind, which is the only caller and passes each
   * argument after its lookup returned non-null.
   */
  private FragmentUserProfileBsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountIdTv, @NonNull TextView artistRankTv,
      @NonNull LinearLayout badgesLL, @NonNull RecyclerView badgesRv, @NonNull CardView card,
      @NonNull CountryCodePicker ccp, @NonNull SVGAImageView charmLevelAnimView,
      @NonNull ImageView countryFlagIv, @NonNull TextView displayNameTv, @NonNull Button followBtn,
      @NonNull SVGAImageView frameIv, @NonNull ImageView genderIv, @NonNull LinearLayout genderLL,
      @NonNull TextView genderTv, @NonNull TextView gifterRankTv, @NonNull RoundedImageView iv,
      @NonNull TextView lvlTv, @NonNull Button reportBtn, @NonNull ImageView verifiedIv,
      @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.artistRankTv = artistRankTv;
    this.badgesLL = badgesLL;
    this.badgesRv = badgesRv;
    this.card = card;
    this.ccp = ccp;
    this.charmLevelAnimView = charmLevelAnimView;
    this.countryFlagIv = countryFlagIv;
    this.displayNameTv = displayNameTv;
    this.followBtn = followBtn;
    this.frameIv = frameIv;
    this.genderIv = genderIv;
    this.genderLL = genderLL;
    this.genderTv = genderTv;
    this.gifterRankTv = gifterRankTv;
    this.iv = iv;
    this.lvlTv = lvlTv;
    this.reportBtn = reportBtn;
    this.verifiedIv = verifiedIv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  /**
   * Narrows ViewBinding's getRoot to CoordinatorLayout so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without parent layout params
   * and left detached.
   */
  @NonNull
  public static FragmentUserProfileBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the false flag keeps the inflater from attaching,
    // and the next step adds the view itself, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_user_profile_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids with these classes, such as one already
   * inflated from this layout.
   */
  @NonNull
  public static FragmentUserProfileBsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path with its id.
    int id;
    missingId: {
      id = R.id.accountIdTv;
      // findChildViewById searches below rootView, and the assignment casts the result, so a view
      // of the wrong class throws ClassCastException rather than breaking out as missing.
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.artistRankTv;
      TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
      if (artistRankTv == null) {
        break missingId;
      }

      id = R.id.badgesLL;
      LinearLayout badgesLL = ViewBindings.findChildViewById(rootView, id);
      if (badgesLL == null) {
        break missingId;
      }

      id = R.id.badgesRv;
      RecyclerView badgesRv = ViewBindings.findChildViewById(rootView, id);
      if (badgesRv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ccp;
      // ccp, the three SVGAImageView fields and iv use third-party widget classes, so the layout
      // must declare those classes or subclasses for these casts to succeed.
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

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      Button followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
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

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      Button reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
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

      // The root cast needs the layout's top element to be a CoordinatorLayout; any other root
      // throws ClassCastException here, after all twenty lookups have passed.
      return new FragmentUserProfileBsBinding((CoordinatorLayout) rootView, accountIdTv,
          artistRankTv, badgesLL, badgesRv, card, ccp, charmLevelAnimView, countryFlagIv,
          displayNameTv, followBtn, frameIv, genderIv, genderLL, genderTv, gifterRankTv, iv, lvlTv,
          reportBtn, verifiedIv, wealthLevelAnimView);
    }
    // id holds the lookup that failed first: if accountIdTv through followBtn resolve and frameIv
    // does not, the message is the prefix plus frameIv's full resource name in package:type/entry
    // form, and views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
