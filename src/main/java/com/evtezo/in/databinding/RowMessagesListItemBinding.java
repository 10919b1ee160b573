/*
 * Wraps the row_messages_list_item layout, a LinearLayout root with four required TextViews held
 * as final fields. Both inflate overloads reach bind, which searches the four ids in a fixed order
 * and builds the wrapper only when every one is found. The first absent id stops the search and is
 * reported by name in a NullPointerException.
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

public final class RowMessagesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are TextViews; the assignment in bind throws ClassCastException if a child
   * with one of these ids has another type.
   */
  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final TextView lastChatTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadChatCountTv;

  private RowMessagesListItemBinding(@NonNull LinearLayout rootView,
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
  public static RowMessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, so bind searches
    // the row and not the parent.
    View root = inflater.inflate(R.layout.row_messages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessagesListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // If lastChatTv is absent, the block exits there with id still holding lastChatTv, and timeTv
    // and unreadChatCountTv are never looked up.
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

      // The cast of the root to LinearLayout happens only after all four lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new RowMessagesListItemBinding((LinearLayout) rootView, displayNameTv, lastChatTv,
          timeTv, unreadChatCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
