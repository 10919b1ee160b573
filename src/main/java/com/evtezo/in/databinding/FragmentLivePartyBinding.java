/*
 * Binds the views of the fragment_live_party layout, whose root is a SwipeRefreshLayout, to typed
 * final fields so callers reach them without their own lookups. A caller gets an instance from
 * either inflate method, which builds the view tree and hands it to bind, or calls bind on a tree
 * it already has. bind finds eighteen child views by id in a fixed order, stops at the first one
 * that is absent, and passes them with the root to the private constructor. An instance holds only
 * these references and has no other state.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentLivePartyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * swipeRefreshLayout.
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
  public final RoundedImageView fiveIv;

  @NonNull
  public final RoundedImageView fourIv;

  @NonNull
  public final LinearLayout imagesLL;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView moreCountTv;

  @NonNull
  public final LinearLayout myRoomLL;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noPartyTv;

  @NonNull
  public final RoundedImageView oneIv;

  @NonNull
  public final RecyclerView recommendedRv;

  @NonNull
  public final TextView roomNameTv;

  /**
   * Not looked up by id: bind fills it by casting the root, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RoundedImageView threeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RoundedImageView twoIv;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private FragmentLivePartyBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView bgIv,
      @NonNull CardView card, @NonNull Button createRoomBtn, @NonNull RoundedImageView fiveIv,
      @NonNull RoundedImageView fourIv, @NonNull LinearLayout imagesLL, @NonNull TextView liveTv,
      @NonNull TextView moreCountTv, @NonNull LinearLayout myRoomLL, @NonNull TextView nameTv,
      @NonNull LinearLayout noDataLL, @NonNull TextView noPartyTv, @NonNull RoundedImageView oneIv,
      @NonNull RecyclerView recommendedRv, @NonNull TextView roomNameTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RoundedImageView threeIv,
      @NonNull TextView timeTv, @NonNull RoundedImageView twoIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.card = card;
    this.createRoomBtn = createRoomBtn;
    this.fiveIv = fiveIv;
    this.fourIv = fourIv;
    this.imagesLL = imagesLL;
    this.liveTv = liveTv;
    this.moreCountTv = moreCountTv;
    this.myRoomLL = myRoomLL;
    this.nameTv = nameTv;
    this.noDataLL = noDataLL;
    this.noPartyTv = noPartyTv;
    this.oneIv = oneIv;
    this.recommendedRv = recommendedRv;
    this.roomNameTv = roomNameTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.threeIv = threeIv;
    this.timeTv = timeTv;
    this.twoIv = twoIv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attaching is always false here and done below with addView, so this method returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_party, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePartyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its resource id in id first, so a break leaves id naming exactly the view
    // that was not found. For example, if bgIv and card are found but createRoomBtn is not, id
    // still holds R.id.createRoomBtn when control reaches the throw.
    missingId: {
      id = R.id.bgIv;
      // findChildViewById returns null when no view under rootView has the id, which triggers the
      // break; nothing after the break label runs for that view.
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

      id = R.id.fiveIv;
      RoundedImageView fiveIv = ViewBindings.findChildViewById(rootView, id);
      if (fiveIv == null) {
        break missingId;
      }

      id = R.id.fourIv;
      RoundedImageView fourIv = ViewBindings.findChildViewById(rootView, id);
      if (fourIv == null) {
        break missingId;
      }

      id = R.id.imagesLL;
      LinearLayout imagesLL = ViewBindings.findChildViewById(rootView, id);
      if (imagesLL == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.moreCountTv;
      TextView moreCountTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCountTv == null) {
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

      id = R.id.noPartyTv;
      TextView noPartyTv = ViewBindings.findChildViewById(rootView, id);
      if (noPartyTv == null) {
        break missingId;
      }

      id = R.id.oneIv;
      RoundedImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.recommendedRv;
      RecyclerView recommendedRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, after the first fifteen lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.threeIv;
      RoundedImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.twoIv;
      RoundedImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the root
      // field, so rootView and swipeRefreshLayout hold the same view.
      return new FragmentLivePartyBinding((SwipeRefreshLayout) rootView, bgIv, card, createRoomBtn,
          fiveIv, fourIv, imagesLL, liveTv, moreCountTv, myRoomLL, nameTv, noDataLL, noPartyTv,
          oneIv, recommendedRv, roomNameTv, swipeRefreshLayout, threeIv, timeTv, twoIv);
    }
    // Reached only through a break; turns the integer id left by the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, so a caller never gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
