/*
 * Wraps the fragment_bottom_sheet_game_b_s layout so callers get its closeIv ImageView and gamesRv
 * RecyclerView as typed fields. inflate builds the tree, optionally attaches it and delegates to
 * bind. bind resolves both children in order and throws a NullPointerException naming the first
 * one that is missing.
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

public final class FragmentBottomSheetGameBSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView gamesRv;

  private FragmentBottomSheetGameBSBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView gamesRv) {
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
  public static FragmentBottomSheetGameBSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetGameBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind expects. The addView below does the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_game_b_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetGameBSBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first missing
    // view. closeIv is checked before gamesRv.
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

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentBottomSheetGameBSBinding((LinearLayout) rootView, closeIv, gamesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
