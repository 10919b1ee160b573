/*
 * Inflates fragment_emoji_b_s, or wraps a view already inflated from it, and looks up the rv list
 * and the searchEt field under that root. Both inflate overloads end in bind, which checks the ids
 * one after another. The first id it cannot find is turned into its resource name and reported in
 * a NullPointerException.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/**
 * Holds the views of fragment_emoji_b_s. Every field is required, so bind either returns a full
 * instance or throws.
 */
public final class FragmentEmojiBSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEt;

  private FragmentEmojiBSBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply, but attaches by hand only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_emoji_b_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBSBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block reports the view that was
    // not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, otherwise this cast throws.
      return new FragmentEmojiBSBinding((LinearLayout) rootView,
          rv, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
