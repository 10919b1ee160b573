/*
 * Binds the five required child views of the row_banned_users layout, under a LinearLayout root,
 * to final fields so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which can also take a view inflated elsewhere. bind builds the instance only when every
 * child is found; otherwise it throws, naming the first missing id.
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

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_banned_users.xml}.
 */
public final class RowBannedUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView unBannedTv;

  private RowBannedUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView accountIdTv,
      @NonNull ImageView countryFlagIv, @NonNull TextView displayNameTv,
      @NonNull RoundedImageView iv, @NonNull TextView unBannedTv) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.countryFlagIv = countryFlagIv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.unBannedTv = unBannedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the new row itself rather
    // than parent, which bind needs; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.row_banned_users, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannedUsersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this labelled block skips the
    // constructor and leaves the missing view's id for the error below.
    missingId: {
      id = R.id.accountIdTv;
      TextView accountIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTv == null) {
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

      id = R.id.unBannedTv;
      TextView unBannedTv = ViewBindings.findChildViewById(rootView, id);
      if (unBannedTv == null) {
        break missingId;
      }

      return new RowBannedUsersBinding((LinearLayout) rootView, accountIdTv, countryFlagIv,
          displayNameTv, iv, unBannedTv);
    }
    // Example: with displayNameTv absent from the layout, the first two lookups succeed, id is
    // R.id.displayNameTv at the break, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
