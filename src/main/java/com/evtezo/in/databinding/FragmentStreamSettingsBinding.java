package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

/** The type Fragment stream settings binding. */
public final class FragmentStreamSettingsBinding implements ViewBinding {
  /**
   * Layout root; the layout's top element must be a FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  /** The Full hd. */
  @NonNull
  public final RadioButton fullHd;

  /** The Hd. */
  @NonNull
  public final RadioButton hd;

  /** The Rg. */
  @NonNull
  public final RadioGroup rg;

  /** The Standard. */
  @NonNull
  public final RadioButton standard;

  /**
   * Private; reached only from bind() once all four lookups succeed.
   */
  private FragmentStreamSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton fullHd, @NonNull RadioButton hd, @NonNull RadioGroup rg,
      @NonNull RadioButton standard) {
    this.rootView = rootView;
    this.fullHd = fullHd;
    this.hd = hd;
    this.rg = rg;
    this.standard = standard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment stream settings binding.
   *
   * @param inflater the inflater
   * @return the fragment stream settings binding
   */
  @NonNull
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment stream settings binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment stream settings binding
   */
  @NonNull
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attachToRoot is false. Attachment is
    // manual below.
    View root = inflater.inflate(R.layout.fragment_stream_settings, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment stream settings binding.
   *
   * @param rootView the root view
   * @return the fragment stream settings binding
   */
  @NonNull
  public static FragmentStreamSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Lookups run in field order. The first null exits with id naming it, and the rest are not
    // checked.
    missingId: {
      id = R.id.fullHd;
      // Each button is searched from the root, not from rg. The binding does not check that the
      // buttons sit inside the group.
      RadioButton fullHd = ViewBindings.findChildViewById(rootView, id);
      if (fullHd == null) {
        break missingId;
      }

      id = R.id.hd;
      RadioButton hd = ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      id = R.id.rg;
      // A view with this id that is not a RadioGroup throws ClassCastException here.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.standard;
      RadioButton standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentStreamSettingsBinding((FrameLayout) rootView, fullHd, hd, rg, standard);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
