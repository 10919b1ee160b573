/*
 * Wraps the row_room_admins layout with final references to its root LinearLayout and five child
 * views. Both inflate overloads build the tree and hand its root to bind, which finds each child
 * by id in a fixed order before calling the private constructor, so an instance exists only when
 * all five were found. bind also works on a root that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowRoomAdminsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView iv;

  private RowRoomAdminsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountIdTv,
      @NonNull ImageView closeIv, @NonNull ImageView countryFlagIv,
      @NonNull TextView displayNameTv, @NonNull RoundedImageView iv) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.closeIv = closeIv;
    this.countryFlagIv = countryFlagIv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomAdminsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomAdminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, since with true it would return the parent
    // rather than the new row and bind would search the wrong view. The parent is still passed so
    // the row gets layout params that fit it, and attaching then happens by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_room_admins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomAdminsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowRoomAdminsBinding((LinearLayout) rootView, accountIdTv, closeIv, countryFlagIv,
          displayNameTv, iv);
    }
    // Only the first missing view is reported: if closeIv and iv are both absent, the search stops
    // at closeIv and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
