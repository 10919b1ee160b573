/*
 * Holds direct references to the views of the go-live layout so callers reach them without
 * repeated lookups. Callers get an instance from an inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind on a hierarchy that is already inflated. bind
 * resolves all nineteen child views by ID and constructs the object only after every lookup
 * succeeds, so every public field is non-null afterwards. A layout lacking any of these IDs makes
 * bind throw instead of returning a partial object.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGoLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RecyclerView bgRv;

  @NonNull
  public final Button createRoomBtn;

  @NonNull
  public final RoundedImageView friendIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout privacyLL;

  @NonNull
  public final Spinner privacySp;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout roomTypeLL;

  @NonNull
  public final Spinner roomTypeSp;

  @NonNull
  public final LinearLayout selectFriendLL;

  @NonNull
  public final LinearLayout streamTypeLL;

  @NonNull
  public final Spinner streamTypeSp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CheckBox tcCb;

  @NonNull
  public final TextView tcTv;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor itself only stores the references.
   */
  private ActivityGoLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIv,
      @NonNull ImageView backIv, @NonNull ImageView bgIv, @NonNull RecyclerView bgRv,
      @NonNull Button createRoomBtn, @NonNull RoundedImageView friendIv, @NonNull EditText nameEt,
      @NonNull TextView noDataTv, @NonNull LinearLayout privacyLL, @NonNull Spinner privacySp,
      @NonNull ImageView removeIv, @NonNull LinearLayout roomTypeLL, @NonNull Spinner roomTypeSp,
      @NonNull LinearLayout selectFriendLL, @NonNull LinearLayout streamTypeLL,
      @NonNull Spinner streamTypeSp, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CheckBox tcCb, @NonNull TextView tcTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.bgRv = bgRv;
    this.createRoomBtn = createRoomBtn;
    this.friendIv = friendIv;
    this.nameEt = nameEt;
    this.noDataTv = noDataTv;
    this.privacyLL = privacyLL;
    this.privacySp = privacySp;
    this.removeIv = removeIv;
    this.roomTypeLL = roomTypeLL;
    this.roomTypeSp = roomTypeSp;
    this.selectFriendLL = selectFriendLL;
    this.streamTypeLL = streamTypeLL;
    this.streamTypeSp = streamTypeSp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tcCb = tcCb;
    this.tcTv = tcTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_go_live, parent, false);
    // attachToParent true requires a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing ID throws only after the view
    // is already attached.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, since it only searches the descendants of
   * rootView for the required IDs.
   */
  @NonNull
  public static ActivityGoLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labeled block lets any failed check skip the return with id still holding the ID that
    // failed, and lookups run in field order, so only the first missing view is reported. For
    // example, if addIv is found but backIv is not, the break leaves id equal to R.id.backIv and
    // the later lookups never run.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bgRv;
      RecyclerView bgRv = ViewBindings.findChildViewById(rootView, id);
      if (bgRv == null) {
        break missingId;
      }

      id = R.id.createRoomBtn;
      Button createRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRoomBtn == null) {
        break missingId;
      }

      id = R.id.friendIv;
      RoundedImageView friendIv = ViewBindings.findChildViewById(rootView, id);
      if (friendIv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.privacyLL;
      LinearLayout privacyLL = ViewBindings.findChildViewById(rootView, id);
      if (privacyLL == null) {
        break missingId;
      }

      id = R.id.privacySp;
      Spinner privacySp = ViewBindings.findChildViewById(rootView, id);
      if (privacySp == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.roomTypeLL;
      LinearLayout roomTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLL == null) {
        break missingId;
      }

      id = R.id.roomTypeSp;
      Spinner roomTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeSp == null) {
        break missingId;
      }

      id = R.id.selectFriendLL;
      LinearLayout selectFriendLL = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendLL == null) {
        break missingId;
      }

      id = R.id.streamTypeLL;
      LinearLayout streamTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeLL == null) {
        break missingId;
      }

      id = R.id.streamTypeSp;
      Spinner streamTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeSp == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tcCb;
      CheckBox tcCb = ViewBindings.findChildViewById(rootView, id);
      if (tcCb == null) {
        break missingId;
      }

      id = R.id.tcTv;
      TextView tcTv = ViewBindings.findChildViewById(rootView, id);
      if (tcTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast here is what requires
      // the root to be a FrameLayout.
      return new ActivityGoLiveBinding((FrameLayout) rootView, addIv, backIv, bgIv, bgRv,
          createRoomBtn, friendIv, nameEt, noDataTv, privacyLL, privacySp, removeIv, roomTypeLL,
          roomTypeSp, selectFriendLL, streamTypeLL, streamTypeSp, swipeRefreshLayout, tcCb, tcTv);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a binding, so no partly filled object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
