/*
 * Inflates fragment_games_bs, or wraps a view already inflated from it, and exposes the close
 * button and the games list. Both inflate overloads end in bind. bind looks up closeIv and then
 * gamesRv under the root and stops at the first one it cannot find, reporting that id by resource
 * name in a NullPointerException.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Holds the views of fragment_games_bs. Every field is required, so bind either returns a full
 * instance or throws.
 */
public final class FragmentGamesBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView gamesRv;

  private FragmentGamesBsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv,
      @NonNull RecyclerView gamesRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.gamesRv = gamesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, and the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_games_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesBsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gamesRv;
      RecyclerView gamesRv = ViewBindings.findChildViewById(rootView, id);
      if (gamesRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentGamesBsBinding((LinearLayout) rootView,
          closeIv, gamesRv);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
