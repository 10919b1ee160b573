/*
 * Wraps one inflated conversation row and exposes its eight child views as typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. bind resolves every child id under the given root and
 * casts that root to LinearLayout. It builds the binding only when all eight views are present,
 * and otherwise throws before any object exists. The binding keeps view references only and holds
 * no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;

public final class RowConversationsPrivateChatBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; kept private so the root is reached only through
   * that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView lastMsgTimeTv;

  @NonNull
  public final TextView lastMsgTv;

  @NonNull
  public final CardView presenceCv;

  @NonNull
  public final TextView unreadChatCountTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so an instance only comes from bind after all eight lookups succeeded, which is why
   * each field can be marked NonNull.
   */
  private RowConversationsPrivateChatBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull ImageView countryFlagIv, @NonNull ImageView iv,
      @NonNull TextView lastMsgTimeTv, @NonNull TextView lastMsgTv, @NonNull CardView presenceCv,
      @NonNull TextView unreadChatCountTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.countryFlagIv = countryFlagIv;
    this.iv = iv;
    this.lastMsgTimeTv = lastMsgTimeTv;
    this.lastMsgTv = lastMsgTv;
    this.presenceCv = presenceCv;
    this.unreadChatCountTv = unreadChatCountTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationsPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row's root gets no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationsPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row's own root rather than the
    // parent; a non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.row_conversations_private_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a row with a missing view throws only after it has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowConversationsPrivateChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Views are checked in this fixed order, and only the first missing one is reported. For
    // example, if ccp is absent, the message names com.evtezo.in:id/ccp, and later ids are never
    // checked.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lastMsgTimeTv;
      TextView lastMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.lastMsgTv;
      TextView lastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTv == null) {
        break missingId;
      }

      id = R.id.presenceCv;
      CardView presenceCv = ViewBindings.findChildViewById(rootView, id);
      if (presenceCv == null) {
        break missingId;
      }

      id = R.id.unreadChatCountTv;
      TextView unreadChatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatCountTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new RowConversationsPrivateChatBinding((LinearLayout) rootView, ccp, countryFlagIv, iv,
          lastMsgTimeTv, lastMsgTv, presenceCv, unreadChatCountTv, userNameTv);
    }
    // Reached only through a break, so id holds the first absent view's id, and getResourceName
    // expands it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
