/*
 * Binds the dialog_coin_history layout and exposes its available-coins text, its title text and
 * the posBtn button as fields set once at construction. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * throws when any of the three views is missing rather than returning a partly filled binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView availableCoinsTv;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final TextView titleTv;

  private DialogCoinHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView availableCoinsTv, @NonNull Button posBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.availableCoinsTv = availableCoinsTv;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; no new view is created per call.
    return rootView;
  }

  @NonNull
  public static DialogCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_history, parent, false);
    // Only this flag decides attachment, because the inflater call above never attaches, so the
    // view is added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order availableCoinsTv, posBtn, titleTv; if posBtn is absent, titleTv
      // is never searched and the error names posBtn.
      id = R.id.availableCoinsTv;
      TextView availableCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCoinsTv == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogCoinHistoryBinding((FrameLayout) rootView, availableCoinsTv, posBtn, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
