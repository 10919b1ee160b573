/*
 * Binds the nine named child views of row_friends, two of them SVGA animation views, to final
 * fields on one object rooted in a LinearLayout. Both inflate overloads inflate row_friends and
 * hand the root to bind. bind can also be called on a root inflated elsewhere. It searches for the
 * children one id at a time and returns a binding only when all nine exist. Otherwise it throws an
 * exception naming the first absent id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RowFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final TextView artistRankTv;

  @NonNull
  public final SVGAImageView charmLevelAnimView;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView gifterRankTv;

  @NonNull
  public final TextView lastChatTv;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final SVGAImageView wealthLevelAnimView;

  private RowFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountIdTv,
      @NonNull TextView artistRankTv, @NonNull SVGAImageView charmLevelAnimView,
      @NonNull TextView chatTv, @NonNull TextView displayNameTv, @NonNull TextView gifterRankTv,
      @NonNull TextView lastChatTv, @NonNull TextView lvlTv,
      @NonNull SVGAImageView wealthLevelAnimView) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.artistRankTv = artistRankTv;
    this.charmLevelAnimView = charmLevelAnimView;
    this.chatTv = chatTv;
    this.displayNameTv = displayNameTv;
    this.gifterRankTv = gifterRankTv;
    this.lastChatTv = lastChatTv;
    this.lvlTv = lvlTv;
    this.wealthLevelAnimView = wealthLevelAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container. The returned root is unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach forced to false, so the inflater can still derive the root's
    // layout params from it. Adding the row is left to attachToParent.
    View root = inflater.inflate(R.layout.row_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // call and goes to the exception code, with id still set to the lookup that failed.
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.artistRankTv;
      TextView artistRankTv = ViewBindings.findChildViewById(rootView, id);
      if (artistRankTv == null) {
        break missingId;
      }

      id = R.id.charmLevelAnimView;
      // The lookup result is cast to SVGAImageView on assignment. A view of another class at this
      // id throws ClassCastException, not the missing-view exception.
      SVGAImageView charmLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelAnimView == null) {
        break missingId;
      }

      id = R.id.chatTv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.gifterRankTv;
      TextView gifterRankTv = ViewBindings.findChildViewById(rootView, id);
      if (gifterRankTv == null) {
        break missingId;
      }

      id = R.id.lastChatTv;
      TextView lastChatTv = ViewBindings.findChildViewById(rootView, id);
      if (lastChatTv == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.wealthLevelAnimView;
      SVGAImageView wealthLevelAnimView = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelAnimView == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups returned non-null. The root must be a
      // LinearLayout for the cast to pass.
      return new RowFriendsBinding((LinearLayout) rootView, accountIdTv, artistRankTv,
          charmLevelAnimView, chatTv, displayNameTv, gifterRankTv, lastChatTv, lvlTv,
          wealthLevelAnimView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
