/*
 * Binds the fragment_room_settings layout, whose root is a FrameLayout, to nineteen child views
 * held in public final fields. inflate creates the tree and delegates to bind. bind resolves each
 * ID under the root in a fixed alphabetical order and passes the results to the private
 * constructor. The only state is these final references, set once. If any of the nineteen lookups
 * returns null, bind throws with the resource name of the first missing view, so callers never see
 * an instance with a null field.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRoomSettingsBinding implements ViewBinding {
  /**
   * Root view, narrowed to FrameLayout by the cast in bind. A layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout audioPartySeatSettingsLL;

  @NonNull
  public final TextView bannedMembersTv;

  @NonNull
  public final RecyclerView bgRv;

  @NonNull
  public final TextView blockedUsersTv;

  /**
   * A CountryCodePicker from the com.hbb20 library, resolved like any other view. The generic
   * lookup casts it on assignment, so the layout's view under this ID must be that class.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final Button goLiveBtn;

  /**
   * R.id.pdFL, R.id.bgRv and R.id.updateThemeBtn are also used by the room theme settings binding.
   * IDs are app-wide constants, but each bind searches only below the root it is given, so the two
   * bindings never resolve each other's views.
   */
  @NonNull
  public final FrameLayout pdFL;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final TextView roomAdminTv;

  @NonNull
  public final RoundedImageView roomIv;

  @NonNull
  public final EditText roomTitleEt;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final TextView seatCountTv;

  @NonNull
  public final TextView uniqueIdTv;

  @NonNull
  public final Button updateThemeBtn;

  private FragmentRoomSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout audioPartySeatSettingsLL, @NonNull TextView bannedMembersTv,
      @NonNull RecyclerView bgRv, @NonNull TextView blockedUsersTv, @NonNull CountryCodePicker ccp,
      @NonNull ImageView countryFlagIv, @NonNull TextView displayNameTv, @NonNull ImageView editIv,
      @NonNull Button goLiveBtn, @NonNull FrameLayout pdFL, @NonNull ImageView removeIv,
      @NonNull TextView roomAdminTv, @NonNull RoundedImageView roomIv,
      @NonNull EditText roomTitleEt, @NonNull TextView roomTitleTv, @NonNull TextView seatCountTv,
      @NonNull TextView uniqueIdTv, @NonNull Button updateThemeBtn) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.audioPartySeatSettingsLL = audioPartySeatSettingsLL;
    this.bannedMembersTv = bannedMembersTv;
    this.bgRv = bgRv;
    this.blockedUsersTv = blockedUsersTv;
    this.ccp = ccp;
    this.countryFlagIv = countryFlagIv;
    this.displayNameTv = displayNameTv;
    this.editIv = editIv;
    this.goLiveBtn = goLiveBtn;
    this.pdFL = pdFL;
    this.removeIv = removeIv;
    this.roomAdminTv = roomAdminTv;
    this.roomIv = roomIv;
    this.roomTitleEt = roomTitleEt;
    this.roomTitleTv = roomTitleTv;
    this.seatCountTv = seatCountTv;
    this.uniqueIdTv = uniqueIdTv;
    this.updateThemeBtn = updateThemeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the call returns the layout's root
    // rather than the parent. The parent, when present, only supplies layout params. Adding to the
    // parent happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    // The checks run in declaration order and stop at the first failure. For example, if both
    // editIv and seatCountTv are absent, the ninth check breaks and only editIv is reported.
    missingId: {
      id = R.id.addIv;
      // The lookup searches the root's descendants and returns null when the ID is absent. The
      // result is cast to ImageView on assignment.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.audioPartySeatSettingsLL;
      LinearLayout audioPartySeatSettingsLL = ViewBindings.findChildViewById(rootView, id);
      if (audioPartySeatSettingsLL == null) {
        break missingId;
      }

      id = R.id.bannedMembersTv;
      TextView bannedMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (bannedMembersTv == null) {
        break missingId;
      }

      id = R.id.bgRv;
      RecyclerView bgRv = ViewBindings.findChildViewById(rootView, id);
      if (bgRv == null) {
        break missingId;
      }

      id = R.id.blockedUsersTv;
      TextView blockedUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersTv == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.displayNameTv;
      TextView displayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.goLiveBtn;
      Button goLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLiveBtn == null) {
        break missingId;
      }

      id = R.id.pdFL;
      FrameLayout pdFL = ViewBindings.findChildViewById(rootView, id);
      if (pdFL == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.roomAdminTv;
      TextView roomAdminTv = ViewBindings.findChildViewById(rootView, id);
      if (roomAdminTv == null) {
        break missingId;
      }

      id = R.id.roomIv;
      // RoundedImageView comes from the makeramen library and is bound with the same generic cast
      // as the platform widgets.
      RoundedImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.roomTitleEt;
      EditText roomTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleEt == null) {
        break missingId;
      }

      id = R.id.roomTitleTv;
      TextView roomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTv == null) {
        break missingId;
      }

      id = R.id.seatCountTv;
      TextView seatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (seatCountTv == null) {
        break missingId;
      }

      id = R.id.uniqueIdTv;
      TextView uniqueIdTv = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdTv == null) {
        break missingId;
      }

      id = R.id.updateThemeBtn;
      Button updateThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateThemeBtn == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast here is where a
      // non-FrameLayout root would fail.
      return new FragmentRoomSettingsBinding((FrameLayout) rootView, addIv, audioPartySeatSettingsLL,
          bannedMembersTv, bgRv, blockedUsersTv, ccp, countryFlagIv, displayNameTv, editIv, goLiveBtn,
          pdFL, removeIv, roomAdminTv, roomIv, roomTitleEt, roomTitleTv, seatCountTv, uniqueIdTv,
          updateThemeBtn);
    }
    // Converts the failing integer ID into its package:type/entry resource name so the exception
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
