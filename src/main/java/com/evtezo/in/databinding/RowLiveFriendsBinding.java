/*
 * Binds the row_live_friends layout to a LinearLayout root plus a RoundedImageView, a TextView and
 * a Button. inflate creates the tree and delegates to bind. bind resolves the three children by id
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The binding sets no listeners or content; callers do that through the public fields.
 */
public final class RowLiveFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button sendRequestBtn;

  private RowLiveFriendsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv,
      @NonNull TextView nameTv, @NonNull Button sendRequestBtn) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTv = nameTv;
    this.sendRequestBtn = sendRequestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so the returned
    // root is always the row itself.
    View root = inflater.inflate(R.layout.row_live_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is iv, nameTv, sendRequestBtn, so a missing iv is reported even if the
      // other two are also missing.
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sendRequestBtn;
      Button sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowLiveFriendsBinding((LinearLayout) rootView, iv, nameTv, sendRequestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
