/*
 * Wraps the inflated action bar layout in an object whose public final fields hold its views, so
 * callers get typed views without their own lookups. Either inflate overload creates the view tree
 * from the layout resource and hands it to bind. bind takes the root as actionBarLL, looks up 26
 * children in a fixed order, and passes all of them with the root to the private constructor. The
 * bound views never change once bind returns, and the binding keeps no other state. A missing
 * child makes bind throw a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutActionbarBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and it is the same object as actionBarLL.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root layout itself rather than a child, because bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout actionBarLL;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout chatHeaderLL;

  @NonNull
  public final ImageView chatOptionsIv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final LinearLayout countryLL;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final ImageView leaderboardIv;

  @NonNull
  public final ImageView leaderboardTopIv;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final RoundedImageView profileIv;

  @NonNull
  public final ImageView recipientBadgeIv;

  @NonNull
  public final TextView recipientDisplayNameTv;

  @NonNull
  public final RoundedImageView recipientIv;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final FrameLayout searchFL;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final ImageView searchTopTv;

  @NonNull
  public final ImageView searchTv;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor is private so that instances come only from bind, which passes it only views
   * it has already found. It just stores the references.
   */
  private LayoutActionbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBarLL,
      @NonNull ImageView backIv, @NonNull LinearLayout chatHeaderLL,
      @NonNull ImageView chatOptionsIv, @NonNull ImageView countryFlagIv,
      @NonNull LinearLayout countryLL, @NonNull TextView countryNameTv,
      @NonNull ImageView editProfileIv, @NonNull LinearLayout headerLL,
      @NonNull ImageView leaderboardIv, @NonNull ImageView leaderboardTopIv,
      @NonNull ImageView logoutIv, @NonNull ImageView menuIv, @NonNull TextView pageTitleTv,
      @NonNull RoundedImageView profileIv, @NonNull ImageView recipientBadgeIv,
      @NonNull TextView recipientDisplayNameTv, @NonNull RoundedImageView recipientIv,
      @NonNull Button searchBtn, @NonNull EditText searchEt, @NonNull FrameLayout searchFL,
      @NonNull LinearLayout searchLL, @NonNull ImageView searchTopTv, @NonNull ImageView searchTv,
      @NonNull ImageView settingsIv, @NonNull TextView statusTv, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.actionBarLL = actionBarLL;
    this.backIv = backIv;
    this.chatHeaderLL = chatHeaderLL;
    this.chatOptionsIv = chatOptionsIv;
    this.countryFlagIv = countryFlagIv;
    this.countryLL = countryLL;
    this.countryNameTv = countryNameTv;
    this.editProfileIv = editProfileIv;
    this.headerLL = headerLL;
    this.leaderboardIv = leaderboardIv;
    this.leaderboardTopIv = leaderboardTopIv;
    this.logoutIv = logoutIv;
    this.menuIv = menuIv;
    this.pageTitleTv = pageTitleTv;
    this.profileIv = profileIv;
    this.recipientBadgeIv = recipientBadgeIv;
    this.recipientDisplayNameTv = recipientDisplayNameTv;
    this.recipientIv = recipientIv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchFL = searchFL;
    this.searchLL = searchLL;
    this.searchTopTv = searchTopTv;
    this.searchTv = searchTv;
    this.settingsIv = settingsIv;
    this.statusTv = statusTv;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the view to place on screen. After inflate(inflater), which uses no parent, the caller
   * must add it to a container. With attachToParent true, it is already in the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build layout params that
   * suit the parent's type, while leaving the view unattached.
   */
  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so that inflate returns the layout's own root instead of parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_actionbar, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. rootView must be a LinearLayout, or the cast on the
   * next lines throws a ClassCastException before any lookup runs.
   */
  @NonNull
  public static LayoutActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and jumps to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      // The root is the action bar layout itself, so it is cast rather than searched for among the
      // children.
      LinearLayout actionBarLL = (LinearLayout) rootView;

      // id is set before each lookup so that a null result can be reported by its exact id. If
      // backIv and chatHeaderLL are both missing, only backIv is reported, because the lookups
      // stop at the first gap.
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chatHeaderLL;
      LinearLayout chatHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderLL == null) {
        break missingId;
      }

      id = R.id.chatOptionsIv;
      ImageView chatOptionsIv = ViewBindings.findChildViewById(rootView, id);
      if (chatOptionsIv == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryLL;
      LinearLayout countryLL = ViewBindings.findChildViewById(rootView, id);
      if (countryLL == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.editProfileIv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.leaderboardIv;
      ImageView leaderboardIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardIv == null) {
        break missingId;
      }

      id = R.id.leaderboardTopIv;
      ImageView leaderboardTopIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTopIv == null) {
        break missingId;
      }

      id = R.id.logoutIv;
      ImageView logoutIv = ViewBindings.findChildViewById(rootView, id);
      if (logoutIv == null) {
        break missingId;
      }

      id = R.id.menuIv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      RoundedImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.recipientBadgeIv;
      ImageView recipientBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (recipientBadgeIv == null) {
        break missingId;
      }

      id = R.id.recipientDisplayNameTv;
      TextView recipientDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.recipientIv;
      RoundedImageView recipientIv = ViewBindings.findChildViewById(rootView, id);
      if (recipientIv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchFL;
      FrameLayout searchFL = ViewBindings.findChildViewById(rootView, id);
      if (searchFL == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.searchTopTv;
      ImageView searchTopTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTopTv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      ImageView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. rootView goes in twice, once as the root
      // and once as actionBarLL.
      return new LayoutActionbarBinding((LinearLayout) rootView, actionBarLL, backIv, chatHeaderLL,
          chatOptionsIv, countryFlagIv, countryLL, countryNameTv, editProfileIv, headerLL,
          leaderboardIv, leaderboardTopIv, logoutIv, menuIv, pageTitleTv, profileIv,
          recipientBadgeIv, recipientDisplayNameTv, recipientIv, searchBtn, searchEt, searchFL,
          searchLL, searchTopTv, searchTv, settingsIv, statusTv, tabLayout);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.evtezo.in:id/backIv" when backIv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals a layout that lacks a required id, not a null argument passed by the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
