/*
 * Binds the dialog_country_picker layout and exposes its close image, the recommendedRv list, the
 * SwipeRefreshLayout and the LinearLayout named noRecommendedDataTv. The four views are resolved
 * once in bind, either after an inflate overload creates the layout or on a root the caller
 * supplies. They then stay fixed for the life of the binding. bind returns a binding only when all
 * four are present.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * bind assigns the found view to a LinearLayout, so the layout must give this id to a
   * LinearLayout or a subclass even though the name ends in Tv.
   */
  @NonNull
  public final LinearLayout noRecommendedDataTv;

  @NonNull
  public final RecyclerView recommendedRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DialogCountryPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout noRecommendedDataTv, @NonNull RecyclerView recommendedRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.noRecommendedDataTv = noRecommendedDataTv;
    this.recommendedRv = recommendedRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root even when the view is
    // not attached.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the children of rootView for one id, and a null result breaks out with
    // id naming the missing view. For example, a layout without swipeRefreshLayout passes the
    // first three checks and then reports swipeRefreshLayout.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.noRecommendedDataTv;
      LinearLayout noRecommendedDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendedDataTv == null) {
        break missingId;
      }

      id = R.id.recommendedRv;
      RecyclerView recommendedRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DialogCountryPickerBinding((FrameLayout) rootView, closeIv, noRecommendedDataTv,
          recommendedRv, swipeRefreshLayout);
    }
    // Only a break reaches this line, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
