/*
 * Gives typed access to the views of the fragment_live_date layout, whose root is a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind. bind looks up eleven
 * child views, takes the root itself as the swipe refresh layout, and passes all twelve to the
 * private constructor. A missing child stops bind at that view and throws with its resource name.
 * The object holds only final references, set once.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLiveDateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Uses the AndroidX CardView class. The layout must declare that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Button createRoomBtn;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final LinearLayout myRoomLL;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentLiveDateBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView bgIv,
      @NonNull CardView card, @NonNull Button createRoomBtn, @NonNull TextView liveTv,
      @NonNull LinearLayout myRoomLL, @NonNull LinearLayout noDataLL, @NonNull TextView noDataTv,
      @NonNull TextView roomNameTv, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.card = card;
    this.createRoomBtn = createRoomBtn;
    this.liveTv = liveTv;
    this.myRoomLL = myRoomLL;
    this.noDataLL = noDataLL;
    this.noDataTv = noDataTv;
    this.roomNameTv = roomNameTv;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's SwipeRefreshLayout. bind depends on that
    // both for its child search and for its cast.
    View root = inflater.inflate(R.layout.fragment_live_date, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first view that cannot be found. For
      // example, if both card and rv are absent, only card is reported, because it is checked
      // first.
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.createRoomBtn;
      Button createRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRoomBtn == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      // findChildViewById matches views by id regardless of their visibility. myRoomLL and
      // noDataLL are both required and still bind when one of them is hidden.
      id = R.id.myRoomLL;
      LinearLayout myRoomLL = ViewBindings.findChildViewById(rootView, id);
      if (myRoomLL == null) {
        break missingId;
      }

      id = R.id.noDataLL;
      LinearLayout noDataLL = ViewBindings.findChildViewById(rootView, id);
      if (noDataLL == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The swipe refresh layout is the root, which the child lookups do not search, so it is cast
      // here. A non-SwipeRefreshLayout root throws ClassCastException before timeTv and userNameTv
      // are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // The root is passed both as rootView and as swipeRefreshLayout, so those two fields refer
      // to the same view.
      return new FragmentLiveDateBinding((SwipeRefreshLayout) rootView, bgIv, card, createRoomBtn,
          liveTv, myRoomLL, noDataLL, noDataTv, roomNameTv, rv, swipeRefreshLayout, timeTv,
          userNameTv);
    }
    // For example, this gives "com.evtezo.in:id/createRoomBtn" if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
