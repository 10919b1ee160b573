/*
 * Gives typed access to the row_inbox_messeges_list_item layout, whose root is a LinearLayout
 * holding four text views. Inflating and binding are split, so a caller can either create a new
 * row through inflate or wrap an existing view through bind. Both paths run the same id checks and
 * yield the same kind of object.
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

/**
 * Every public field is final and set only by the private constructor, so a binding always refers
 * to the one view tree it was built from.
 */
public final class RowInboxMessegesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView lastChatTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadChatCountTv;

  private RowInboxMessegesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayNameTv, @NonNull TextView lastChatTv, @NonNull TextView timeTv,
      @NonNull TextView unreadChatCountTv) {
    this.rootView = rootView;
    this.displayNameTv = displayNameTv;
    this.lastChatTv = lastChatTv;
    this.timeTv = timeTv;
    this.unreadChatCountTv = unreadChatCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInboxMessegesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxMessegesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_inbox_messeges_list_item, parent, false);
    if (attachToParent) {
      // addView without an index puts the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxMessegesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if lastChatTv is absent, id holds R.id.lastChatTv at the break, the
    // displayNameTv already found is dropped, and the exception names lastChatTv.
    missingId: {
      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.lastChatTv;
      TextView lastChatTv = ViewBindings.findChildViewById(rootView, id);
      if (lastChatTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadChatCountTv;
      TextView unreadChatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatCountTv == null) {
        break missingId;
      }

      return new RowInboxMessegesListItemBinding((LinearLayout) rootView, displayNameTv, lastChatTv,
          timeTv, unreadChatCountTv);
    }
    // This line is reached only through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
