package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The type Fragment social accounts binding. */
public final class FragmentSocialAccountsBinding implements ViewBinding {
  /**
   * Layout root. bind() requires the inflated view to be a FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  /** The Google sw. */
  @NonNull
  public final SwitchMaterial googleSw;

  /** The Note tv. */
  @NonNull
  public final TextView noteTv;

  /**
   * Reachable only through bind(), which checks both children first.
   */
  private FragmentSocialAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial googleSw, @NonNull TextView noteTv) {
    this.rootView = rootView;
    this.googleSw = googleSw;
    this.noteTv = noteTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment social accounts binding.
   *
   * @param inflater the inflater
   * @return the fragment social accounts binding
   */
  @NonNull
  public static FragmentSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment social accounts binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment social accounts binding
   */
  @NonNull
  public static FragmentSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps the returned view the layout root, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_social_accounts, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment social accounts binding.
   *
   * @param rootView the root view
   * @return the fragment social accounts binding
   */
  @NonNull
  public static FragmentSocialAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // On a null lookup, id is left at the missing view's id and control jumps past the return.
    missingId: {
      id = R.id.googleSw;
      SwitchMaterial googleSw = ViewBindings.findChildViewById(rootView, id);
      if (googleSw == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentSocialAccountsBinding((FrameLayout) rootView, googleSw, noteTv);
    }
    // Gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
