/*
 * Binds the dialog_editable_pk_time layout and gives typed access to its timeEt text field and its
 * negBtn and posBtn buttons within a FrameLayout root. The inflate overloads create the layout and
 * pass the root to bind. bind looks up the three children and constructs the binding only if all
 * of them exist.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogEditablePkTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final EditText timeEt;

  private DialogEditablePkTimeBinding(@NonNull FrameLayout rootView, @NonNull Button negBtn,
      @NonNull Button posBtn, @NonNull EditText timeEt) {
    this.rootView = rootView;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.timeEt = timeEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditablePkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditablePkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_editable_pk_time, parent, false);
    // A true flag requires a non-null parent; the root is added after inflation, so bind works on
    // the same view whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditablePkTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If negBtn is found but posBtn is not, the block exits before timeEt is searched and the
    // error reports posBtn.
    missingId: {
      id = R.id.negBtn;
      Button negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.posBtn;
      Button posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.timeEt;
      EditText timeEt = ViewBindings.findChildViewById(rootView, id);
      if (timeEt == null) {
        break missingId;
      }

      return new DialogEditablePkTimeBinding((FrameLayout) rootView, negBtn, posBtn, timeEt);
    }
    // Converts the failing id into its resource name so the message identifies the view, for
    // example ending in id/timeEt when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
