/*
 * Inflates fragment_gift_bs, or wraps a view already inflated from it, and exposes nine child
 * views: balance text, gift and receiver lists, an empty-state text, a count spinner, two progress
 * views, a send button and tabs. Both inflate overloads end in bind. bind looks the views up in a
 * fixed order and returns a binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_gift_bs. Every field is required, so bind either returns a full
 * instance or throws.
 */
public final class FragmentGiftBsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentBalTv;

  @NonNull
  public final RecyclerView giftsRv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final Spinner numberSp;

  /**
   * Unlike sendGiftPd, which is a ProgressBar itself, this progress view is a LinearLayout.
   */
  @NonNull
  public final LinearLayout progressLL;

  @NonNull
  public final RecyclerView receiversRv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ProgressBar sendGiftPd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentGiftBsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentBalTv,
      @NonNull RecyclerView giftsRv,
      @NonNull TextView noDataTv,
      @NonNull Spinner numberSp,
      @NonNull LinearLayout progressLL,
      @NonNull RecyclerView receiversRv,
      @NonNull Button sendBtn,
      @NonNull ProgressBar sendGiftPd,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.currentBalTv = currentBalTv;
    this.giftsRv = giftsRv;
    this.noDataTv = noDataTv;
    this.numberSp = numberSp;
    this.progressLL = progressLL;
    this.receiversRv = receiversRv;
    this.sendBtn = sendBtn;
    this.sendGiftPd = sendGiftPd;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. For example, if both giftsRv and sendBtn were missing, the
    // exception would name giftsRv, because the block is left at that first failure.
    missingId: {
      id = R.id.currentBalTv;
      TextView currentBalTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalTv == null) {
        break missingId;
      }

      id = R.id.giftsRv;
      RecyclerView giftsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftsRv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.numberSp;
      // findChildViewById searches the root's descendants for this id and returns null when it is
      // absent.
      Spinner numberSp = ViewBindings.findChildViewById(rootView, id);
      if (numberSp == null) {
        break missingId;
      }

      id = R.id.progressLL;
      LinearLayout progressLL = ViewBindings.findChildViewById(rootView, id);
      if (progressLL == null) {
        break missingId;
      }

      id = R.id.receiversRv;
      RecyclerView receiversRv = ViewBindings.findChildViewById(rootView, id);
      if (receiversRv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendGiftPd;
      ProgressBar sendGiftPd = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftPd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentGiftBsBinding((LinearLayout) rootView,
          currentBalTv, giftsRv, noDataTv, numberSp, progressLL, receiversRv, sendBtn, sendGiftPd,
          tabLayout);
    }
    // id still holds the value that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
