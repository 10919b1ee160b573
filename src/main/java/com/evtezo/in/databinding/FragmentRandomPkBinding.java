/*
 * Binds R.layout.fragment_random_pk, whose root must be a LinearLayout, to its single required
 * view, the Button pkRequestBtn. inflate builds the tree and delegates to bind, which throws
 * naming the ID if the button is absent.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRandomPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pkRequestBtn;

  private FragmentRandomPkBinding(@NonNull LinearLayout rootView, @NonNull Button pkRequestBtn) {
    this.rootView = rootView;
    this.pkRequestBtn = pkRequestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, so bind
    // gets the right tree even when addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_random_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomPkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.pkRequestBtn;
      Button pkRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (pkRequestBtn == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported by ID
      // before any type mismatch of the root.
      return new FragmentRandomPkBinding((LinearLayout) rootView, pkRequestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
