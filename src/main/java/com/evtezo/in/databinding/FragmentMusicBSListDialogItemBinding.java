/*
 * Binds the fragment_music_b_s_list_dialog_item layout, a LinearLayout root with an image view and
 * two text views found by id. The inflate overloads create the tree and pass it to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentMusicBSListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike llMain, which is the root itself.
   */
  @NonNull
  public final AppCompatImageView ivEqualizer;

  /**
   * Holds the same object as rootView, so llMain and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMusicBSListDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEqualizer, @NonNull LinearLayout llMain,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEqualizer = ivEqualizer;
    this.llMain = llMain;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBSListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBSListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so bind receives the item's
    // own root.
    View root = inflater.inflate(R.layout.fragment_music_b_s_list_dialog_item, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBSListDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivEqualizer;
      AppCompatImageView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      // Taken by casting the root instead of by id lookup, so it can never trigger the
      // missing-view exit; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvArtist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMusicBSListDialogItemBinding((LinearLayout) rootView, ivEqualizer, llMain,
          tvArtist, tvTitle);
    }
    // Resolves the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
