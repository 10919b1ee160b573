/*
 * Wraps the row_chat_suggestions layout, whose root is itself a TextView, so getRoot and the tv
 * field both give that same view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_chat_suggestions.xml}.
 */
public final class RowChatSuggestionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private RowChatSuggestionsBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_chat_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSuggestionsBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard before the cast; a null
    // argument produces a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView; rootView and tv then
    // refer to one object.
    TextView tv = (TextView) rootView;

    return new RowChatSuggestionsBinding((TextView) rootView, tv);
  }
}
