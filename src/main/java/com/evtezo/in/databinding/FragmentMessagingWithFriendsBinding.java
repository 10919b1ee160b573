/*
 * Binds the fragment_messaging_with_friends layout to fourteen typed child-view fields plus a
 * FrameLayout root, so callers skip repeated id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. The first view it cannot find ends
 * binding with a NullPointerException that names that view. The finished object holds only final
 * references, so each field points at the same view for the object's whole life.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentMessagingWithFriendsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed FrameLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView attachmentCv;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final ImageView closeAttachLLIv;

  @NonNull
  public final ImageView closeReplyLLIv;

  @NonNull
  public final ImageView documentIv;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final CardView replyCv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentMessagingWithFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView attachmentCv, @NonNull ImageView attachmentIv, @NonNull ImageView cameraIv,
      @NonNull ImageView closeAttachLLIv, @NonNull ImageView closeReplyLLIv,
      @NonNull ImageView documentIv, @NonNull ImageView galleryIv, @NonNull TextView msg,
      @NonNull EditText msgEt, @NonNull TextView noDataTv, @NonNull CardView replyCv,
      @NonNull RecyclerView rv, @NonNull ImageView sendIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.attachmentCv = attachmentCv;
    this.attachmentIv = attachmentIv;
    this.cameraIv = cameraIv;
    this.closeAttachLLIv = closeAttachLLIv;
    this.closeReplyLLIv = closeReplyLLIv;
    this.documentIv = documentIv;
    this.galleryIv = galleryIv;
    this.msg = msg;
    this.msgEt = msgEt;
    this.noDataTv = noDataTv;
    this.replyCv = replyCv;
    this.rv = rv;
    this.sendIv = sendIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view bind received, the top of the tree that contains every bound field.
    return rootView;
  }

  @NonNull
  public static FragmentMessagingWithFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingWithFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // rather than the parent that attaching would return.
    View root = inflater.inflate(R.layout.fragment_messaging_with_friends, parent, false);
    // Choosing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingWithFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, so when several views are absent the earliest one is reported:
    // with both msgEt and rv missing, the exit happens at msgEt and the message names msgEt.
    missingId: {
      id = R.id.attachmentCv;
      // findChildViewById returns null when no view under rootView has this id, and the check
      // below turns that into the exit.
      CardView attachmentCv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCv == null) {
        break missingId;
      }

      id = R.id.attachmentIv;
      ImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.closeAttachLLIv;
      ImageView closeAttachLLIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAttachLLIv == null) {
        break missingId;
      }

      id = R.id.closeReplyLLIv;
      ImageView closeReplyLLIv = ViewBindings.findChildViewById(rootView, id);
      if (closeReplyLLIv == null) {
        break missingId;
      }

      id = R.id.documentIv;
      ImageView documentIv = ViewBindings.findChildViewById(rootView, id);
      if (documentIv == null) {
        break missingId;
      }

      id = R.id.galleryIv;
      ImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msgEt;
      EditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.replyCv;
      CardView replyCv = ViewBindings.findChildViewById(rootView, id);
      if (replyCv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendIv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentMessagingWithFriendsBinding((FrameLayout) rootView, attachmentCv,
          attachmentIv, cameraIv, closeAttachLLIv, closeReplyLLIv, documentIv, galleryIv, msg,
          msgEt, noDataTv, replyCv, rv, sendIv, userNameTv);
    }
    // id holds the view that failed. getResourceName gives the full name, e.g.
    // "com.evtezo.in:id/msgEt".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as an exception, not later as a null field, which
    // is why every field can be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
