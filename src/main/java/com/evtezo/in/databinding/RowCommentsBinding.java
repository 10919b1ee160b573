/*
 * Binds the four required children of the row_comments layout, a RoundedImageView and three
 * TextViews, beneath a LinearLayout root. The inflate overloads create the row and call bind. bind
 * looks up flashMsgTv, iv, timeTv and userNameTv in that order and throws at the first missing one
 * rather than returning a partial binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_comments.xml}.
 */
public final class RowCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flashMsgTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Assigns each argument to its field; instances come only from bind, after all four views were
   * found.
   */
  private RowCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView flashMsgTv,
      @NonNull RoundedImageView iv, @NonNull TextView timeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.flashMsgTv = flashMsgTv;
    this.iv = iv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup so that, on a break, the shared error path below
    // reports exactly the view that failed.
    missingId: {
      id = R.id.flashMsgTv;
      TextView flashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (flashMsgTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new RowCommentsBinding((LinearLayout) rootView, flashMsgTv, iv, timeTv, userNameTv);
    }
    // Example: if userNameTv is missing, three lookups succeed and id is R.id.userNameTv at the
    // break. The exception message is then the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
