/*
 * Binds the fragment_room_name_and_privacy layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up seven child views by resource ID and hands
 * them, with the root, to the private constructor, which stores them in final fields. Callers
 * reach the views through those fields or getRoot; the object keeps no other state. A missing
 * child view makes bind throw rather than return a partial binding.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRoomNameAndPrivacyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameIL;

  @NonNull
  public final SwitchCompat privacySw;

  @NonNull
  public final CheckedTextView privateCtv;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final CheckedTextView publicCtv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each argument.
   */
  private FragmentRoomNameAndPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameIL,
      @NonNull SwitchCompat privacySw, @NonNull CheckedTextView privateCtv,
      @NonNull Button proceedBtn, @NonNull CheckedTextView publicCtv) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameEt = nameEt;
    this.nameIL = nameIL;
    this.privacySw = privacySw;
    this.privateCtv = privateCtv;
    this.proceedBtn = proceedBtn;
    this.publicCtv = publicCtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentRoomNameAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNameAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root instead of the
    // parent, which bind needs. The parent still supplies layout params, and attaching is done by
    // hand below. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_name_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNameAndPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if nameIL is absent, iv and nameEt pass, the third check breaks, and id
    // is R.id.nameIL.
    missingId: {
      id = R.id.iv;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that has this ID but a different class raises ClassCastException instead of reaching
      // the null check.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameIL;
      TextInputLayout nameIL = ViewBindings.findChildViewById(rootView, id);
      if (nameIL == null) {
        break missingId;
      }

      id = R.id.privacySw;
      SwitchCompat privacySw = ViewBindings.findChildViewById(rootView, id);
      if (privacySw == null) {
        break missingId;
      }

      id = R.id.privateCtv;
      CheckedTextView privateCtv = ViewBindings.findChildViewById(rootView, id);
      if (privateCtv == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.publicCtv;
      CheckedTextView publicCtv = ViewBindings.findChildViewById(rootView, id);
      if (publicCtv == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new FragmentRoomNameAndPrivacyBinding((LinearLayout) rootView, iv, nameEt, nameIL,
          privacySw, privateCtv, proceedBtn, publicCtv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
