/*
 * Binds the fragment_my_live layout, whose root is a SwipeRefreshLayout, to thirteen typed fields.
 * Twelve are children looked up by id, and swipeRefreshLayout is the root itself. The inflate
 * overloads create the tree and pass its root to bind. bind checks the children in a fixed order
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentMyLiveBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CardView card;

  @NonNull
  public final Button createRoomBtn;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final LinearLayout myRoomLL;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView streamTypeIv;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, whose arguments have all passed their null checks.
   */
  private FragmentMyLiveBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView bgIv,
      @NonNull CardView card, @NonNull Button createRoomBtn, @NonNull TextView liveTv,
      @NonNull LinearLayout myRoomLL, @NonNull TextView nameTv, @NonNull LinearLayout noDataLL,
      @NonNull TextView noDataTv, @NonNull TextView roomNameTv, @NonNull RecyclerView rv,
      @NonNull ImageView streamTypeIv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.card = card;
    this.createRoomBtn = createRoomBtn;
    this.liveTv = liveTv;
    this.myRoomLL = myRoomLL;
    this.nameTv = nameTv;
    this.noDataLL = noDataLL;
    this.noDataTv = noDataTv;
    this.roomNameTv = roomNameTv;
    this.rv = rv;
    this.streamTypeIv = streamTypeIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the SwipeRefreshLayout root, not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_live, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order, so with both card and timeTv missing, card is reported because
    // it is checked earlier.
    missingId: {
      id = R.id.bgIv;
      // findChildViewById returns null when the id is absent under rootView, which triggers the
      // exit to the exception.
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

      id = R.id.myRoomLL;
      LinearLayout myRoomLL = ViewBindings.findChildViewById(rootView, id);
      if (myRoomLL == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      id = R.id.streamTypeIv;
      ImageView streamTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeIv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it cannot cause the missing-view exit;
      // id still holds streamTypeIv's value here but is overwritten before the next check.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only once all twelve id lookups succeeded; the cast throws ClassCastException if
      // the root is not a SwipeRefreshLayout.
      return new FragmentMyLiveBinding((SwipeRefreshLayout) rootView, bgIv, card, createRoomBtn,
          liveTv, myRoomLL, nameTv, noDataLL, noDataTv, roomNameTv, rv, streamTypeIv,
          swipeRefreshLayout, timeTv);
    }
    // id names the failed view, e.g. "com.evtezo.in:id/timeTv" once resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
