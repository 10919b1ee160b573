/*
 * Gives typed access to the four child views of the fragment_live_room_members layout, whose root
 * is a LinearLayout. The inflate methods build the tree and pass it to bind. bind looks up each
 * child by id in a fixed order, throws on the first one that is missing, and otherwise hands all
 * of them with the root to the private constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLiveRoomMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final FrameLayout pFL;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; within this class bind is its only caller, and it stores the views without further
   * checks.
   */
  private FragmentLiveRoomMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView noDataTv, @NonNull FrameLayout pFL, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.noDataTv = noDataTv;
    this.pFL = pFL;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching, if asked for, happens in the next step, so the
    // returned root is always the layout's own root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_room_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the break leaves it naming the absent view; for example,
    // R.id.pFL when closeIv and noDataTv exist but pFL does not.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pFL;
      FrameLayout pFL = ViewBindings.findChildViewById(rootView, id);
      if (pFL == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLiveRoomMembersBinding((LinearLayout) rootView, closeIv, noDataTv, pFL,
          rv);
    }
    // Converts the id left by the failed lookup into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
