/*
 * Binds a country row whose root is a CardView and exposes four child views as public final
 * fields. inflate always inflates detached and attaches by hand when asked, then hands the root to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The private constructor is called only from bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final FrameLayout countryContainer;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  private RowCountryBinding(@NonNull CardView rootView, @NonNull ImageView checkIv,
      @NonNull FrameLayout countryContainer, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.countryContainer = countryContainer;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is kept false so the returned view
    // is the row root, which bind requires.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first absent view; for example, if only countryFlagIv is missing,
    // countryNameTv is never checked and the message names com.evtezo.in:id/countryFlagIv.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      FrameLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // Casting to CardView means a layout whose root is any other type throws ClassCastException
      // after all four lookups pass.
      return new RowCountryBinding((CardView) rootView, checkIv, countryContainer, countryFlagIv,
          countryNameTv);
    }
    // Only the break paths reach this line, so id is always an id that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
