/*
 * Binds the fragment_room_theme_settings layout to four child views: a RecyclerView, a CardView, a
 * FrameLayout and a Button. These are stored in final fields beside a FrameLayout root. inflate
 * builds the tree without letting the inflater attach it, then calls bind. bind resolves the IDs
 * in order and either returns a complete binding or throws naming the first view it could not
 * find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentRoomThemeSettingsBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bgRv;

  @NonNull
  public final CardView closeCv;

  @NonNull
  public final FrameLayout pdFL;

  @NonNull
  public final Button updateThemeBtn;

  private FragmentRoomThemeSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bgRv, @NonNull CardView closeCv, @NonNull FrameLayout pdFL,
      @NonNull Button updateThemeBtn) {
    this.rootView = rootView;
    this.bgRv = bgRv;
    this.closeCv = closeCv;
    this.pdFL = pdFL;
    this.updateThemeBtn = updateThemeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes it return the layout root rather than the
    // parent. A true attachToParent is then honoured by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomThemeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. For example,
    // if closeCv is absent, bgRv passes and the exception names R.id.closeCv without pdFL or
    // updateThemeBtn being looked up.
    missingId: {
      id = R.id.bgRv;
      RecyclerView bgRv = ViewBindings.findChildViewById(rootView, id);
      if (bgRv == null) {
        break missingId;
      }

      id = R.id.closeCv;
      CardView closeCv = ViewBindings.findChildViewById(rootView, id);
      if (closeCv == null) {
        break missingId;
      }

      id = R.id.pdFL;
      FrameLayout pdFL = ViewBindings.findChildViewById(rootView, id);
      if (pdFL == null) {
        break missingId;
      }

      id = R.id.updateThemeBtn;
      Button updateThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateThemeBtn == null) {
        break missingId;
      }

      // Reached only when bgRv, closeCv, pdFL and updateThemeBtn are all present below the root.
      return new FragmentRoomThemeSettingsBinding((FrameLayout) rootView, bgRv, closeCv, pdFL,
          updateThemeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
