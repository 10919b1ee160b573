/*
 * Binds an agent-list row with a LinearLayout root and five children: three TextViews, a
 * RoundedImageView and an ImageView. inflate creates the row without attaching it, adds it to the
 * parent when asked, and then calls bind. bind resolves accTv, countryTv, iv, nameTv and
 * whatsappIv in that order and builds the binding only when all five exist. If one is missing, it
 * throws with the name of the first absent view. The private constructor leaves bind as the only
 * source of instances.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowFraudOrOfflineAgentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accTv;

  @NonNull
  public final TextView countryTv;

  /**
   * Typed as RoundedImageView rather than ImageView, so the view found under R.id.iv must be that
   * type or a subclass.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView whatsappIv;

  /**
   * The parameter order mirrors the lookup order in bind; accTv, countryTv and nameTv share a
   * type, so swapping them would still compile.
   */
  private RowFraudOrOfflineAgentsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accTv, @NonNull TextView countryTv, @NonNull RoundedImageView iv,
      @NonNull TextView nameTv, @NonNull ImageView whatsappIv) {
    this.rootView = rootView;
    this.accTv = accTv;
    this.countryTv = countryTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.whatsappIv = whatsappIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFraudOrOfflineAgentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row is returned standalone, without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFraudOrOfflineAgentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root, which bind then casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_fraud_or_offline_agents_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFraudOrOfflineAgentsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // For example, if accTv and countryTv are present but iv is absent, nameTv and whatsappIv are
    // not checked and the message names com.evtezo.in:id/iv.
    missingId: {
      id = R.id.accTv;
      TextView accTv = ViewBindings.findChildViewById(rootView, id);
      if (accTv == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.whatsappIv;
      ImageView whatsappIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new RowFraudOrOfflineAgentsListBinding((LinearLayout) rootView, accTv, countryTv, iv,
          nameTv, whatsappIv);
    }
    // Only the break paths lead here, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
