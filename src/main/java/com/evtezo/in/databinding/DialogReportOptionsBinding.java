/*
 * Holds typed references to the views of the dialog_report_options layout: a list and two text
 * views under a CardView root. The inflate overloads inflate the layout and pass the root to bind,
 * which finds negTv, posTv and rv by id in that order and throws at the first one missing. Setting
 * an adapter or layout manager on the list is left to the caller.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogReportOptionsBinding implements ViewBinding {

  /**
   * Unlike a FrameLayout root, this layout's root is a CardView, and bind casts to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView negTv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final RecyclerView rv;

  private DialogReportOptionsBinding(@NonNull CardView rootView, @NonNull TextView negTv,
      @NonNull TextView posTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.negTv = negTv;
    this.posTv = posTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; the root is added to parent below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If posTv and rv are both missing, only posTv is named in the exception.
      id = R.id.negTv;
      TextView negTv = ViewBindings.findChildViewById(rootView, id);
      if (negTv == null) {
        break missingId;
      }

      id = R.id.posTv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a CardView.
      return new DialogReportOptionsBinding((CardView) rootView, negTv, posTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
