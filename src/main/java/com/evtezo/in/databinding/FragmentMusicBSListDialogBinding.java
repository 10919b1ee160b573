/*
 * Binds the fragment_music_b_s_list_dialog layout, whose root is a LinearLayout, to nine typed
 * child fields: an AppCompatEditText, three ImageViews, a RecyclerView, a nested LinearLayout, two
 * AppCompatTextViews and an AppCompatSeekBar. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and builds the object only when
 * all nine are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentMusicBSListDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the inflated root to LinearLayout before it
   * gets here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView list;

  /**
   * Looked up by id like the other children, so it is a separate LinearLayout inside the root, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout selectedImageView;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatSeekBar volumeSick;

  /**
   * Private, so instances exist only through bind, after each argument has passed its null check.
   */
  private FragmentMusicBSListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView list,
      @NonNull LinearLayout selectedImageView, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatSeekBar volumeSick) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.list = list;
    this.selectedImageView = selectedImageView;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.volumeSick = volumeSick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBSListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBSListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_music_b_s_list_dialog, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBSListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow field order, so if etSearch and tvTitle were both absent, etSearch would be
    // named because it is checked first.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById gives null when the id is not found under rootView, which routes control
      // to the exception below.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      LinearLayout selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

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

      id = R.id.volumeSick;
      AppCompatSeekBar volumeSick = ViewBindings.findChildViewById(rootView, id);
      if (volumeSick == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentMusicBSListDialogBinding((LinearLayout) rootView, etSearch, ivNext,
          ivPlayPause, ivPrevious, list, selectedImageView, tvArtist, tvTitle, volumeSick);
    }
    // Turns the numeric id into a readable name such as "com.evtezo.in:id/volumeSick" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised at bind time, so a layout lacking one of these ids fails immediately
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
