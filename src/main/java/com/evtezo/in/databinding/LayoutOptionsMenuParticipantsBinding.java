/*
 * Wraps an inflated layout_options_menu_participants view tree and exposes three required
 * TextViews under a LinearLayout root. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind looks up kickOutTv,
 * muteUnmuteTv and otherTv in that order and stops at the first that is absent. An instance is
 * built only when all three are found, and the private constructor makes bind the only way in.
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

public final class LayoutOptionsMenuParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kickOutTv;

  @NonNull
  public final TextView muteUnmuteTv;

  @NonNull
  public final TextView otherTv;

  private LayoutOptionsMenuParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kickOutTv, @NonNull TextView muteUnmuteTv, @NonNull TextView otherTv) {
    this.rootView = rootView;
    this.kickOutTv = kickOutTv;
    this.muteUnmuteTv = muteUnmuteTv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsMenuParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsMenuParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_options_menu_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsMenuParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first absent view to
    // the throw; if muteUnmuteTv and otherTv are both absent, only muteUnmuteTv is named.
    missingId: {
      id = R.id.kickOutTv;
      TextView kickOutTv = ViewBindings.findChildViewById(rootView, id);
      if (kickOutTv == null) {
        break missingId;
      }

      id = R.id.muteUnmuteTv;
      TextView muteUnmuteTv = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteTv == null) {
        break missingId;
      }

      id = R.id.otherTv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all three lookups, so a wrongly typed root
      // throws ClassCastException only when every child was found.
      return new LayoutOptionsMenuParticipantsBinding((LinearLayout) rootView, kickOutTv,
          muteUnmuteTv, otherTv);
    }
    // The name reads like com.evtezo.in:id/otherTv and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
