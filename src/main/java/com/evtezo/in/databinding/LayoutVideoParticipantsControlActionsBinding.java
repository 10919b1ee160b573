/*
 * Binds layout_video_participants_control_actions to its LinearLayout root and six TextViews. The
 * single-argument inflate forwards to the three-argument one with no parent, which inflates,
 * optionally attaches, and calls bind. bind looks the six ids up in turn. It either returns a
 * fully populated instance or throws for the first id it could not find.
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

public final class LayoutVideoParticipantsControlActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banUserTv;

  @NonNull
  public final TextView kickOutTv;

  @NonNull
  public final TextView leaveSeatTv;

  @NonNull
  public final TextView muteUnmuteTv;

  @NonNull
  public final TextView roomAdminTv;

  @NonNull
  public final TextView videoOnOffTv;

  /**
   * Kept private so a partly found set of views can never form an instance.
   */
  private LayoutVideoParticipantsControlActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView banUserTv, @NonNull TextView kickOutTv, @NonNull TextView leaveSeatTv,
      @NonNull TextView muteUnmuteTv, @NonNull TextView roomAdminTv,
      @NonNull TextView videoOnOffTv) {
    this.rootView = rootView;
    this.banUserTv = banUserTv;
    this.kickOutTv = kickOutTv;
    this.leaveSeatTv = leaveSeatTv;
    this.muteUnmuteTv = muteUnmuteTv;
    this.roomAdminTv = roomAdminTv;
    this.videoOnOffTv = videoOnOffTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoParticipantsControlActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoParticipantsControlActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_participants_control_actions, parent, false);
    // Attaching after inflation, not through the inflater, means the returned binding still wraps
    // this layout's root. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoParticipantsControlActionsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error without a flag or
    // nested ifs.
    missingId: {
      id = R.id.banUserTv;
      TextView banUserTv = ViewBindings.findChildViewById(rootView, id);
      if (banUserTv == null) {
        break missingId;
      }

      id = R.id.kickOutTv;
      TextView kickOutTv = ViewBindings.findChildViewById(rootView, id);
      if (kickOutTv == null) {
        break missingId;
      }

      id = R.id.leaveSeatTv;
      TextView leaveSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveSeatTv == null) {
        break missingId;
      }

      id = R.id.muteUnmuteTv;
      TextView muteUnmuteTv = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteTv == null) {
        break missingId;
      }

      id = R.id.roomAdminTv;
      TextView roomAdminTv = ViewBindings.findChildViewById(rootView, id);
      if (roomAdminTv == null) {
        break missingId;
      }

      id = R.id.videoOnOffTv;
      TextView videoOnOffTv = ViewBindings.findChildViewById(rootView, id);
      if (videoOnOffTv == null) {
        break missingId;
      }

      return new LayoutVideoParticipantsControlActionsBinding((LinearLayout) rootView, banUserTv,
          kickOutTv, leaveSeatTv, muteUnmuteTv, roomAdminTv, videoOnOffTv);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if banUserTv,
    // kickOutTv and leaveSeatTv are found but muteUnmuteTv is missing, the message ends with the
    // muteUnmuteTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
