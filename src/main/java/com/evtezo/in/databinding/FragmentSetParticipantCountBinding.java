package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/** The type Fragment set participant count binding. */
public final class FragmentSetParticipantCountBinding implements ViewBinding {
  /**
   * Layout root, cast from the inflated view in bind(). The layout's top element must be a
   * FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  /** The Add ib btn. */
  @NonNull
  public final ImageButton addIBtn;

  /** The Bg iv. */
  @NonNull
  public final ImageView bgIv;

  /** The Iv count tv. */
  @NonNull
  public final TextView ivCountTv;

  /** The Proceed btn. */
  @NonNull
  public final Button proceedBtn;

  /** The Remove ib btn. */
  @NonNull
  public final ImageButton removeIBtn;

  /** The Rv. */
  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so every field is known non-null once an instance exists.
   */
  private FragmentSetParticipantCountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addIBtn, @NonNull ImageView bgIv, @NonNull TextView ivCountTv,
      @NonNull Button proceedBtn, @NonNull ImageButton removeIBtn, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addIBtn = addIBtn;
    this.bgIv = bgIv;
    this.ivCountTv = ivCountTv;
    this.proceedBtn = proceedBtn;
    this.removeIBtn = removeIBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment set participant count binding.
   *
   * @param inflater the inflater
   * @return the fragment set participant count binding
   */
  @NonNull
  public static FragmentSetParticipantCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment set participant count binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment set participant count binding
   */
  @NonNull
  public static FragmentSetParticipantCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent is used only for
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_set_participant_count, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment set participant count binding.
   *
   * @param rootView the root view
   * @return the fragment set participant count binding
   */
  @NonNull
  public static FragmentSetParticipantCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.addIBtn;
      // The generic result is cast on assignment. A view with this id but another type throws
      // ClassCastException, not the missing-view error.
      ImageButton addIBtn = ViewBindings.findChildViewById(rootView, id);
      if (addIBtn == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ivCountTv;
      TextView ivCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ivCountTv == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.removeIBtn;
      ImageButton removeIBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeIBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentSetParticipantCountBinding((FrameLayout) rootView, addIBtn, bgIv,
          ivCountTv, proceedBtn, removeIBtn, rv);
    }
    // Resolves the failing id to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
