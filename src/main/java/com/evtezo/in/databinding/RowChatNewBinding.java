/*
 * Binds the nine required children of the row_chat_new layout, under a LinearLayout root, to final
 * fields. Both inflate overloads end in bind. bind resolves the nine ids in alphabetical field
 * order and constructs the binding only when all are found, so a caller never receives a binding
 * with a null field.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for {@link android.view.View} instances
 * within the layout {@code row_chat_new.xml}.
 */
public final class RowChatNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateHeadingTv;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundedImageView imageThey;

  @NonNull
  public final LinearLayout meLL;

  @NonNull
  public final TextView msgTheyTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final LinearLayout theyLL;

  @NonNull
  public final TextView timeTheyTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Each argument maps to the field of the same name; the constructor does no checks of its own
   * and relies on bind having rejected null views.
   */
  private RowChatNewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateHeadingTv,
      @NonNull RoundedImageView image, @NonNull RoundedImageView imageThey,
      @NonNull LinearLayout meLL, @NonNull TextView msgTheyTv, @NonNull TextView msgTv,
      @NonNull LinearLayout theyLL, @NonNull TextView timeTheyTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.dateHeadingTv = dateHeadingTv;
    this.image = image;
    this.imageThey = imageThey;
    this.meLL = meLL;
    this.msgTheyTv = msgTheyTv;
    this.msgTv = msgTv;
    this.theyLL = theyLL;
    this.timeTheyTv = timeTheyTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a source of layout parameters here; attachment, when asked for, is
    // done separately below so that the row root comes back.
    View root = inflater.inflate(R.layout.row_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw nine times.
    missingId: {
      id = R.id.dateHeadingTv;
      TextView dateHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dateHeadingTv == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // image and imageThey are separate required ids; a layout holding only one of them fails
      // either here or at the previous lookup.
      id = R.id.imageThey;
      RoundedImageView imageThey = ViewBindings.findChildViewById(rootView, id);
      if (imageThey == null) {
        break missingId;
      }

      id = R.id.meLL;
      LinearLayout meLL = ViewBindings.findChildViewById(rootView, id);
      if (meLL == null) {
        break missingId;
      }

      id = R.id.msgTheyTv;
      TextView msgTheyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTheyTv == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.theyLL;
      LinearLayout theyLL = ViewBindings.findChildViewById(rootView, id);
      if (theyLL == null) {
        break missingId;
      }

      id = R.id.timeTheyTv;
      TextView timeTheyTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTheyTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the cast then requires the
      // root to be a LinearLayout.
      return new RowChatNewBinding((LinearLayout) rootView, dateHeadingTv, image, imageThey, meLL,
          msgTheyTv, msgTv, theyLL, timeTheyTv, timeTv);
    }
    // Example: a layout lacking both timeTheyTv and timeTv passes the first seven lookups and
    // breaks with id equal to R.id.timeTheyTv, so the exception names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
