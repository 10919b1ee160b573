/*
 * Gives typed access to the row_room_dates layout: a FrameLayout root plus seven child views,
 * among them a LinearLayout and a RoundedImageView from the roundedimageview library. inflate
 * creates the tree and delegates to bind, and bind resolves the seven ids one after another,
 * returning a binding only once every lookup succeeded. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowRoomDatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final LinearLayout imagesLL;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final RoundedImageView oneIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final TextView timeTv;

  private RowRoomDatesBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView displayNameTv, @NonNull LinearLayout imagesLL, @NonNull TextView liveTv,
      @NonNull RoundedImageView oneIv, @NonNull TextView roomNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.displayNameTv = displayNameTv;
    this.imagesLL = imagesLL;
    this.liveTv = liveTv;
    this.oneIv = oneIv;
    this.roomNameTv = roomNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the row's root, so layout_
    // attributes on that root in XML do not apply; the row is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call because the inflater would otherwise return the
    // parent, not the row that bind must receive; attachToParent true with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.row_room_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomDatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.imagesLL;
      LinearLayout imagesLL = ViewBindings.findChildViewById(rootView, id);
      if (imagesLL == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.oneIv;
      RoundedImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new RowRoomDatesBinding((FrameLayout) rootView, bgIv, displayNameTv, imagesLL, liveTv,
          oneIv, roomNameTv, timeTv);
    }
    // id was last set before the lookup that failed, so the message names that single view; for a
    // layout lacking both liveTv and timeTv it reports liveTv, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
