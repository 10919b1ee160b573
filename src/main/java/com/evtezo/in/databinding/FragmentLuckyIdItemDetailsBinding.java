/*
 * Binds the buyBtn, nameTv and rv children of the fragment_lucky_id_item_details layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind; bind resolves the three children
 * in order, throws naming the first one it cannot find, and otherwise builds the binding through
 * the private constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentLuckyIdItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; bind calls it only after all three lookups return non-null views.
   */
  private FragmentLuckyIdItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyBtn, @NonNull TextView nameTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.nameTv = nameTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyIdItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyIdItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lucky_id_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyIdItemDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id is recorded before each lookup; for example, with buyBtn present and nameTv absent,
    // the break leaves id at R.id.nameTv, and rv is never searched.
    missingId: {
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws ClassCastException for any other root
      // type.
      return new FragmentLuckyIdItemDetailsBinding((LinearLayout) rootView, buyBtn, nameTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
