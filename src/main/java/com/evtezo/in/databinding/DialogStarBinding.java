/*
 * Binds the star dialog layout and holds typed references to seven views. These are three image
 * views, a send button, a LinearLayout, a level text and a TextRoundCornerProgressBar from the
 * roundcornerprogressbar library. Each inflate overload inflates the layout and forwards the root
 * to bind. bind fetches the seven views one by one and returns the binding only if every lookup
 * succeeds. On the first failed lookup it throws a NullPointerException naming that view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.evtezo.in.R;

public final class DialogStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView starIV;

  @NonNull
  public final LinearLayout starLL;

  @NonNull
  public final TextView starLevelTv;

  /**
   * The progress bar is a library widget type, so the layout must declare this exact class under
   * this id for the lookup and typed assignment to work.
   */
  @NonNull
  public final TextRoundCornerProgressBar statusPG;

  /**
   * Private, so callers obtain instances only through bind, which supplies all seven views
   * non-null.
   */
  private DialogStarBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView infoIv, @NonNull Button sendBtn, @NonNull ImageView starIV,
      @NonNull LinearLayout starLL, @NonNull TextView starLevelTv,
      @NonNull TextRoundCornerProgressBar statusPG) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.infoIv = infoIv;
    this.sendBtn = sendBtn;
    this.starIV = starIV;
    this.starLL = starLL;
    this.starLevelTv = starLevelTv;
    this.statusPG = statusPG;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to it, while false keeps
    // attachment under the control of the branch below.
    View root = inflater.inflate(R.layout.dialog_star, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in a fixed order: closeIv, infoIv, sendBtn, starIV, starLL,
    // starLevelTv, statusPG. If starLL and statusPG were both missing, the break at the starLL
    // check leaves id set to R.id.starLL, so only that view is named.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.starIV;
      ImageView starIV = ViewBindings.findChildViewById(rootView, id);
      if (starIV == null) {
        break missingId;
      }

      id = R.id.starLL;
      LinearLayout starLL = ViewBindings.findChildViewById(rootView, id);
      if (starLL == null) {
        break missingId;
      }

      id = R.id.starLevelTv;
      TextView starLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (starLevelTv == null) {
        break missingId;
      }

      id = R.id.statusPG;
      TextRoundCornerProgressBar statusPG = ViewBindings.findChildViewById(rootView, id);
      if (statusPG == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogStarBinding((FrameLayout) rootView, closeIv, infoIv, sendBtn, starIV, starLL,
          starLevelTv, statusPG);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
