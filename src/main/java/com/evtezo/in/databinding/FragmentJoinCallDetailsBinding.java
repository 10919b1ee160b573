/*
 * Gives typed access to the twelve children of the fragment_join_call_details layout, under a
 * NestedScrollView root. The children are a guest list and a waiting list (each a RecyclerView
 * with a heading and an empty-state TextView), a SwitchCompat with a disabled-state TextView, a
 * LinearLayout, a Button, and two more TextViews. The inflate overloads create the view tree and
 * hand it to bind. bind looks up the children one by one in a fixed order and either builds the
 * instance through the private constructor or throws. Any instance therefore holds every field
 * non-null and never changes them.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Holds only the view references; the object keeps no other state, so it is only as valid as the
 * view tree it was bound to.
 */
public final class FragmentJoinCallDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout guestJoinLL;

  @NonNull
  public final TextView guestListHeadingTv;

  @NonNull
  public final RecyclerView guestListRv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final TextView joinCallTv;

  @NonNull
  public final TextView joiningDisabledTv;

  @NonNull
  public final SwitchCompat joiningSw;

  @NonNull
  public final TextView noGuestsTv;

  @NonNull
  public final TextView noWaitingListTv;

  @NonNull
  public final RecyclerView waitingListRv;

  @NonNull
  public final TextView waitingListTv;

  private FragmentJoinCallDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout guestJoinLL, @NonNull TextView guestListHeadingTv,
      @NonNull RecyclerView guestListRv, @NonNull TextView headingTv, @NonNull Button joinBtn,
      @NonNull TextView joinCallTv, @NonNull TextView joiningDisabledTv,
      @NonNull SwitchCompat joiningSw, @NonNull TextView noGuestsTv,
      @NonNull TextView noWaitingListTv, @NonNull RecyclerView waitingListRv,
      @NonNull TextView waitingListTv) {
    this.rootView = rootView;
    this.guestJoinLL = guestJoinLL;
    this.guestListHeadingTv = guestListHeadingTv;
    this.guestListRv = guestListRv;
    this.headingTv = headingTv;
    this.joinBtn = joinBtn;
    this.joinCallTv = joinCallTv;
    this.joiningDisabledTv = joiningDisabledTv;
    this.joiningSw = joiningSw;
    this.noGuestsTv = noGuestsTv;
    this.noWaitingListTv = noWaitingListTv;
    this.waitingListRv = waitingListRv;
    this.waitingListTv = waitingListTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor lets a parent supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. addView then attaches when asked,
    // which requires a non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_join_call_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCallDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order the fields are declared, and each writes id before it
    // searches. For example, if guestJoinLL through joinBtn are found but joinCallTv is not, the
    // break leaves id as R.id.joinCallTv. The lookups after it are skipped, so only that first
    // missing id is reported.
    missingId: {
      id = R.id.guestJoinLL;
      LinearLayout guestJoinLL = ViewBindings.findChildViewById(rootView, id);
      if (guestJoinLL == null) {
        break missingId;
      }

      id = R.id.guestListHeadingTv;
      TextView guestListHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (guestListHeadingTv == null) {
        break missingId;
      }

      id = R.id.guestListRv;
      RecyclerView guestListRv = ViewBindings.findChildViewById(rootView, id);
      if (guestListRv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.joinCallTv;
      TextView joinCallTv = ViewBindings.findChildViewById(rootView, id);
      if (joinCallTv == null) {
        break missingId;
      }

      id = R.id.joiningDisabledTv;
      TextView joiningDisabledTv = ViewBindings.findChildViewById(rootView, id);
      if (joiningDisabledTv == null) {
        break missingId;
      }

      id = R.id.joiningSw;
      SwitchCompat joiningSw = ViewBindings.findChildViewById(rootView, id);
      if (joiningSw == null) {
        break missingId;
      }

      id = R.id.noGuestsTv;
      TextView noGuestsTv = ViewBindings.findChildViewById(rootView, id);
      if (noGuestsTv == null) {
        break missingId;
      }

      id = R.id.noWaitingListTv;
      TextView noWaitingListTv = ViewBindings.findChildViewById(rootView, id);
      if (noWaitingListTv == null) {
        break missingId;
      }

      id = R.id.waitingListRv;
      RecyclerView waitingListRv = ViewBindings.findChildViewById(rootView, id);
      if (waitingListRv == null) {
        break missingId;
      }

      id = R.id.waitingListTv;
      TextView waitingListTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingListTv == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list, since several arguments
      // share the TextView and RecyclerView types and a swap would still compile. The cast needs a
      // NestedScrollView root.
      return new FragmentJoinCallDetailsBinding((NestedScrollView) rootView, guestJoinLL,
          guestListHeadingTv, guestListRv, headingTv, joinBtn, joinCallTv, joiningDisabledTv,
          joiningSw, noGuestsTv, noWaitingListTv, waitingListRv, waitingListTv);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
