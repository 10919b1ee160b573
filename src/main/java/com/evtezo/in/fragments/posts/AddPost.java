/*
 * A screen for writing a new post: the user enters a description, can attach one photo and picks a
 * privacy level, and the create button sends this as a POST request. The photo comes from a
 * PhotoPickOrTakeHelper, which reports back through this class's OnResultHelper callbacks and
 * stores the base64 image in encodedString. createPost reads that string when it builds the
 * request body. The helper only sees permission and activity results because the two overrides at
 * the end pass them on. A successful reply returns to the previous screen.
 */
package com.evtezo.in.fragments.posts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.PhotoPickOrTakeHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.net.URLEncoder;

public class AddPost extends Fragment implements PhotoPickOrTakeHelper.OnResultHelper {

  private static final String TAG = "AddPost";

  private View view;
  private Context ctx;
  private Communicator comm;

  private TextInputLayout descIL;
  private TextInputEditText descEt;
  private ImageView iv;
  private Button createBtn;
  private Spinner ppSp;

  /**
   * Stays empty until a photo is picked. While empty, createPost sends an empty image array. Each
   * new pick replaces the stored value.
   */
  private String encodedString = "";

  private PhotoPickOrTakeHelper photoPickOrTakeHelper;

  /**
   * Indexed by the spinner's selected position, so its order must match the spinner's entries:
   * position 2 sends "FRIENDS". A position above 3 would throw ArrayIndexOutOfBoundsException.
   */
  private String[] privacy = {
    "PUBLIC",
    "FRIENDS_FOLLOWERS",
    "FRIENDS",
    "ONLY_ME",
  };

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ctx = context;
    // The host activity must implement Communicator, or this cast throws ClassCastException when
    // the fragment attaches.
    comm = (Communicator) context;
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState
  ) {
    // The inflated view is kept and reused when the fragment comes back from the back stack. The
    // typed text and picked photo survive, and the listeners are attached once. The action bar
    // setup after this block runs on every call.
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_add_post, container, false);
      initViews();
      // The picker targets a width of 480 in landscape and 256 in portrait. It crops a single
      // image to a 4:3 rectangle.
      photoPickOrTakeHelper =
        new PhotoPickOrTakeHelper.Builder(this)
          .setLandscapeWidth(480)
          .setPortraitWidth(256)
          .setEnableCropper(true)
          .setCropperAspectRatio(4, 3)
          .setEnableMultiSelect(false)
          .setCropShape(CropImageView.CropShape.RECTANGLE)
          .build(this);

      createBtn.setOnClickListener(v -> {
        String desc = descEt.getText().toString().trim();
        // The check runs after trimming, so a description made only of spaces is rejected and the
        // focus goes back to the field.
        if (desc.isEmpty()) {
          Constants.showToastShort(ctx, R.string.err_desc_is_empty);
          descEt.requestFocus();
          return;
        }
        createPost(desc);
      });
      iv.setOnClickListener(v -> showPictureSelectionDialog());
    }
    Constants.CURRENT_FRAG = "ADD_POST";
    comm.setActionBar(4);
    comm.setBottomBar("");
    comm.setPageTitle(R.string.create_post);
    return view;
  }

  private void initViews() {
    descIL = view.findViewById(R.id.descIL);
    descEt = view.findViewById(R.id.descEt);
    iv = view.findViewById(R.id.iv);
    createBtn = view.findViewById(R.id.createPostBtn);
    ppSp = view.findViewById(R.id.ppSp);
  }

  private void createPost(String desc) {
    // The progress dialog is not shown while the activity is finishing. Both callbacks dismiss it
    // only if it is showing.
    final Dialog dialog = Constants.getProgressDialog(ctx);
    if (!comm.isActivityFinishing()) {
      dialog.show();
    }
    // The JSON is built by joining strings. URLEncoder turns quotes into %22 and spaces into '+',
    // so "say "hi"" becomes say+%22hi%22 and cannot break the string literal. A picked photo goes
    // in as a single data URI with a png prefix.
    String dataString =
      "{" +
      "\"postDescription\" : \"" +
      URLEncoder.encode(desc) +
      "\"," +
      "\"postPrivacy\" : \"" +
      privacy[ppSp.getSelectedItemPosition()] +
      "\"," +
      (
        encodedString.isEmpty()
          ? "\"image\":[]"
          : "\"image\" : [\"data:image/png;base64," + encodedString + "\"]"
      ) +
      "}";
    VolleyHelper
      .builder(ctx)
      .setMethod(Request.Method.POST)
      .setDataString(dataString)
      .setUrl(APIs.getSavePostUrl())
      .setResponseHelper(
        new VolleyHelper.OnResponseHelper() {
          @Override
          public void onSuccess(String res) {
            if (dialog.isShowing()) {
              dialog.dismiss();
            }
            SimpleResponseModel model = new Gson().fromJson(
              res,
              SimpleResponseModel.class
            );
            // Status 1 returns to the previous screen. The server's message is shown as a toast in
            // both cases.
            if (model.getStatus() == 1) {
              comm.goBack();
            }
            comm.showToastShort(model.getMsg());
          }

          @Override
          public void onFailure(String error) {
            if (dialog.isShowing()) {
              dialog.dismiss();
            }
            comm.showToastShort(error);
          }
        }
      )
      .execute();
  }

  /**
   * Nothing is shown while the activity is finishing. Each option starts the helper and then
   * closes the dialog.
   */
  private void showPictureSelectionDialog() {
    if (!comm.isActivityFinishing()) {
      final Dialog d = new Dialog(ctx);
      d.setContentView(R.layout.dialog_photo_pick_take);
      if (d.getWindow() != null) {
        d
          .getWindow()
          .setBackgroundDrawableResource(R.drawable.bg_transparent);
      }
      d
        .findViewById(R.id.cameraTv)
        .setOnClickListener(v -> {
          photoPickOrTakeHelper.openCamera();
          d.dismiss();
        });
      d
        .findViewById(R.id.galleryTv)
        .setOnClickListener(v -> {
          photoPickOrTakeHelper.openExplorer();
          d.dismiss();
        });
      d.show();
    }
  }

  @Override
  public void onSuccess(PhotoPickOrTakeHelper.Result result) {
    // Shows the picked image as a preview and keeps its encoding for the next createPost call.
    iv.setImageURI(result.getUri());
    encodedString = result.getEncodedString();
  }

  @Override
  public void onFailure() {
    comm.showToastShort(R.string.something_went_wrong_try_later);
  }

  @Override
  public void onPermissionDenied(int requestType) {
    if (!comm.isActivityFinishing()) {
      // RC_OPEN_CAMERA selects the camera explanation, and any other request type selects the
      // file-explorer text. Granting repeats the same open call.
      int msg = requestType == PhotoPickOrTakeHelper.RC_OPEN_CAMERA
        ? R.string.note_open_camera_text
        : R.string.note_exploere_permission_text;
      comm
        .getDialogDoubleAction(
          msg,
          R.string.no,
          R.string.grant_permission,
          new OnDialogActionHelper() {
            @Override
            public void onPositiveBtnClicked(Dialog d) {
              if (requestType == PhotoPickOrTakeHelper.RC_OPEN_CAMERA) {
                photoPickOrTakeHelper.openCamera();
              } else {
                photoPickOrTakeHelper.openExplorer();
              }
              d.dismiss();
            }

            @Override
            public void OnNegativeBtnClicked(Dialog d) {
              d.dismiss();
            }
          }
        )
        .show();
    }
  }

  @Override
  public void onNeverAskPermissionChecked(int requestType) {
    // Offers the system app-info settings, since the app can no longer ask for the permission
    // itself.
    comm
      .getDialogDoubleAction(
        R.string.note_permission_never_ask,
        R.string.not_now,
        R.string.app_info,
        new OnDialogActionHelper() {
          @Override
          public void onPositiveBtnClicked(Dialog d) {
            Constants.openAppInfoSettings(ctx);
            d.dismiss();
          }

          @Override
          public void OnNegativeBtnClicked(Dialog d) {
            d.dismiss();
          }
        }
      )
      .show();
  }

  @Override
  public void onRequestPermissionsResult(
    int requestCode,
    String[] permissions,
    int[] grantResults
  ) {
    // Passes the request code and grant results on to the helper before the default handling.
    photoPickOrTakeHelper.onRequestPermissionsResult(
      requestCode,
      grantResults
    );
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Passes this fragment as the result listener, so the helper's outcome arrives in onSuccess or
    // onFailure above.
    photoPickOrTakeHelper.onActivityResult(
      requestCode,
      resultCode,
      data,
      this
    );
    super.onActivityResult(requestCode, resultCode, data);
  }
}
