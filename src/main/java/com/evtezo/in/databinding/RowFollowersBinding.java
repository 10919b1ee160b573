/*
 * Binds a followers row with a LinearLayout root and two children, bgLL and displayNameTv. inflate
 * creates the row detached, adds it to the parent only when asked, and passes the root to bind.
 * bind finds both children or throws a NullPointerException naming the first id it could not find.
 * The private constructor makes bind the only way to obtain an instance.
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

public final class RowFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final TextView displayNameTv;

  private RowFollowersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLL,
      @NonNull TextView displayNameTv) {
    this.rootView = rootView;
    this.bgLL = bgLL;
    this.displayNameTv = displayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is laid out without a container's
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the row's LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.row_followers, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFollowersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // bgLL is looked up first; if it is absent, displayNameTv is not checked and the message names
    // com.evtezo.in:id/bgLL.
    missingId: {
      id = R.id.bgLL;
      LinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown after both
      // lookups pass.
      return new RowFollowersBinding((LinearLayout) rootView, bgLL, displayNameTv);
    }
    // id was set just before the failed lookup, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
