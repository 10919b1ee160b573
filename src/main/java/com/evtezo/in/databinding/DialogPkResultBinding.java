/*
 * Holds typed references to the eleven required views of the dialog_pk_result layout, laid out as
 * two matching sides, local and remote, each with a coin count text, a confetti animation, a
 * display name, a status text and a user image, plus a single ok text. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves the eleven views by id in a fixed
 * order and throws at the first one absent. Callers fill the views after getting the binding; this
 * class only holds them.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPkResultBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView localCoinCountTv;

  /**
   * Lottie animation views for each side; this class only holds them, and starting or stopping
   * playback is left to the caller.
   */
  @NonNull
  public final LottieAnimationView localConfettiAnimView;

  @NonNull
  public final TextView localDisplayNameTv;

  @NonNull
  public final TextView localStatusTv;

  @NonNull
  public final RoundedImageView localUserIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView remoteCoinCountTv;

  @NonNull
  public final LottieAnimationView remoteConfettiAnimView;

  @NonNull
  public final TextView remoteDisplayNameTv;

  @NonNull
  public final TextView remoteStatusTv;

  @NonNull
  public final RoundedImageView remoteUserIv;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * eleven lookups have returned non-null views.
   */
  private DialogPkResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView localCoinCountTv, @NonNull LottieAnimationView localConfettiAnimView,
      @NonNull TextView localDisplayNameTv, @NonNull TextView localStatusTv,
      @NonNull RoundedImageView localUserIv, @NonNull TextView okTv,
      @NonNull TextView remoteCoinCountTv, @NonNull LottieAnimationView remoteConfettiAnimView,
      @NonNull TextView remoteDisplayNameTv, @NonNull TextView remoteStatusTv,
      @NonNull RoundedImageView remoteUserIv) {
    this.rootView = rootView;
    this.localCoinCountTv = localCoinCountTv;
    this.localConfettiAnimView = localConfettiAnimView;
    this.localDisplayNameTv = localDisplayNameTv;
    this.localStatusTv = localStatusTv;
    this.localUserIv = localUserIv;
    this.okTv = okTv;
    this.remoteCoinCountTv = remoteCoinCountTv;
    this.remoteConfettiAnimView = remoteConfettiAnimView;
    this.remoteDisplayNameTv = remoteDisplayNameTv;
    this.remoteStatusTv = remoteStatusTv;
    this.remoteUserIv = remoteUserIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so its size attributes
    // take effect only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call yields the dialog root itself, which bind needs; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_pk_result, parent, false);
    // Manual attach after inflation; attachToParent true with a null parent would throw here, so
    // it is only valid with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Local views are checked first, then okTv, then remote views; if localUserIv and
      // remoteUserIv are both missing, only localUserIv is reported.
      id = R.id.localCoinCountTv;
      TextView localCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (localCoinCountTv == null) {
        break missingId;
      }

      id = R.id.localConfettiAnimView;
      LottieAnimationView localConfettiAnimView = ViewBindings.findChildViewById(rootView, id);
      if (localConfettiAnimView == null) {
        break missingId;
      }

      id = R.id.localDisplayNameTv;
      TextView localDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (localDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.localStatusTv;
      TextView localStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (localStatusTv == null) {
        break missingId;
      }

      id = R.id.localUserIv;
      RoundedImageView localUserIv = ViewBindings.findChildViewById(rootView, id);
      if (localUserIv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.remoteCoinCountTv;
      TextView remoteCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteCoinCountTv == null) {
        break missingId;
      }

      id = R.id.remoteConfettiAnimView;
      LottieAnimationView remoteConfettiAnimView = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfettiAnimView == null) {
        break missingId;
      }

      id = R.id.remoteDisplayNameTv;
      TextView remoteDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.remoteStatusTv;
      TextView remoteStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteStatusTv == null) {
        break missingId;
      }

      id = R.id.remoteUserIv;
      RoundedImageView remoteUserIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserIv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the FrameLayout cast fails if the layout
      // root is another view type.
      return new DialogPkResultBinding((FrameLayout) rootView, localCoinCountTv,
          localConfettiAnimView, localDisplayNameTv, localStatusTv, localUserIv, okTv,
          remoteCoinCountTv, remoteConfettiAnimView, remoteDisplayNameTv, remoteStatusTv,
          remoteUserIv);
    }
    // getResourceName turns the failing numeric id back into its full name, such as
    // package:id/okTv, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
