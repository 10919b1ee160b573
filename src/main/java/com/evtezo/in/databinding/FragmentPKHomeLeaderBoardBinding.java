/*
 * Holds references to the 35 child views of the fragment_p_k_home_leader_board layout plus its
 * LinearLayout root, so callers read fields instead of searching the view tree again. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every id in a fixed order,
 * stops at the first lookup that returns null and throws with that id's resource name. Only when
 * all lookups succeed does bind call the private constructor. Every field is final and set once
 * there, so a binding always refers to the views of the one tree given to bind.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding only through getRoot; every other public member is either a final view
 * reference or a static factory that ends in bind.
 */
public final class FragmentPKHomeLeaderBoardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when several ids are absent and closeIv is one of them, the error
   * names closeIv.
   */
  @NonNull
  public final ImageView closeIv;

  /**
   * The thirty fields from here to thirdChairRemortTv follow one pattern: for each of five ranks
   * (first to fifth) and each of the local and remort sides there is a coins TextView, an
   * ImageView and a TextView, each looked up by an id of the same name. They are declared in
   * alphabetical order, not rank order.
   */
  @NonNull
  public final TextView fifthChairLocalCoinsTv;

  @NonNull
  public final ImageView fifthChairLocalIV;

  @NonNull
  public final TextView fifthChairLocalTv;

  @NonNull
  public final TextView fifthChairRemortCoinsTv;

  @NonNull
  public final ImageView fifthChairRemortIV;

  @NonNull
  public final TextView fifthChairRemortTv;

  @NonNull
  public final TextView firstChairLocalCoinsTv;

  @NonNull
  public final ImageView firstChairLocalIv;

  /**
   * Rank one's local label is named firstChairLocalNameTv rather than following the ...LocalTv
   * form of the other four ranks, so code that builds or matches these names by rank must treat
   * rank one separately.
   */
  @NonNull
  public final TextView firstChairLocalNameTv;

  @NonNull
  public final TextView firstChairRemortCoinsTv;

  @NonNull
  public final ImageView firstChairRemortIV;

  @NonNull
  public final TextView firstChairRemortTv;

  @NonNull
  public final TextView fourthChairLocalCoinsTv;

  @NonNull
  public final ImageView fourthChairLocalIv;

  @NonNull
  public final TextView fourthChairLocalTv;

  @NonNull
  public final TextView fourthChairRemortCoinsTv;

  @NonNull
  public final ImageView fourthChairRemortIV;

  @NonNull
  public final TextView fourthChairRemortTv;

  /**
   * The two profile images are RoundedImageView from the makeramen library; a plain ImageView
   * under this id would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView localProfileIv;

  /**
   * The local profile image and name pair with remortProfileIv and remortUserNameTv, which give
   * one image and one name text for each side.
   */
  @NonNull
  public final TextView localUserNameTv;

  @NonNull
  public final RoundedImageView remortProfileIv;

  @NonNull
  public final TextView remortUserNameTv;

  @NonNull
  public final TextView secondChairLocalCoinsTv;

  @NonNull
  public final ImageView secondChairLocalIv;

  @NonNull
  public final TextView secondChairLocalTv;

  @NonNull
  public final TextView secondChairRemortCoinsTv;

  @NonNull
  public final ImageView secondChairRemortIV;

  @NonNull
  public final TextView secondChairRemortTv;

  @NonNull
  public final TextView thirdChairLocalCoinsTv;

  @NonNull
  public final ImageView thirdChairLocalIv;

  @NonNull
  public final TextView thirdChairLocalTv;

  @NonNull
  public final TextView thirdChairRemortCoinsTv;

  @NonNull
  public final ImageView thirdChairRemortIv;

  @NonNull
  public final TextView thirdChairRemortTv;

  /**
   * Private, so bind is the only way to get an instance. It stores references without checks,
   * because bind has already turned any null lookup into an exception.
   */
  private FragmentPKHomeLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView fifthChairLocalCoinsTv,
      @NonNull ImageView fifthChairLocalIV, @NonNull TextView fifthChairLocalTv,
      @NonNull TextView fifthChairRemortCoinsTv, @NonNull ImageView fifthChairRemortIV,
      @NonNull TextView fifthChairRemortTv, @NonNull TextView firstChairLocalCoinsTv,
      @NonNull ImageView firstChairLocalIv, @NonNull TextView firstChairLocalNameTv,
      @NonNull TextView firstChairRemortCoinsTv, @NonNull ImageView firstChairRemortIV,
      @NonNull TextView firstChairRemortTv, @NonNull TextView fourthChairLocalCoinsTv,
      @NonNull ImageView fourthChairLocalIv, @NonNull TextView fourthChairLocalTv,
      @NonNull TextView fourthChairRemortCoinsTv, @NonNull ImageView fourthChairRemortIV,
      @NonNull TextView fourthChairRemortTv, @NonNull RoundedImageView localProfileIv,
      @NonNull TextView localUserNameTv, @NonNull RoundedImageView remortProfileIv,
      @NonNull TextView remortUserNameTv, @NonNull TextView secondChairLocalCoinsTv,
      @NonNull ImageView secondChairLocalIv, @NonNull TextView secondChairLocalTv,
      @NonNull TextView secondChairRemortCoinsTv, @NonNull ImageView secondChairRemortIV,
      @NonNull TextView secondChairRemortTv, @NonNull TextView thirdChairLocalCoinsTv,
      @NonNull ImageView thirdChairLocalIv, @NonNull TextView thirdChairLocalTv,
      @NonNull TextView thirdChairRemortCoinsTv, @NonNull ImageView thirdChairRemortIv,
      @NonNull TextView thirdChairRemortTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fifthChairLocalCoinsTv = fifthChairLocalCoinsTv;
    this.fifthChairLocalIV = fifthChairLocalIV;
    this.fifthChairLocalTv = fifthChairLocalTv;
    this.fifthChairRemortCoinsTv = fifthChairRemortCoinsTv;
    this.fifthChairRemortIV = fifthChairRemortIV;
    this.fifthChairRemortTv = fifthChairRemortTv;
    this.firstChairLocalCoinsTv = firstChairLocalCoinsTv;
    this.firstChairLocalIv = firstChairLocalIv;
    this.firstChairLocalNameTv = firstChairLocalNameTv;
    this.firstChairRemortCoinsTv = firstChairRemortCoinsTv;
    this.firstChairRemortIV = firstChairRemortIV;
    this.firstChairRemortTv = firstChairRemortTv;
    this.fourthChairLocalCoinsTv = fourthChairLocalCoinsTv;
    this.fourthChairLocalIv = fourthChairLocalIv;
    this.fourthChairLocalTv = fourthChairLocalTv;
    this.fourthChairRemortCoinsTv = fourthChairRemortCoinsTv;
    this.fourthChairRemortIV = fourthChairRemortIV;
    this.fourthChairRemortTv = fourthChairRemortTv;
    this.localProfileIv = localProfileIv;
    this.localUserNameTv = localUserNameTv;
    this.remortProfileIv = remortProfileIv;
    this.remortUserNameTv = remortUserNameTv;
    this.secondChairLocalCoinsTv = secondChairLocalCoinsTv;
    this.secondChairLocalIv = secondChairLocalIv;
    this.secondChairLocalTv = secondChairLocalTv;
    this.secondChairRemortCoinsTv = secondChairRemortCoinsTv;
    this.secondChairRemortIV = secondChairRemortIV;
    this.secondChairRemortTv = secondChairRemortTv;
    this.thirdChairLocalCoinsTv = thirdChairLocalCoinsTv;
    this.thirdChairLocalIv = thirdChairLocalIv;
    this.thirdChairLocalTv = thirdChairLocalTv;
    this.thirdChairRemortCoinsTv = thirdChairRemortCoinsTv;
    this.thirdChairRemortIv = thirdChairRemortIv;
    this.thirdChairRemortTv = thirdChairRemortTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPKHomeLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPKHomeLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root; with true it would return
    // parent, and bind would then cast parent to LinearLayout and search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_p_k_home_leader_board, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws for a missing id, root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPKHomeLeaderBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeIv;
      // findChildViewById returns a generic type, so the cast to ImageView happens at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-id path; the same holds for every typed lookup below.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fifthChairLocalCoinsTv;
      TextView fifthChairLocalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairLocalCoinsTv == null) {
        break missingId;
      }

      id = R.id.fifthChairLocalIV;
      ImageView fifthChairLocalIV = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairLocalIV == null) {
        break missingId;
      }

      id = R.id.fifthChairLocalTv;
      TextView fifthChairLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairLocalTv == null) {
        break missingId;
      }

      id = R.id.fifthChairRemortCoinsTv;
      TextView fifthChairRemortCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairRemortCoinsTv == null) {
        break missingId;
      }

      id = R.id.fifthChairRemortIV;
      ImageView fifthChairRemortIV = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairRemortIV == null) {
        break missingId;
      }

      id = R.id.fifthChairRemortTv;
      TextView fifthChairRemortTv = ViewBindings.findChildViewById(rootView, id);
      if (fifthChairRemortTv == null) {
        break missingId;
      }

      id = R.id.firstChairLocalCoinsTv;
      TextView firstChairLocalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (firstChairLocalCoinsTv == null) {
        break missingId;
      }

      id = R.id.firstChairLocalIv;
      ImageView firstChairLocalIv = ViewBindings.findChildViewById(rootView, id);
      if (firstChairLocalIv == null) {
        break missingId;
      }

      id = R.id.firstChairLocalNameTv;
      TextView firstChairLocalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstChairLocalNameTv == null) {
        break missingId;
      }

      id = R.id.firstChairRemortCoinsTv;
      TextView firstChairRemortCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (firstChairRemortCoinsTv == null) {
        break missingId;
      }

      id = R.id.firstChairRemortIV;
      ImageView firstChairRemortIV = ViewBindings.findChildViewById(rootView, id);
      if (firstChairRemortIV == null) {
        break missingId;
      }

      id = R.id.firstChairRemortTv;
      TextView firstChairRemortTv = ViewBindings.findChildViewById(rootView, id);
      if (firstChairRemortTv == null) {
        break missingId;
      }

      id = R.id.fourthChairLocalCoinsTv;
      TextView fourthChairLocalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairLocalCoinsTv == null) {
        break missingId;
      }

      id = R.id.fourthChairLocalIv;
      ImageView fourthChairLocalIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairLocalIv == null) {
        break missingId;
      }

      id = R.id.fourthChairLocalTv;
      TextView fourthChairLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairLocalTv == null) {
        break missingId;
      }

      id = R.id.fourthChairRemortCoinsTv;
      TextView fourthChairRemortCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairRemortCoinsTv == null) {
        break missingId;
      }

      id = R.id.fourthChairRemortIV;
      ImageView fourthChairRemortIV = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairRemortIV == null) {
        break missingId;
      }

      id = R.id.fourthChairRemortTv;
      TextView fourthChairRemortTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthChairRemortTv == null) {
        break missingId;
      }

      id = R.id.localProfileIv;
      // The lookup is typed to RoundedImageView, so the layout must declare this id with that
      // class or a subclass of it.
      RoundedImageView localProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (localProfileIv == null) {
        break missingId;
      }

      id = R.id.localUserNameTv;
      TextView localUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (localUserNameTv == null) {
        break missingId;
      }

      id = R.id.remortProfileIv;
      RoundedImageView remortProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (remortProfileIv == null) {
        break missingId;
      }

      id = R.id.remortUserNameTv;
      TextView remortUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remortUserNameTv == null) {
        break missingId;
      }

      id = R.id.secondChairLocalCoinsTv;
      TextView secondChairLocalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondChairLocalCoinsTv == null) {
        break missingId;
      }

      id = R.id.secondChairLocalIv;
      ImageView secondChairLocalIv = ViewBindings.findChildViewById(rootView, id);
      if (secondChairLocalIv == null) {
        break missingId;
      }

      id = R.id.secondChairLocalTv;
      TextView secondChairLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (secondChairLocalTv == null) {
        break missingId;
      }

      id = R.id.secondChairRemortCoinsTv;
      TextView secondChairRemortCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondChairRemortCoinsTv == null) {
        break missingId;
      }

      id = R.id.secondChairRemortIV;
      ImageView secondChairRemortIV = ViewBindings.findChildViewById(rootView, id);
      if (secondChairRemortIV == null) {
        break missingId;
      }

      id = R.id.secondChairRemortTv;
      TextView secondChairRemortTv = ViewBindings.findChildViewById(rootView, id);
      if (secondChairRemortTv == null) {
        break missingId;
      }

      id = R.id.thirdChairLocalCoinsTv;
      TextView thirdChairLocalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairLocalCoinsTv == null) {
        break missingId;
      }

      id = R.id.thirdChairLocalIv;
      ImageView thirdChairLocalIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairLocalIv == null) {
        break missingId;
      }

      id = R.id.thirdChairLocalTv;
      TextView thirdChairLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairLocalTv == null) {
        break missingId;
      }

      id = R.id.thirdChairRemortCoinsTv;
      TextView thirdChairRemortCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairRemortCoinsTv == null) {
        break missingId;
      }

      id = R.id.thirdChairRemortIv;
      ImageView thirdChairRemortIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairRemortIv == null) {
        break missingId;
      }

      id = R.id.thirdChairRemortTv;
      TextView thirdChairRemortTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdChairRemortTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 35 children are found. A root of another
      // type therefore surfaces as ClassCastException, never as the missing-id message.
      return new FragmentPKHomeLeaderBoardBinding((LinearLayout) rootView, closeIv,
          fifthChairLocalCoinsTv, fifthChairLocalIV, fifthChairLocalTv, fifthChairRemortCoinsTv,
          fifthChairRemortIV, fifthChairRemortTv, firstChairLocalCoinsTv, firstChairLocalIv,
          firstChairLocalNameTv, firstChairRemortCoinsTv, firstChairRemortIV, firstChairRemortTv,
          fourthChairLocalCoinsTv, fourthChairLocalIv, fourthChairLocalTv, fourthChairRemortCoinsTv,
          fourthChairRemortIV, fourthChairRemortTv, localProfileIv, localUserNameTv,
          remortProfileIv, remortUserNameTv, secondChairLocalCoinsTv, secondChairLocalIv,
          secondChairLocalTv, secondChairRemortCoinsTv, secondChairRemortIV, secondChairRemortTv,
          thirdChairLocalCoinsTv, thirdChairLocalIv, thirdChairLocalTv, thirdChairRemortCoinsTv,
          thirdChairRemortIv, thirdChairRemortTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form so the message is readable; it can itself throw Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
