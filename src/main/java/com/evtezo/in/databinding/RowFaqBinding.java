/*
 * Binds an FAQ row and exposes answerTv, arrowIv and questionTv, with the FrameLayout root
 * available through getRoot. Both inflate overloads create the row without attaching it, add it to
 * the parent only on request, and then call bind. bind resolves the three ids in order and stops
 * at the first absent view with a NullPointerException naming it. Because the constructor is
 * private, every instance has all three views set.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView questionTv;

  private RowFaqBinding(@NonNull FrameLayout rootView, @NonNull TextView answerTv,
      @NonNull ImageView arrowIv, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.arrowIv = arrowIv;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false on purpose, so inflate returns the row root that bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // For example, if answerTv exists but arrowIv does not, the loop of checks ends at arrowIv,
    // questionTv is skipped, and the message names com.evtezo.in:id/arrowIv.
    missingId: {
      id = R.id.answerTv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type in the layout throws ClassCastException.
      return new RowFaqBinding((FrameLayout) rootView, answerTv, arrowIv, questionTv);
    }
    // Runs only after a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
