/*
 * Binds the widgets of the fragment_my_profile layout to typed fields, so callers reach each one
 * directly instead of searching by id. Control enters through either inflate overload, which
 * builds the view tree and passes its root to bind. bind then looks up every required child in a
 * fixed order and calls the private constructor only when all of them are found. If any lookup
 * comes back empty, bind throws instead of returning a partial binding. The resulting object holds
 * the root and the child views in final fields and shares no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implementing ViewBinding lets code that knows only the interface obtain the root through
 * getRoot. An instance never changes after construction, so it stays tied to the single view tree
 * it was built from; inflating again yields a separate binding with separate views.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Callers read these public final fields directly. Each is non-null once the object exists,
   * since bind reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final CardView aboutCv;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final LinearLayout agentLL;

  @NonNull
  public final TextView artistRankTv;

  @NonNull
  public final TextView availableCoinsTv;

  @NonNull
  public final CardView badgesCv;

  /**
   * badgesRv and noBadgesTv are both always bound. Nothing here touches visibility, so choosing
   * which one shows is up to the code using the binding.
   */
  @NonNull
  public final RecyclerView badgesRv;

  /**
   * ViewPager2 shows pages only through an adapter, and none is attached here, so the pager stays
   * empty until the user of this binding sets one.
   */
  @NonNull
  public final ViewPager2 bannerVp2;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final CardView card;

  /**
   * Typed LinearLayout while card is a CardView. This type, the matching constructor parameter and
   * the local in bind must all agree with the class the layout places under this id, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final LinearLayout coinLL;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final LinearLayout feedbackLL;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final LinearLayout followersLL;

  @NonNull
  public final TextView followersTv;

  @NonNull
  public final LinearLayout followingsLL;

  @NonNull
  public final TextView followingsTv;

  /**
   * frameIv, charmLevelAnimView and wealthLevelAnimView are SVGAImageView instances rather than
   * plain ImageViews. The binding only stores the reference and starts or loads nothing itself.
   */
  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final LinearLayout fraudListLL;

  @NonNull
  public final TextView fraudListTv;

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
  public final LinearLayout helpLL;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LinearLayout inviteFriendLL;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final LinearLayout languageLL;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final LinearLayout leaderboardLL;

  @NonNull
  public final TextView leaderboardTv;

  @NonNull
  public final LinearLayout liveDataLL;

  @NonNull
  public final TextView liveDataTv;

  @NonNull
  public final LinearLayout lvlLL;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final TextView noBadgesTv;

  @NonNull
  public final RoundedImageView profileIv;

  @NonNull
  public final LinearLayout publicProfileLL;

  @NonNull
  public final LinearLayout roomEffectLL;

  @NonNull
  public final TextView roomEffectTv;

  @NonNull
  public final LinearLayout streamingLL;

  @NonNull
  public final TextView streamingTv;

  @NonNull
  public final LinearLayout topUpLL;

  @NonNull
  public final TextView topUpTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userUniqueIdTv;

  @NonNull
  public final ImageView verifiedIv;

  @NonNull
  public final LinearLayout vipLL;

  @NonNull
  public final LinearLayout walletLL;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  @NonNull
  public final LinearLayout withdrawLL;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed all
   * lookups. Arguments are positional and many share a type, TextView or LinearLayout, so swapping
   * two of them in the call from bind still compiles but wires a field to the wrong widget. Keep
   * the parameter order in step with that call.
   */
  private FragmentMyProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView aboutCv,
      @NonNull TextView aboutTv, @NonNull LinearLayout agentLL, @NonNull TextView artistRankTv,
      @NonNull TextView availableCoinsTv, @NonNull CardView badgesCv,
      @NonNull RecyclerView badgesRv, @NonNull ViewPager2 bannerVp2, @NonNull ImageView cameraIv,
      @NonNull CardView card, @NonNull LinearLayout card2, @NonNull CountryCodePicker ccp,
      @NonNull SVGAImageView charmLevelAnimView, @NonNull LinearLayout coinLL,
      @NonNull TextView coinTv, @NonNull ImageView countryFlagIv, @NonNull ImageView editProfileIv,
      @NonNull LinearLayout feedbackLL, @NonNull TextView feedbackTv,
      @NonNull LinearLayout followersLL, @NonNull TextView followersTv,
      @NonNull LinearLayout followingsLL, @NonNull TextView followingsTv,
      @NonNull SVGAImageView frameIv, @NonNull LinearLayout fraudListLL,
      @NonNull TextView fraudListTv, @NonNull LinearLayout friendsLL, @NonNull TextView friendsTv,
      @NonNull ImageView genderIv, @NonNull LinearLayout genderLL, @NonNull TextView genderTv,
      @NonNull TextView gifterRankTv, @NonNull LinearLayout helpLL, @NonNull TextView helpTv,
      @NonNull LinearLayout inviteFriendLL, @NonNull TextView inviteFriendTv,
      @NonNull LinearLayout languageLL, @NonNull TextView languageTv,
      @NonNull LinearLayout leaderboardLL, @NonNull TextView leaderboardTv,
      @NonNull LinearLayout liveDataLL, @NonNull TextView liveDataTv, @NonNull LinearLayout lvlLL,
      @NonNull TextView lvlTv, @NonNull TextView noBadgesTv, @NonNull RoundedImageView profileIv,
      @NonNull LinearLayout publicProfileLL, @NonNull LinearLayout roomEffectLL,
      @NonNull TextView roomEffectTv, @NonNull LinearLayout streamingLL,
      @NonNull TextView streamingTv, @NonNull LinearLayout topUpLL, @NonNull TextView topUpTv,
      @NonNull TextView userNameTv, @NonNull TextView userUniqueIdTv, @NonNull ImageView verifiedIv,
      @NonNull LinearLayout vipLL, @NonNull LinearLayout walletLL, @NonNull TextView walletTv,
      @NonNull SVGAImageView wealthLevelAnimView, @NonNull LinearLayout withdrawLL) {
    // No checks happen here. The @NonNull annotations hold only because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.aboutCv = aboutCv;
    this.aboutTv = aboutTv;
    this.agentLL = agentLL;
    this.artistRankTv = artistRankTv;
    this.availableCoinsTv = availableCoinsTv;
    this.badgesCv = badgesCv;
    this.badgesRv = badgesRv;
    this.bannerVp2 = bannerVp2;
    this.cameraIv = cameraIv;
    this.card = card;
    this.card2 = card2;
    this.ccp = ccp;
    this.charmLevelAnimView = charmLevelAnimView;
    this.coinLL = coinLL;
    this.coinTv = coinTv;
    this.countryFlagIv = countryFlagIv;
    this.editProfileIv = editProfileIv;
    this.feedbackLL = feedbackLL;
    this.feedbackTv = feedbackTv;
    this.followersLL = followersLL;
    this.followersTv = followersTv;
    this.followingsLL = followingsLL;
    this.followingsTv = followingsTv;
    this.frameIv = frameIv;
    this.fraudListLL = fraudListLL;
    this.fraudListTv = fraudListTv;
    this.friendsLL = friendsLL;
    this.friendsTv = friendsTv;
    this.genderIv = genderIv;
    this.genderLL = genderLL;
    this.genderTv = genderTv;
    this.gifterRankTv = gifterRankTv;
    this.helpLL = helpLL;
    this.helpTv = helpTv;
    this.inviteFriendLL = inviteFriendLL;
    this.inviteFriendTv = inviteFriendTv;
    this.languageLL = languageLL;
    this.languageTv = languageTv;
    this.leaderboardLL = leaderboardLL;
    this.leaderboardTv = leaderboardTv;
    this.liveDataLL = liveDataLL;
    this.liveDataTv = liveDataTv;
    this.lvlLL = lvlLL;
    this.lvlTv = lvlTv;
    this.noBadgesTv = noBadgesTv;
    this.profileIv = profileIv;
    this.publicProfileLL = publicProfileLL;
    this.roomEffectLL = roomEffectLL;
    this.roomEffectTv = roomEffectTv;
    this.streamingLL = streamingLL;
    this.streamingTv = streamingTv;
    this.topUpLL = topUpLL;
    this.topUpTv = topUpTv;
    this.userNameTv = userNameTv;
    this.userUniqueIdTv = userUniqueIdTv;
    this.verifiedIv = verifiedIv;
    this.vipLL = vipLL;
    this.walletLL = walletLL;
    this.walletTv = walletTv;
    this.wealthLevelAnimView = wealthLevelAnimView;
    this.withdrawLL = withdrawLL;
  }

  /**
   * Returns the same stored root on each call. The return type is narrowed from View, which
   * ViewBinding declares, to CoordinatorLayout, so callers get the concrete class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent the inflater has nothing to
   * build layout params from, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent's type,
   * even when the root is not attached to it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. false is always given to the inflater so that it returns
    // the layout's own root rather than the parent, which is what bind needs; any attachment the
    // caller asks for happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly. The view is added before bind runs, so if bind throws, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so every lookup searches that tree alone.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. The root must contain a view
   * for each required id and must itself be a CoordinatorLayout. The first condition is checked
   * lookup by lookup; the second is checked only by the cast when the binding is finally built.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labelled block serves as a structured jump: a break skips the remaining lookups and the
    // return and lands on the throw after the block. Example: if aboutCv and aboutTv are present
    // but agentLL is not, id holds R.id.agentLL at the break. artistRankTv and every later id are
    // never looked up, and the exception names agentLL.
    missingId: {
      // id is written before each lookup, not after, so at a break it holds the id that just
      // failed rather than the previous, successful one.
      id = R.id.aboutCv;
      // findChildViewById is generic in its return type, so assigning to CardView inserts a cast.
      // A view of another class under this id throws ClassCastException here instead of producing
      // the missing-view message. If two views under the root share the id, only the one the
      // search reaches first is bound.
      CardView aboutCv = ViewBindings.findChildViewById(rootView, id);
      if (aboutCv == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.agentLL;
      LinearLayout agentLL = ViewBindings.findChildViewById(rootView, id);
      if (agentLL == null) {
        break missingId;
      }

      id = R.id.artistRankTv;
      TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
      if (artistRankTv == null) {
        break missingId;
      }

      id = R.id.availableCoinsTv;
      TextView availableCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCoinsTv == null) {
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

      id = R.id.bannerVp2;
      ViewPager2 bannerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp2 == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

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

      id = R.id.coinLL;
      LinearLayout coinLL = ViewBindings.findChildViewById(rootView, id);
      if (coinLL == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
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

      id = R.id.feedbackLL;
      LinearLayout feedbackLL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL == null) {
        break missingId;
      }

      id = R.id.feedbackTv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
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
      // Lookups follow the same alphabetical order as the fields. That order decides only which id
      // gets reported when several are missing: with both frameIv and withdrawLL absent, the
      // message names frameIv.
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.fraudListLL;
      LinearLayout fraudListLL = ViewBindings.findChildViewById(rootView, id);
      if (fraudListLL == null) {
        break missingId;
      }

      id = R.id.fraudListTv;
      TextView fraudListTv = ViewBindings.findChildViewById(rootView, id);
      if (fraudListTv == null) {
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

      id = R.id.helpLL;
      LinearLayout helpLL = ViewBindings.findChildViewById(rootView, id);
      if (helpLL == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.inviteFriendLL;
      LinearLayout inviteFriendLL = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLL == null) {
        break missingId;
      }

      id = R.id.inviteFriendTv;
      TextView inviteFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.languageLL;
      LinearLayout languageLL = ViewBindings.findChildViewById(rootView, id);
      if (languageLL == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.leaderboardLL;
      LinearLayout leaderboardLL = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLL == null) {
        break missingId;
      }

      id = R.id.leaderboardTv;
      TextView leaderboardTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTv == null) {
        break missingId;
      }

      id = R.id.liveDataLL;
      LinearLayout liveDataLL = ViewBindings.findChildViewById(rootView, id);
      if (liveDataLL == null) {
        break missingId;
      }

      id = R.id.liveDataTv;
      TextView liveDataTv = ViewBindings.findChildViewById(rootView, id);
      if (liveDataTv == null) {
        break missingId;
      }

      id = R.id.lvlLL;
      LinearLayout lvlLL = ViewBindings.findChildViewById(rootView, id);
      if (lvlLL == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.noBadgesTv;
      TextView noBadgesTv = ViewBindings.findChildViewById(rootView, id);
      if (noBadgesTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      // As with every lookup, the declared type must match the layout: profileIv needs a
      // RoundedImageView here, not a plain ImageView.
      RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.publicProfileLL;
      LinearLayout publicProfileLL = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileLL == null) {
        break missingId;
      }

      id = R.id.roomEffectLL;
      LinearLayout roomEffectLL = ViewBindings.findChildViewById(rootView, id);
      if (roomEffectLL == null) {
        break missingId;
      }

      id = R.id.roomEffectTv;
      TextView roomEffectTv = ViewBindings.findChildViewById(rootView, id);
      if (roomEffectTv == null) {
        break missingId;
      }

      id = R.id.streamingLL;
      LinearLayout streamingLL = ViewBindings.findChildViewById(rootView, id);
      if (streamingLL == null) {
        break missingId;
      }

      id = R.id.streamingTv;
      TextView streamingTv = ViewBindings.findChildViewById(rootView, id);
      if (streamingTv == null) {
        break missingId;
      }

      id = R.id.topUpLL;
      LinearLayout topUpLL = ViewBindings.findChildViewById(rootView, id);
      if (topUpLL == null) {
        break missingId;
      }

      id = R.id.topUpTv;
      TextView topUpTv = ViewBindings.findChildViewById(rootView, id);
      if (topUpTv == null) {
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

      id = R.id.vipLL;
      LinearLayout vipLL = ViewBindings.findChildViewById(rootView, id);
      if (vipLL == null) {
        break missingId;
      }

      id = R.id.walletLL;
      LinearLayout walletLL = ViewBindings.findChildViewById(rootView, id);
      if (walletLL == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      id = R.id.withdrawLL;
      // Last lookup. Past this check every local is known to be non-null, which is what lets the
      // constructor call below meet its @NonNull parameters.
      LinearLayout withdrawLL = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLL == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups succeed. A root of another type
      // that also lacks a child therefore reports the missing id first, and throws
      // ClassCastException only once every child is present. Argument order must follow the
      // constructor's parameter list exactly.
      return new FragmentMyProfileBinding((CoordinatorLayout) rootView, aboutCv, aboutTv, agentLL,
          artistRankTv, availableCoinsTv, badgesCv, badgesRv, bannerVp2, cameraIv, card, card2, ccp,
          charmLevelAnimView, coinLL, coinTv, countryFlagIv, editProfileIv, feedbackLL, feedbackTv,
          followersLL, followersTv, followingsLL, followingsTv, frameIv, fraudListLL, fraudListTv,
          friendsLL, friendsTv, genderIv, genderLL, genderTv, gifterRankTv, helpLL, helpTv,
          inviteFriendLL, inviteFriendTv, languageLL, languageTv, leaderboardLL, leaderboardTv,
          liveDataLL, liveDataTv, lvlLL, lvlTv, noBadgesTv, profileIv, publicProfileLL, roomEffectLL,
          roomEffectTv, streamingLL, streamingTv, topUpLL, topUpTv, userNameTv, userUniqueIdTv,
          verifiedIv, vipLL, walletLL, walletTv, wealthLevelAnimView, withdrawLL);
    }
    // Reached only through a break, because the labelled block otherwise ends in a return. At this
    // point id still holds the lookup that failed. The name comes back in package:type/entry form,
    // for example com.evtezo.in:id/aboutCv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause. A layout
    // that lacks a required view fails at binding time rather than later at first use. The local
    // missingId shares its name with the label without clashing, since Java keeps statement labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
