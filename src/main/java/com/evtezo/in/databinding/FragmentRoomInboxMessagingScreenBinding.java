/*
 * Binds the seven child views of layout fragment_room_inbox_messaging_screen to final fields under
 * a LinearLayout root. Among them are an EditText, a RecyclerView and a CardView. inflate builds
 * the tree, and bind resolves each child by id in declaration order, throwing on the first one
 * absent. getRoot returns the root that bind received.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRoomInboxMessagingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final TextView displayNameTv;

  /**
   * The lookup result is assigned to RoundedImageView, so a view of another class under id iv
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView sendBtn;

  private FragmentRoomInboxMessagingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentIv, @NonNull ImageView cameraIv,
      @NonNull TextView displayNameTv, @NonNull RoundedImageView iv, @NonNull EditText msgEt,
      @NonNull RecyclerView rv, @NonNull CardView sendBtn) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.cameraIv = cameraIv;
    this.displayNameTv = displayNameTv;
    this.iv = iv;
    this.msgEt = msgEt;
    this.rv = rv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static FragmentRoomInboxMessagingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for it, even though attaching
   * is left to addView; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentRoomInboxMessagingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_inbox_messaging_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if msgEt is absent, four lookups succeed and the fifth breaks out with id equal to
   * R.id.msgEt. rv and sendBtn are never searched, and the exception names msgEt's resource.
   */
  @NonNull
  public static FragmentRoomInboxMessagingScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msgEt;
      EditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      CardView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // All seven children are non-null by now; only the LinearLayout cast of the root can still
      // fail.
      return new FragmentRoomInboxMessagingScreenBinding((LinearLayout) rootView, attachmentIv,
          cameraIv, displayNameTv, iv, msgEt, rv, sendBtn);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
