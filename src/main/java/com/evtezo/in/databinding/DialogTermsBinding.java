/*
 * Binds the terms dialog layout and exposes two text views, a checkbox and a terms text view.
 * inflate creates the view tree and, if requested, adds it to a parent, and then calls bind. bind
 * checks that all four views exist before building the binding and throws for the first one it
 * cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView negTv;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final CheckBox termsCb;

  @NonNull
  public final TextView termsTv;

  /**
   * Only bind invokes this constructor, so each field is guaranteed non-null.
   */
  private DialogTermsBinding(@NonNull FrameLayout rootView, @NonNull TextView negTv,
      @NonNull TextView posTv, @NonNull CheckBox termsCb, @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.negTv = negTv;
    this.posTv = posTv;
    this.termsCb = termsCb;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come from the layout alone and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the branch below does that, and it throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a check breaks out, id names the view that
    // failed. The order is negTv, posTv, termsCb, termsTv, so if negTv is missing, no later view
    // is checked or reported.
    missingId: {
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

      id = R.id.termsCb;
      CheckBox termsCb = ViewBindings.findChildViewById(rootView, id);
      if (termsCb == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here.
      return new DialogTermsBinding((FrameLayout) rootView, negTv, posTv, termsCb, termsTv);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
