/*
 * Binds the fragment_chat_keyboard layout to typed fields for the msgEt EditText, sendIv ImageView
 * and suggestionRv RecyclerView under a FrameLayout root. inflate builds and optionally attaches
 * the tree, then bind resolves the three children in that order. bind either returns a holder with
 * all of them or throws.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentChatKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final RecyclerView suggestionRv;

  private FragmentChatKeyboardBinding(@NonNull FrameLayout rootView, @NonNull EditText msgEt,
      @NonNull ImageView sendIv, @NonNull RecyclerView suggestionRv) {
    this.rootView = rootView;
    this.msgEt = msgEt;
    this.sendIv = sendIv;
    this.suggestionRv = suggestionRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_keyboard, parent, false);
    // The attach step runs before bind, so an exception from a missing view leaves the root
    // already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // If msgEt is present but sendIv is not, the break leaves id at R.id.sendIv and the exception
    // names sendIv. suggestionRv is never looked up in that case.
    missingId: {
      id = R.id.msgEt;
      EditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.sendIv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.suggestionRv;
      RecyclerView suggestionRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and any other root type ends in ClassCastException.
      return new FragmentChatKeyboardBinding((FrameLayout) rootView, msgEt, sendIv, suggestionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
