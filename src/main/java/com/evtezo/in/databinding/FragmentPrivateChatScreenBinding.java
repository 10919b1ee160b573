/*
 * Binds a layout rooted at a FrameLayout to typed references for twelve child views: five
 * ImageViews, a RoundedImageView, an EditText, a LottieAnimationView, a RecyclerView, a CardView
 * and two TextViews. Both inflate overloads end in bind. bind resolves each child by ID through
 * ViewBindings.findChildViewById, stops at the first one absent and throws. Otherwise it passes
 * all twelve to the private constructor, and the resulting object holds only those references and
 * the root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentPrivateChatScreenBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns it without a cast at call sites; bind performs the
   * cast once on the incoming view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final ImageView audioCallIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final LottieAnimationView noMessagesLAV;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as CardView, so the element with this ID must be a CardView or a subclass.
   * findChildViewById is generic, so a wrong type fails with ClassCastException at the assignment
   * in bind rather than returning null.
   */
  @NonNull
  public final CardView sendBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoCallIv;

  private FragmentPrivateChatScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView attachmentIv, @NonNull ImageView audioCallIv, @NonNull ImageView backIv,
      @NonNull ImageView cameraIv, @NonNull RoundedImageView iv, @NonNull EditText msgEt,
      @NonNull LottieAnimationView noMessagesLAV, @NonNull RecyclerView rv,
      @NonNull CardView sendBtn, @NonNull TextView statusTv, @NonNull TextView titleTv,
      @NonNull ImageView videoCallIv) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.audioCallIv = audioCallIv;
    this.backIv = backIv;
    this.cameraIv = cameraIv;
    this.iv = iv;
    this.msgEt = msgEt;
    this.noMessagesLAV = noMessagesLAV;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.videoCallIv = videoCallIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag inflate the root standalone, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent; the addView below does the attach when asked.
    View root = inflater.inflate(R.layout.fragment_private_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateChatScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Checks follow the field order, so if both msgEt and videoCallIv are absent, the message
    // names msgEt.
    missingId: {
      id = R.id.attachmentIv;
      ImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.audioCallIv;
      ImageView audioCallIv = ViewBindings.findChildViewById(rootView, id);
      if (audioCallIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      // Looked up as RoundedImageView, so a plain ImageView under this ID fails the cast instead
      // of yielding null.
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

      id = R.id.noMessagesLAV;
      LottieAnimationView noMessagesLAV = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesLAV == null) {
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

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoCallIv;
      ImageView videoCallIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root passed to bind
      // to be a FrameLayout.
      return new FragmentPrivateChatScreenBinding((FrameLayout) rootView, attachmentIv, audioCallIv,
          backIv, cameraIv, iv, msgEt, noMessagesLAV, rv, sendBtn, statusTv, titleTv, videoCallIv);
    }
    // getResourceName turns the failed ID into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
