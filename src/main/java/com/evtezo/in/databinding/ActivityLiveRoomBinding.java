/*
 * Binds the live-room screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_live_room, and bind looks up each required child by id, then hands them all to
 * the private constructor in one call. bind is public too, so a tree inflated elsewhere can be
 * wrapped directly. The first lookup that returns null stops the scan, and bind throws a
 * NullPointerException naming that id, so a binding that is returned never holds a null field. The
 * root must be a CoordinatorLayout: it is cast to one and stored twice, as rootView and as root,
 * and no field changes after construction.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot like any other binding. The
 * class is final and its constructor private, so an instance can be obtained only through bind,
 * which both inflate overloads call.
 */
public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * Private reference that getRoot returns. It is the same CoordinatorLayout object as the public
   * root field, since bind fills both by casting one argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView PkGiftIv;

  /**
   * Declared as a RelativeLayout. If the layout put a view of another class under this id, bind
   * would fail at this field's assignment with a ClassCastException, not with the missing-id
   * NullPointerException.
   */
  @NonNull
  public final RelativeLayout PremiumBulletContainer;

  /**
   * animView, badgeIv and frameIv are SVGAImageView instances from the svgaplayer library. The
   * binding only finds them and starts no animation.
   */
  @NonNull
  public final SVGAImageView animView;

  /**
   * RecyclerViews such as this one come back from bind with whatever the inflated layout gave
   * them. The binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView attendeesRv;

  @NonNull
  public final SVGAImageView badgeIv;

  /**
   * Only the card itself is bound. A child inside it that has no field here can be reached only by
   * a further lookup on this card.
   */
  @NonNull
  public final CardView beautyOptionsCv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bgPartyParticipantsIv;

  /**
   * Held as a CountryCodePicker from the hbb20 library. bind finds it by id in the same way as the
   * platform widgets, and it is subject to the same type cast.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CardView chatCv;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final CardView closeCv;

  /**
   * coinAnimView and lottieAnimView are both LottieAnimationView instances. The binding sets
   * neither the animation they play nor whether it runs.
   */
  @NonNull
  public final LottieAnimationView coinAnimView;

  @NonNull
  public final CardView coinCv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView dummyMessageTv;

  @NonNull
  public final CardView elapsedTimeCv;

  @NonNull
  public final TextView elapsedTimeTv;

  @NonNull
  public final CardView emojiCv;

  @NonNull
  public final ImageView emojiVideoHostIv;

  @NonNull
  public final TextView extraMessageTv;

  @NonNull
  public final TextView finalCountDownTv;

  @NonNull
  public final ImageView flagIv;

  /**
   * flashMsgContentFL to flashMsgContentFL3, with the matching flashMsgIV and flashMsgTv fields,
   * form four parallel sets that differ only in their numeric suffix. Each is a separate id, so if
   * any one of them is absent from the layout, bind throws.
   */
  @NonNull
  public final FrameLayout flashMsgContentFL;

  @NonNull
  public final FrameLayout flashMsgContentFL1;

  @NonNull
  public final FrameLayout flashMsgContentFL2;

  @NonNull
  public final FrameLayout flashMsgContentFL3;

  @NonNull
  public final FrameLayout flashMsgFL;

  @NonNull
  public final ImageView flashMsgIV;

  @NonNull
  public final ImageView flashMsgIV1;

  @NonNull
  public final ImageView flashMsgIV2;

  @NonNull
  public final ImageView flashMsgIV3;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final TextView flashMsgTv1;

  @NonNull
  public final TextView flashMsgTv2;

  @NonNull
  public final TextView flashMsgTv3;

  @NonNull
  public final CardView followHostCv;

  @NonNull
  public final SVGAImageView frameIv;

  @NonNull
  public final CardView gamesCv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout gifterLucky;

  @NonNull
  public final TextView gifterTimeTv;

  /**
   * Typed as ImageView, although the Cv suffix marks a CardView on other fields here. The declared
   * type, not the name, decides the cast in bind.
   */
  @NonNull
  public final ImageView giftsCv;

  /**
   * A RoundedImageView from the makeramen library, like localProfileIv and remoteProfileIv.
   * Callers get the library class, so its own setters are reachable without a cast.
   */
  @NonNull
  public final RoundedImageView hostIv;

  @NonNull
  public final CardView inboxCv;

  @NonNull
  public final CardView individualCameraCv;

  @NonNull
  public final ImageView individualCameraIv;

  @NonNull
  public final CardView individualMicCv;

  @NonNull
  public final ImageView individualMicIv;

  @NonNull
  public final FrameLayout individualVideoViewFL;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final CardView joinCallCv;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind. Callers get no
   * widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View joinRequestIndicatorView;

  /**
   * llPoorConnection and tvPoorConnection are bound as separate fields. The binding sets neither
   * their visibility nor any text.
   */
  @NonNull
  public final LinearLayout llPoorConnection;

  @NonNull
  public final TextView localCoinCountTv;

  @NonNull
  public final TextView localDisplayNameTv;

  @NonNull
  public final RoundedImageView localProfileIv;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final FrameLayout menuBottomSheet;

  @NonNull
  public final CardView moreCv;

  @NonNull
  public final CardView musicCv;

  @NonNull
  public final CardView notiCv;

  @NonNull
  public final TextView notiTv;

  @NonNull
  public final TextView offlineDisplayNameTv;

  @NonNull
  public final LinearLayout offlineLL;

  @NonNull
  public final TextView offlineStatusTv;

  /**
   * FrameLayout containers such as this one, pkFL and individualVideoViewFL are bound empty of
   * anything added at runtime. Any child views come from the layout or from the caller.
   */
  @NonNull
  public final FrameLayout onlinePartyFL;

  @NonNull
  public final TextView participantCountTv;

  @NonNull
  public final CardView pkCv;

  @NonNull
  public final FrameLayout pkFL;

  @NonNull
  public final LinearLayout pkGifterLucky;

  @NonNull
  public final TextView pkGifterTimeTv;

  @NonNull
  public final ImageView pkLocalChair1IV;

  @NonNull
  public final ImageView pkLocalChair2IV;

  @NonNull
  public final ImageView pkLocalChair3IV;

  @NonNull
  public final FrameLayout pkLocalFL;

  @NonNull
  public final LinearLayout pkLocalLL;

  /**
   * The field is camel case, but bind reads it from the snake-case id pk_local_mic_iv. Searching
   * the layout or R.id for pkLocalMicIv therefore finds nothing.
   */
  @NonNull
  public final ImageView pkLocalMicIv;

  @NonNull
  public final CardView pkLocalVolumeCv;

  /**
   * The SeekBar's range and progress come from the layout. The binding does not touch them.
   */
  @NonNull
  public final SeekBar pkProgressSb;

  /**
   * Spelled Remort to match the ids read in bind. The matching local-side fields are
   * pkLocalChair1IV to pkLocalChair3IV.
   */
  @NonNull
  public final ImageView pkRemortChair1IV;

  @NonNull
  public final ImageView pkRemortChair2IV;

  @NonNull
  public final ImageView pkRemortChair3IV;

  @NonNull
  public final FrameLayout pkRemoteFL;

  @NonNull
  public final LinearLayout pkRemoteLL;

  @NonNull
  public final CardView pkRemoteVolumeCv;

  @NonNull
  public final ImageView pkRemoteVolumeIv;

  @NonNull
  public final TextView pkTimeTv;

  /**
   * Also a plain View, so its lookup can fail only when the id is absent, never on a cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView remoteCoinCountTv;

  @NonNull
  public final TextView remoteDisplayNameTv;

  @NonNull
  public final RoundedImageView remoteProfileIv;

  @NonNull
  public final RecyclerView roomParticipantsRv;

  @NonNull
  public final FrameLayout roomSettingsBS;

  @NonNull
  public final CardView roomSettingsCv;

  /**
   * Same object as rootView, but public. bind fills it by casting rather than by an id lookup,
   * because the lookup searches only below the root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CardView shareCv;

  @NonNull
  public final RecyclerView speakerIndicatorRv;

  @NonNull
  public final ImageView starIV;

  @NonNull
  public final LinearLayout starLL;

  @NonNull
  public final TextView starLevelTv;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final CardView treasureHuntCv;

  @NonNull
  public final TextView tvPoorConnection;

  @NonNull
  public final ImageView verifiedIv;

  @NonNull
  public final RecyclerView videoParticipantsRv;

  /**
   * The last field, matching the last lookup in bind and the last constructor parameter. New views
   * must keep field, parameter and argument positions aligned.
   */
  @NonNull
  public final TextView visitorCountTv;

  /**
   * Private, and called only from bind with views already checked for null. Many neighbouring
   * parameters share a type, so swapping two same-typed arguments would still compile and would
   * silently bind the wrong views.
   */
  private ActivityLiveRoomBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView PkGiftIv,
      @NonNull RelativeLayout PremiumBulletContainer, @NonNull SVGAImageView animView,
      @NonNull RecyclerView attendeesRv, @NonNull SVGAImageView badgeIv,
      @NonNull CardView beautyOptionsCv, @NonNull ImageView bgIv, @NonNull ImageView bgPartyParticipantsIv,
      @NonNull CountryCodePicker ccp, @NonNull CardView chatCv, @NonNull RecyclerView chatRv,
      @NonNull CardView closeCv, @NonNull LottieAnimationView coinAnimView, @NonNull CardView coinCv,
      @NonNull TextView coinTv, @NonNull TextView displayNameTv, @NonNull TextView dummyMessageTv,
      @NonNull CardView elapsedTimeCv, @NonNull TextView elapsedTimeTv, @NonNull CardView emojiCv,
      @NonNull ImageView emojiVideoHostIv, @NonNull TextView extraMessageTv,
      @NonNull TextView finalCountDownTv, @NonNull ImageView flagIv,
      @NonNull FrameLayout flashMsgContentFL, @NonNull FrameLayout flashMsgContentFL1,
      @NonNull FrameLayout flashMsgContentFL2, @NonNull FrameLayout flashMsgContentFL3,
      @NonNull FrameLayout flashMsgFL, @NonNull ImageView flashMsgIV,
      @NonNull ImageView flashMsgIV1, @NonNull ImageView flashMsgIV2,
      @NonNull ImageView flashMsgIV3, @NonNull TextView flashMsgTv, @NonNull TextView flashMsgTv1,
      @NonNull TextView flashMsgTv2, @NonNull TextView flashMsgTv3, @NonNull CardView followHostCv,
      @NonNull SVGAImageView frameIv, @NonNull CardView gamesCv, @NonNull ImageView giftIv,
      @NonNull LinearLayout gifterLucky, @NonNull TextView gifterTimeTv, @NonNull ImageView giftsCv,
      @NonNull RoundedImageView hostIv, @NonNull CardView inboxCv,
      @NonNull CardView individualCameraCv, @NonNull ImageView individualCameraIv,
      @NonNull CardView individualMicCv, @NonNull ImageView individualMicIv,
      @NonNull FrameLayout individualVideoViewFL, @NonNull RoundedImageView iv,
      @NonNull CardView joinCallCv, @NonNull View joinRequestIndicatorView,
      @NonNull LinearLayout llPoorConnection, @NonNull TextView localCoinCountTv,
      @NonNull TextView localDisplayNameTv, @NonNull RoundedImageView localProfileIv,
      @NonNull LottieAnimationView lottieAnimView, @NonNull FrameLayout menuBottomSheet,
      @NonNull CardView moreCv, @NonNull CardView musicCv, @NonNull CardView notiCv,
      @NonNull TextView notiTv, @NonNull TextView offlineDisplayNameTv,
      @NonNull LinearLayout offlineLL, @NonNull TextView offlineStatusTv,
      @NonNull FrameLayout onlinePartyFL, @NonNull TextView participantCountTv,
      @NonNull CardView pkCv, @NonNull FrameLayout pkFL, @NonNull LinearLayout pkGifterLucky,
      @NonNull TextView pkGifterTimeTv, @NonNull ImageView pkLocalChair1IV,
      @NonNull ImageView pkLocalChair2IV, @NonNull ImageView pkLocalChair3IV,
      @NonNull FrameLayout pkLocalFL, @NonNull LinearLayout pkLocalLL,
      @NonNull ImageView pkLocalMicIv, @NonNull CardView pkLocalVolumeCv,
      @NonNull SeekBar pkProgressSb, @NonNull ImageView pkRemortChair1IV,
      @NonNull ImageView pkRemortChair2IV, @NonNull ImageView pkRemortChair3IV,
      @NonNull FrameLayout pkRemoteFL, @NonNull LinearLayout pkRemoteLL,
      @NonNull CardView pkRemoteVolumeCv, @NonNull ImageView pkRemoteVolumeIv,
      @NonNull TextView pkTimeTv, @NonNull View placeholderView, @NonNull TextView remoteCoinCountTv,
      @NonNull TextView remoteDisplayNameTv, @NonNull RoundedImageView remoteProfileIv,
      @NonNull RecyclerView roomParticipantsRv, @NonNull FrameLayout roomSettingsBS,
      @NonNull CardView roomSettingsCv, @NonNull CoordinatorLayout root, @NonNull CardView shareCv,
      @NonNull RecyclerView speakerIndicatorRv, @NonNull ImageView starIV,
      @NonNull LinearLayout starLL, @NonNull TextView starLevelTv, @NonNull LinearLayout topLL,
      @NonNull CardView treasureHuntCv, @NonNull TextView tvPoorConnection,
      @NonNull ImageView verifiedIv, @NonNull RecyclerView videoParticipantsRv,
      @NonNull TextView visitorCountTv) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from bind, the
    // only caller.
    this.rootView = rootView;
    this.PkGiftIv = PkGiftIv;
    this.PremiumBulletContainer = PremiumBulletContainer;
    this.animView = animView;
    this.attendeesRv = attendeesRv;
    this.badgeIv = badgeIv;
    this.beautyOptionsCv = beautyOptionsCv;
    this.bgIv = bgIv;
    this.bgPartyParticipantsIv = bgPartyParticipantsIv;
    this.ccp = ccp;
    this.chatCv = chatCv;
    this.chatRv = chatRv;
    this.closeCv = closeCv;
    this.coinAnimView = coinAnimView;
    this.coinCv = coinCv;
    this.coinTv = coinTv;
    this.displayNameTv = displayNameTv;
    this.dummyMessageTv = dummyMessageTv;
    this.elapsedTimeCv = elapsedTimeCv;
    this.elapsedTimeTv = elapsedTimeTv;
    this.emojiCv = emojiCv;
    this.emojiVideoHostIv = emojiVideoHostIv;
    this.extraMessageTv = extraMessageTv;
    this.finalCountDownTv = finalCountDownTv;
    this.flagIv = flagIv;
    this.flashMsgContentFL = flashMsgContentFL;
    this.flashMsgContentFL1 = flashMsgContentFL1;
    this.flashMsgContentFL2 = flashMsgContentFL2;
    this.flashMsgContentFL3 = flashMsgContentFL3;
    this.flashMsgFL = flashMsgFL;
    this.flashMsgIV = flashMsgIV;
    this.flashMsgIV1 = flashMsgIV1;
    this.flashMsgIV2 = flashMsgIV2;
    this.flashMsgIV3 = flashMsgIV3;
    this.flashMsgTv = flashMsgTv;
    this.flashMsgTv1 = flashMsgTv1;
    this.flashMsgTv2 = flashMsgTv2;
    this.flashMsgTv3 = flashMsgTv3;
    this.followHostCv = followHostCv;
    this.frameIv = frameIv;
    this.gamesCv = gamesCv;
    this.giftIv = giftIv;
    this.gifterLucky = gifterLucky;
    this.gifterTimeTv = gifterTimeTv;
    this.giftsCv = giftsCv;
    this.hostIv = hostIv;
    this.inboxCv = inboxCv;
    this.individualCameraCv = individualCameraCv;
    this.individualCameraIv = individualCameraIv;
    this.individualMicCv = individualMicCv;
    this.individualMicIv = individualMicIv;
    this.individualVideoViewFL = individualVideoViewFL;
    this.iv = iv;
    this.joinCallCv = joinCallCv;
    this.joinRequestIndicatorView = joinRequestIndicatorView;
    this.llPoorConnection = llPoorConnection;
    this.localCoinCountTv = localCoinCountTv;
    this.localDisplayNameTv = localDisplayNameTv;
    this.localProfileIv = localProfileIv;
    this.lottieAnimView = lottieAnimView;
    this.menuBottomSheet = menuBottomSheet;
    this.moreCv = moreCv;
    this.musicCv = musicCv;
    this.notiCv = notiCv;
    this.notiTv = notiTv;
    this.offlineDisplayNameTv = offlineDisplayNameTv;
    this.offlineLL = offlineLL;
    this.offlineStatusTv = offlineStatusTv;
    this.onlinePartyFL = onlinePartyFL;
    this.participantCountTv = participantCountTv;
    this.pkCv = pkCv;
    this.pkFL = pkFL;
    this.pkGifterLucky = pkGifterLucky;
    this.pkGifterTimeTv = pkGifterTimeTv;
    this.pkLocalChair1IV = pkLocalChair1IV;
    this.pkLocalChair2IV = pkLocalChair2IV;
    this.pkLocalChair3IV = pkLocalChair3IV;
    this.pkLocalFL = pkLocalFL;
    this.pkLocalLL = pkLocalLL;
    this.pkLocalMicIv = pkLocalMicIv;
    this.pkLocalVolumeCv = pkLocalVolumeCv;
    this.pkProgressSb = pkProgressSb;
    this.pkRemortChair1IV = pkRemortChair1IV;
    this.pkRemortChair2IV = pkRemortChair2IV;
    this.pkRemortChair3IV = pkRemortChair3IV;
    this.pkRemoteFL = pkRemoteFL;
    this.pkRemoteLL = pkRemoteLL;
    this.pkRemoteVolumeCv = pkRemoteVolumeCv;
    this.pkRemoteVolumeIv = pkRemoteVolumeIv;
    this.pkTimeTv = pkTimeTv;
    this.placeholderView = placeholderView;
    this.remoteCoinCountTv = remoteCoinCountTv;
    this.remoteDisplayNameTv = remoteDisplayNameTv;
    this.remoteProfileIv = remoteProfileIv;
    this.roomParticipantsRv = roomParticipantsRv;
    this.roomSettingsBS = roomSettingsBS;
    this.roomSettingsCv = roomSettingsCv;
    this.root = root;
    this.shareCv = shareCv;
    this.speakerIndicatorRv = speakerIndicatorRv;
    this.starIV = starIV;
    this.starLL = starLL;
    this.starLevelTv = starLevelTv;
    this.topLL = topLL;
    this.treasureHuntCv = treasureHuntCv;
    this.tvPoorConnection = tvPoorConnection;
    this.verifiedIv = verifiedIv;
    this.videoParticipantsRv = videoParticipantsRv;
    this.visitorCountTv = visitorCountTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outermost view of the inflated tree. An Activity can pass it to setContentView.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
   * the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. Passing the parent
    // still lets LayoutInflater build LayoutParams for the root that suit the parent's class.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller must pass a non-null parent
    // in that case. When it is false, parent may be null.
    if (attachToParent) {
      // addView appends the root as the parent's last child, with the LayoutParams produced by the
      // inflate call above.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing or mistyped id surfaces as an exception from
    // the inflate call itself.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. rootView must be a CoordinatorLayout, and every id checked
   * below must occur among its descendants. Otherwise this method throws, and no partial binding
   * is ever returned.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    // Labeled block: a break jumps past the return to the error lines that follow the block, so
    // the only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that it still holds the failing id at a break. Lookups run
      // in this fixed order, so when several ids are missing, only the first of them in this order
      // is reported.
      id = R.id.PkGiftIv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match it meets. Its generic result is cast to the declared
      // type at this assignment.
      ImageView PkGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (PkGiftIv == null) {
        break missingId;
      }

      // Every step repeats three moves: set id, look up, break on null. Adding a view means adding
      // one such step, plus a field, a constructor parameter and an argument in the same position.
      id = R.id.PremiumBulletContainer;
      RelativeLayout PremiumBulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (PremiumBulletContainer == null) {
        break missingId;
      }

      id = R.id.animView;
      SVGAImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.attendeesRv;
      RecyclerView attendeesRv = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRv == null) {
        break missingId;
      }

      id = R.id.badgeIv;
      SVGAImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.beautyOptionsCv;
      CardView beautyOptionsCv = ViewBindings.findChildViewById(rootView, id);
      if (beautyOptionsCv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bgPartyParticipantsIv;
      ImageView bgPartyParticipantsIv = ViewBindings.findChildViewById(rootView, id);
      if (bgPartyParticipantsIv == null) {
        break missingId;
      }

      // The hbb20 picker is checked like the platform widgets. If the id named a view of some
      // other class, this assignment would throw ClassCastException.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.chatCv;
      CardView chatCv = ViewBindings.findChildViewById(rootView, id);
      if (chatCv == null) {
        break missingId;
      }

      // Example: if the layout lacked chatRv, every lookup above would succeed and this one would
      // return null. id would still equal R.id.chatRv at the break, so the exception message would
      // end with the resource name for chatRv.
      id = R.id.chatRv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.closeCv;
      CardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.coinAnimView;
      LottieAnimationView coinAnimView = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimView == null) {
        break missingId;
      }

      id = R.id.coinCv;
      CardView coinCv = ViewBindings.findChildViewById(rootView, id);
      if (coinCv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.dummyMessageTv;
      TextView dummyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dummyMessageTv == null) {
        break missingId;
      }

      id = R.id.elapsedTimeCv;
      CardView elapsedTimeCv = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeCv == null) {
        break missingId;
      }

      id = R.id.elapsedTimeTv;
      TextView elapsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeTv == null) {
        break missingId;
      }

      id = R.id.emojiCv;
      CardView emojiCv = ViewBindings.findChildViewById(rootView, id);
      if (emojiCv == null) {
        break missingId;
      }

      id = R.id.emojiVideoHostIv;
      ImageView emojiVideoHostIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiVideoHostIv == null) {
        break missingId;
      }

      id = R.id.extraMessageTv;
      TextView extraMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (extraMessageTv == null) {
        break missingId;
      }

      id = R.id.finalCountDownTv;
      TextView finalCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (finalCountDownTv == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      // The four numbered flash-message sets are checked one after another. All twelve of their
      // ids, plus flashMsgFL, must be present for bind to go on.
      id = R.id.flashMsgContentFL;
      FrameLayout flashMsgContentFL = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgContentFL == null) {
        break missingId;
      }

      id = R.id.flashMsgContentFL1;
      FrameLayout flashMsgContentFL1 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgContentFL1 == null) {
        break missingId;
      }

      id = R.id.flashMsgContentFL2;
      FrameLayout flashMsgContentFL2 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgContentFL2 == null) {
        break missingId;
      }

      id = R.id.flashMsgContentFL3;
      FrameLayout flashMsgContentFL3 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgContentFL3 == null) {
        break missingId;
      }

      id = R.id.flashMsgFL;
      FrameLayout flashMsgFL = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgFL == null) {
        break missingId;
      }

      id = R.id.flashMsgIV;
      ImageView flashMsgIV = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgIV == null) {
        break missingId;
      }

      id = R.id.flashMsgIV1;
      ImageView flashMsgIV1 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgIV1 == null) {
        break missingId;
      }

      id = R.id.flashMsgIV2;
      ImageView flashMsgIV2 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgIV2 == null) {
        break missingId;
      }

      id = R.id.flashMsgIV3;
      ImageView flashMsgIV3 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgIV3 == null) {
        break missingId;
      }

      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.flashMsgTv1;
      TextView flashMsgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv1 == null) {
        break missingId;
      }

      id = R.id.flashMsgTv2;
      TextView flashMsgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv2 == null) {
        break missingId;
      }

      id = R.id.flashMsgTv3;
      TextView flashMsgTv3 = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv3 == null) {
        break missingId;
      }

      id = R.id.followHostCv;
      CardView followHostCv = ViewBindings.findChildViewById(rootView, id);
      if (followHostCv == null) {
        break missingId;
      }

      id = R.id.frameIv;
      SVGAImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.gamesCv;
      CardView gamesCv = ViewBindings.findChildViewById(rootView, id);
      if (gamesCv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gifterLucky;
      LinearLayout gifterLucky = ViewBindings.findChildViewById(rootView, id);
      if (gifterLucky == null) {
        break missingId;
      }

      id = R.id.gifterTimeTv;
      TextView gifterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gifterTimeTv == null) {
        break missingId;
      }

      // Looked up as an ImageView. A CardView under this id would fail the cast, since CardView
      // does not extend ImageView.
      id = R.id.giftsCv;
      ImageView giftsCv = ViewBindings.findChildViewById(rootView, id);
      if (giftsCv == null) {
        break missingId;
      }

      id = R.id.hostIv;
      RoundedImageView hostIv = ViewBindings.findChildViewById(rootView, id);
      if (hostIv == null) {
        break missingId;
      }

      id = R.id.inboxCv;
      CardView inboxCv = ViewBindings.findChildViewById(rootView, id);
      if (inboxCv == null) {
        break missingId;
      }

      id = R.id.individualCameraCv;
      CardView individualCameraCv = ViewBindings.findChildViewById(rootView, id);
      if (individualCameraCv == null) {
        break missingId;
      }

      id = R.id.individualCameraIv;
      ImageView individualCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (individualCameraIv == null) {
        break missingId;
      }

      id = R.id.individualMicCv;
      CardView individualMicCv = ViewBindings.findChildViewById(rootView, id);
      if (individualMicCv == null) {
        break missingId;
      }

      id = R.id.individualMicIv;
      ImageView individualMicIv = ViewBindings.findChildViewById(rootView, id);
      if (individualMicIv == null) {
        break missingId;
      }

      id = R.id.individualVideoViewFL;
      FrameLayout individualVideoViewFL = ViewBindings.findChildViewById(rootView, id);
      if (individualVideoViewFL == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.joinCallCv;
      CardView joinCallCv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallCv == null) {
        break missingId;
      }

      // A plain View, so this step fails only if the id is absent. Any view class the layout uses
      // here passes.
      id = R.id.joinRequestIndicatorView;
      View joinRequestIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (joinRequestIndicatorView == null) {
        break missingId;
      }

      id = R.id.llPoorConnection;
      LinearLayout llPoorConnection = ViewBindings.findChildViewById(rootView, id);
      if (llPoorConnection == null) {
        break missingId;
      }

      id = R.id.localCoinCountTv;
      TextView localCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (localCoinCountTv == null) {
        break missingId;
      }

      id = R.id.localDisplayNameTv;
      TextView localDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (localDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.localProfileIv;
      RoundedImageView localProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (localProfileIv == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.menuBottomSheet;
      FrameLayout menuBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomSheet == null) {
        break missingId;
      }

      id = R.id.moreCv;
      CardView moreCv = ViewBindings.findChildViewById(rootView, id);
      if (moreCv == null) {
        break missingId;
      }

      id = R.id.musicCv;
      CardView musicCv = ViewBindings.findChildViewById(rootView, id);
      if (musicCv == null) {
        break missingId;
      }

      id = R.id.notiCv;
      CardView notiCv = ViewBindings.findChildViewById(rootView, id);
      if (notiCv == null) {
        break missingId;
      }

      id = R.id.notiTv;
      TextView notiTv = ViewBindings.findChildViewById(rootView, id);
      if (notiTv == null) {
        break missingId;
      }

      id = R.id.offlineDisplayNameTv;
      TextView offlineDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.offlineLL;
      LinearLayout offlineLL = ViewBindings.findChildViewById(rootView, id);
      if (offlineLL == null) {
        break missingId;
      }

      id = R.id.offlineStatusTv;
      TextView offlineStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusTv == null) {
        break missingId;
      }

      id = R.id.onlinePartyFL;
      FrameLayout onlinePartyFL = ViewBindings.findChildViewById(rootView, id);
      if (onlinePartyFL == null) {
        break missingId;
      }

      id = R.id.participantCountTv;
      TextView participantCountTv = ViewBindings.findChildViewById(rootView, id);
      if (participantCountTv == null) {
        break missingId;
      }

      id = R.id.pkCv;
      CardView pkCv = ViewBindings.findChildViewById(rootView, id);
      if (pkCv == null) {
        break missingId;
      }

      id = R.id.pkFL;
      FrameLayout pkFL = ViewBindings.findChildViewById(rootView, id);
      if (pkFL == null) {
        break missingId;
      }

      id = R.id.pkGifterLucky;
      LinearLayout pkGifterLucky = ViewBindings.findChildViewById(rootView, id);
      if (pkGifterLucky == null) {
        break missingId;
      }

      id = R.id.pkGifterTimeTv;
      TextView pkGifterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkGifterTimeTv == null) {
        break missingId;
      }

      id = R.id.pkLocalChair1IV;
      ImageView pkLocalChair1IV = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalChair1IV == null) {
        break missingId;
      }

      id = R.id.pkLocalChair2IV;
      ImageView pkLocalChair2IV = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalChair2IV == null) {
        break missingId;
      }

      id = R.id.pkLocalChair3IV;
      ImageView pkLocalChair3IV = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalChair3IV == null) {
        break missingId;
      }

      id = R.id.pkLocalFL;
      FrameLayout pkLocalFL = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalFL == null) {
        break missingId;
      }

      id = R.id.pkLocalLL;
      LinearLayout pkLocalLL = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalLL == null) {
        break missingId;
      }

      // The id here is pk_local_mic_iv, unlike the camel-case ids around it. The local variable
      // and field still take the camel-case name.
      id = R.id.pk_local_mic_iv;
      ImageView pkLocalMicIv = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalMicIv == null) {
        break missingId;
      }

      id = R.id.pkLocalVolumeCv;
      CardView pkLocalVolumeCv = ViewBindings.findChildViewById(rootView, id);
      if (pkLocalVolumeCv == null) {
        break missingId;
      }

      id = R.id.pkProgressSb;
      SeekBar pkProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressSb == null) {
        break missingId;
      }

      id = R.id.pkRemortChair1IV;
      ImageView pkRemortChair1IV = ViewBindings.findChildViewById(rootView, id);
      if (pkRemortChair1IV == null) {
        break missingId;
      }

      id = R.id.pkRemortChair2IV;
      ImageView pkRemortChair2IV = ViewBindings.findChildViewById(rootView, id);
      if (pkRemortChair2IV == null) {
        break missingId;
      }

      id = R.id.pkRemortChair3IV;
      ImageView pkRemortChair3IV = ViewBindings.findChildViewById(rootView, id);
      if (pkRemortChair3IV == null) {
        break missingId;
      }

      id = R.id.pkRemoteFL;
      FrameLayout pkRemoteFL = ViewBindings.findChildViewById(rootView, id);
      if (pkRemoteFL == null) {
        break missingId;
      }

      id = R.id.pkRemoteLL;
      LinearLayout pkRemoteLL = ViewBindings.findChildViewById(rootView, id);
      if (pkRemoteLL == null) {
        break missingId;
      }

      id = R.id.pkRemoteVolumeCv;
      CardView pkRemoteVolumeCv = ViewBindings.findChildViewById(rootView, id);
      if (pkRemoteVolumeCv == null) {
        break missingId;
      }

      id = R.id.pkRemoteVolumeIv;
      ImageView pkRemoteVolumeIv = ViewBindings.findChildViewById(rootView, id);
      if (pkRemoteVolumeIv == null) {
        break missingId;
      }

      id = R.id.pkTimeTv;
      TextView pkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeTv == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.remoteCoinCountTv;
      TextView remoteCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteCoinCountTv == null) {
        break missingId;
      }

      id = R.id.remoteDisplayNameTv;
      TextView remoteDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.remoteProfileIv;
      RoundedImageView remoteProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteProfileIv == null) {
        break missingId;
      }

      id = R.id.roomParticipantsRv;
      RecyclerView roomParticipantsRv = ViewBindings.findChildViewById(rootView, id);
      if (roomParticipantsRv == null) {
        break missingId;
      }

      id = R.id.roomSettingsBS;
      FrameLayout roomSettingsBS = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsBS == null) {
        break missingId;
      }

      id = R.id.roomSettingsCv;
      CardView roomSettingsCv = ViewBindings.findChildViewById(rootView, id);
      if (roomSettingsCv == null) {
        break missingId;
      }

      // The root is cast, not looked up. This runs after roomSettingsCv and before shareCv, so a
      // root of the wrong class raises ClassCastException only once every earlier id has been
      // found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.shareCv;
      CardView shareCv = ViewBindings.findChildViewById(rootView, id);
      if (shareCv == null) {
        break missingId;
      }

      id = R.id.speakerIndicatorRv;
      RecyclerView speakerIndicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (speakerIndicatorRv == null) {
        break missingId;
      }

      id = R.id.starIV;
      ImageView starIV = ViewBindings.findChildViewById(rootView, id);
      if (starIV == null) {
        break missingId;
      }

      id = R.id.starLL;
      LinearLayout starLL = ViewBindings.findChildViewById(rootView, id);
      if (starLL == null) {
        break missingId;
      }

      id = R.id.starLevelTv;
      TextView starLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (starLevelTv == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.treasureHuntCv;
      CardView treasureHuntCv = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntCv == null) {
        break missingId;
      }

      id = R.id.tvPoorConnection;
      TextView tvPoorConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvPoorConnection == null) {
        break missingId;
      }

      id = R.id.verifiedIv;
      ImageView verifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIv == null) {
        break missingId;
      }

      id = R.id.videoParticipantsRv;
      RecyclerView videoParticipantsRv = ViewBindings.findChildViewById(rootView, id);
      if (videoParticipantsRv == null) {
        break missingId;
      }

      // The last check. Passing it means every local holds a non-null view for the constructor
      // call below.
      id = R.id.visitorCountTv;
      TextView visitorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast repeats the one above, and the argument
      // order must match the constructor's parameter list exactly.
      return new ActivityLiveRoomBinding((CoordinatorLayout) rootView, PkGiftIv,
          PremiumBulletContainer, animView, attendeesRv, badgeIv, beautyOptionsCv, bgIv,
          bgPartyParticipantsIv, ccp, chatCv, chatRv, closeCv, coinAnimView, coinCv, coinTv,
          displayNameTv, dummyMessageTv, elapsedTimeCv, elapsedTimeTv, emojiCv, emojiVideoHostIv,
          extraMessageTv, finalCountDownTv, flagIv, flashMsgContentFL, flashMsgContentFL1,
          flashMsgContentFL2, flashMsgContentFL3, flashMsgFL, flashMsgIV, flashMsgIV1, flashMsgIV2,
          flashMsgIV3, flashMsgTv, flashMsgTv1, flashMsgTv2, flashMsgTv3, followHostCv, frameIv,
          gamesCv, giftIv, gifterLucky, gifterTimeTv, giftsCv, hostIv, inboxCv, individualCameraCv,
          individualCameraIv, individualMicCv, individualMicIv, individualVideoViewFL, iv,
          joinCallCv, joinRequestIndicatorView, llPoorConnection, localCoinCountTv,
          localDisplayNameTv, localProfileIv, lottieAnimView, menuBottomSheet, moreCv, musicCv,
          notiCv, notiTv, offlineDisplayNameTv, offlineLL, offlineStatusTv, onlinePartyFL,
          participantCountTv, pkCv, pkFL, pkGifterLucky, pkGifterTimeTv, pkLocalChair1IV,
          pkLocalChair2IV, pkLocalChair3IV, pkLocalFL, pkLocalLL, pkLocalMicIv, pkLocalVolumeCv,
          pkProgressSb, pkRemortChair1IV, pkRemortChair2IV, pkRemortChair3IV, pkRemoteFL,
          pkRemoteLL, pkRemoteVolumeCv, pkRemoteVolumeIv, pkTimeTv, placeholderView,
          remoteCoinCountTv, remoteDisplayNameTv, remoteProfileIv, roomParticipantsRv,
          roomSettingsBS, roomSettingsCv, root, shareCv, speakerIndicatorRv, starIV, starLL,
          starLevelTv, topLL, treasureHuntCv, tvPoorConnection, verifiedIv, videoParticipantsRv,
          visitorCountTv);
    }
    // Runs only after a break. getResourceName turns the failing int id into its full name, of the
    // form package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException. A caller that wants to recover
    // must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
