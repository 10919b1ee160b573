/*
 * Shows a one-to-one chat: it loads the paged message history from the server into a RecyclerView,
 * sends text or a single image attachment, and reloads when a local "NEW_CHAT_MSG" broadcast
 * arrives. getMessages is the shared refresh path; sending, the broadcast and scrolling to the
 * last loaded item all call it, and each successful response updates roomId, pageNum and lastPage,
 * which the next request reuses. Images come from the camera or the gallery.
 * getEncodedStringForFile stores them in encodedString and ext, then its callback calls
 * sendMessage with empty text, which puts them in the "file" array. The permission launchers call
 * openCamera or openGallery again once the user answers, so the checks run a second time.
 */
package com.evtezo.in.fragments.messages;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.MessagingRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.MessagingResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessagingWithFriends extends Fragment implements MessagingRvAdapter.OnConversationItemClickedHelper {
  private final static String TAG = "MessagingWithFriends";
  private Context ctx;
  private Communicator comm;
  private View view;

  private ImageView sendIv, attachIv, closeAttachLLIv, closeReplyIv, cameraIv, galleryIv;
  private EditText msgEt;
  private TextView noDataTv;
  private CardView attachmentCv, replyCv;
  private RecyclerView rv;
  private MessagingRvAdapter adapter;

  /**
   * Backs the adapter directly. Items are only appended or cleared, and each change is reported to
   * the adapter, so list and adapter must be changed together.
   */
  private final List<MessagingResponseModel.MessageDetails> list = new ArrayList<>();
  private LinearLayoutManager llm;

  private UserModel model;

  /**
   * Card heights in dp; showHideCard converts them to pixels through Constants.getPxFromDp before
   * animating.
   */
  private final int ATTACH_CV_HEIGHT_IN_DP = 120, REPLY_CV_HEIGHT_IN_DP = 80;
  /**
   * Starts at 300 ms and is replaced in onAttach by 300 ms times the system animator scale, so a
   * scale of 0.5 gives 150 ms and a scale of 0 gives 0.
   */
  private long ANIMATION_DURATION = 300;

  private String displayName = "";
  private String image = "NA";
  /**
   * roomId can arrive as null from the arguments; getMessages then sends "0" and stores the
   * server's room id after the first successful response.
   */
  private String id_2 = "", roomId = "";
  /**
   * Pending attachment; sendMessage adds a file entry only when both strings are non-empty.
   */
  private String encodedString = "", ext = "";

  private String currentPhotoPath;

  /**
   * pageNum is the next page to request and lastPage is the server's last page. After page 1 of 3
   * loads, pageNum becomes 2, and scroll loading stops once pageNum passes 3.
   */
  private int pageNum = 1, lastPage = 1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      model = (UserModel) getArguments().getSerializable("model");
      displayName = getArguments().getString("displayName");
      image = getArguments().getString("profilePic");
      id_2 = getArguments().getString("userId");
      roomId = getArguments().getString("roomId");
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ctx = context;
    // The host activity must implement Communicator, otherwise this cast throws ClassCastException
    // when the fragment attaches.
    comm = (Communicator) context;
    //Get animation duration
    ANIMATION_DURATION = (long) (Settings.Global.getFloat(ctx.getContentResolver(),
        Settings.Global.ANIMATOR_DURATION_SCALE, 1) * 300);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    if (view == null) {
      // The inflated view is kept in a field, so inflation, listener setup and the first fetch run
      // once per fragment instance, even if the view is created again.
      view = inflater.inflate(R.layout.fragment_messaging_with_friends, container, false);
      noDataTv = view.findViewById(R.id.noDataTv);
      rv = view.findViewById(R.id.rv);
      sendIv = view.findViewById(R.id.sendIv);
      attachIv = view.findViewById(R.id.attachmentIv);
      closeAttachLLIv = view.findViewById(R.id.closeAttachLLIv);
      closeReplyIv = view.findViewById(R.id.closeReplyLLIv);
      msgEt = view.findViewById(R.id.msgEt);
      attachmentCv = view.findViewById(R.id.attachmentCv);
      replyCv = view.findViewById(R.id.replyCv);
      cameraIv = view.findViewById(R.id.cameraIv);
      galleryIv = view.findViewById(R.id.galleryIv);

      rv.setItemAnimator(new DefaultItemAnimator());
      rv.setAdapter(adapter = new MessagingRvAdapter(list,
          this, false, requireActivity()));
      // reverseLayout is true, so adapter position 0 sits at the bottom and later pages appended
      // to the list appear above it; the last position is at the top of the screen.
      rv.setLayoutManager(llm = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, true));

      cameraIv.setOnClickListener(v -> openCamera());

      galleryIv.setOnClickListener(v -> openGallery());

      rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          // Loads the next page only when scrolling has stopped and pages remain, so a fling does
          // not fire a request for every frame.
          if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
            int index = llm.findLastCompletelyVisibleItemPosition();
            // Fetches when the last item, at the top, is fully visible. With 20 items, index 19
            // triggers it. On an empty list both sides are -1, and the index > -1 test stops a
            // fetch there.
            if (index == list.size() - 1 && index > -1) {
              getMessages();
            }
          }
        }
      });

      sendIv.setOnClickListener(v -> {
        final String msg = msgEt.getText().toString().trim();
        // Blank or whitespace-only text is ignored here; attachment sends skip this check by
        // calling sendMessage("") directly.
        if (!msg.isEmpty()) {
          sendMessage(msg);
        }
      });

      attachIv.setOnClickListener(v -> {
        // The visibility checks keep repeated taps from restarting an animation on a card already
        // open or closed.
        if (attachmentCv.getVisibility() == View.GONE) {
          showHideCard(attachmentCv, true, ATTACH_CV_HEIGHT_IN_DP);
        }
      });

      closeAttachLLIv.setOnClickListener(v -> {
        if (attachmentCv.getVisibility() == View.VISIBLE) {
          showHideCard(attachmentCv, false, ATTACH_CV_HEIGHT_IN_DP);
        }
      });

      closeReplyIv.setOnClickListener(v -> {
        if (replyCv.getVisibility() == View.VISIBLE) {
          showHideCard(replyCv, false, REPLY_CV_HEIGHT_IN_DP);
        }
      });

      getMessages();
    }
    // These run on every onCreateView, including when the cached view is reused, so the receiver
    // that onDestroyView unregisters is registered again and the action bar reflects this chat.
    LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter("NEW_CHAT_MSG"));
    Constants.CURRENT_FRAG = "CONVERSATION";
    comm.setActionBar(2);
    comm.setMessagingData(id_2, displayName, image);
    return view;
  }


  /**
   * Resets paging to page 1 so getMessages clears the list and reloads it from the first page.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null && intent.getAction().equals("NEW_CHAT_MSG")) {
        pageNum = lastPage = 1;
        getMessages();
      }
    }
  };

  @Override
  public void onDestroyView() {
    // Paired with the registration in onCreateView, which runs again each time the view is shown.
    LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
    super.onDestroyView();
  }

  private void sendMessage(@NonNull String msg) {
    // Collapses the attachment card if it is open, by running its close button's listener.
    closeAttachLLIv.performClick();
    String attachment = "";
    // Without a pending attachment, attachment stays "" and the request sends an empty "file"
    // array.
    if (!encodedString.isEmpty() && !ext.isEmpty()) {
      attachment = "{" +
          "\"base64File\" : \"" + encodedString + "\"," +
          " \"extension\" : \"" + ext + "\"" +
          "}";
    }
    // The JSON is built by concatenation. receiverId is inserted without quotes, and the message
    // is URL-encoded, so quotes and spaces do not break the string ("hi there" becomes
    // "hi+there"). On API 33 and above the Charset overload is used, otherwise the single-argument
    // encode.
    String dataString = "{" +
        "\"receiverId\" : " + id_2 + "," +
        " \"message\" : \"" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? URLEncoder.encode(msg, StandardCharsets.UTF_8) : URLEncoder.encode(msg)) + "\"," +
        " \"file\" : [" + attachment + "]" +
        "}";
    VolleyHelper.builder(ctx)
        .setMethod(Request.Method.POST)
        .setDataString(dataString)
        .setUrl(APIs.getSendPrivateMessageUrl())
        .setResponseHelper(new VolleyHelper.OnResponseHelper() {
          @Override
          public void onSuccess(String res) {
            SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
            // Status 1 clears the input and encodedString, so the next send has no attachment, and
            // reloads from page 1 so the sent message appears; any other status shows the server's
            // message.
            if (model.getStatus() == 1) {
              msgEt.setText(null);
              encodedString = "";
              pageNum = lastPage = 1;
              getMessages();
            } else {
              comm.showToastShort(model.getMsg());
            }
          }

          @Override
          public void onFailure(String error) {

          }
        })
        .execute();
  }

  private void getMessages() {
    VolleyHelper.builder(ctx)
        .setMethod(Request.Method.GET)
        .setDataString(null)
        .setUrl(APIs.getPrivateChatMessageListUrl(roomId == null ? "0" : roomId, id_2, pageNum))
        .setResponseHelper(new VolleyHelper.OnResponseHelper() {
          @Override
          public void onSuccess(String res) {
            MessagingResponseModel model = new Gson().fromJson(res, MessagingResponseModel.class);
            if (model.getStatus() == 1) {
              roomId = model.getPayload().getRoomId();
              // pageNum takes the server's current page and is incremented below, so the next
              // request asks for the following page.
              pageNum = model.getPayload().getMessages().getCurrentPage();
              lastPage = model.getPayload().getMessages().getLastPage();
              int count = model.getPayload().getMessages().getMessageList().size();
              int lastIndex = list.size();
              // A page-1 response replaces the list: the adapter is told the old rows were removed
              // before the list is cleared. Later pages are appended after the existing items.
              if (pageNum == 1) {
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
              }
              list.addAll(model.getPayload().getMessages().getMessageList());
              adapter.notifyItemRangeInserted(lastIndex, count);
              pageNum++;
              gotoLastPosition();
            }
            // Runs whether or not the status was 1, so the empty label always matches the list.
            updateUI();
          }

          @Override
          public void onFailure(String error) {

          }
        })
        .execute();
  }

  /**
   * Animates the card's layout height between 0 and the pixel size of requiredHeight. Expanding
   * makes the card visible first so it can be seen growing; collapsing hides it with GONE only
   * when the animation ends, so the shrink can be seen.
   */
  private void showHideCard(@NonNull View view, final boolean shouldExpand, final int requiredHeight) {
    if (shouldExpand) {
      view.setVisibility(View.VISIBLE);
    }
    final ViewGroup.LayoutParams params = view.getLayoutParams();
    final ValueAnimator mAnimator =
        ValueAnimator.ofInt(shouldExpand ? 0 : Constants.getPxFromDp(requiredHeight, ctx),
            shouldExpand ? Constants.getPxFromDp(requiredHeight, ctx)
                : 0);
    mAnimator.setDuration(ANIMATION_DURATION);
    mAnimator.addUpdateListener(animation -> {
      params.height = (int) animation.getAnimatedValue();
      view.setLayoutParams(params);
    });
    mAnimator.start();
    mAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!shouldExpand) {
          view.setVisibility(View.GONE);
        }
      }
    });
  }


  private void updateUI() {
    // The "no data" label shows only while the list is empty; focus goes back to the message field
    // after each load.
    noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    msgEt.requestFocus();
  }

  @Override
  public void onItemClicked(int pos, MessagingResponseModel.MessageDetails model) {

  }

  @Override
  public void onItemLongClicked(int pos, MessagingResponseModel.MessageDetails model) {

  }

  /**
   * Callback that getEncodedStringForFile runs after it has set encodedString and ext.
   */
  private interface OnCompleteListener {
    void onComplete();
  }

  /**
   * Reads pageNum at call time; getMessages calls this after it has already incremented pageNum.
   */
  private void gotoLastPosition() {
    if (llm.findLastCompletelyVisibleItemPosition() > 0 && pageNum == 1) {
      rv.smoothScrollToPosition(0);
    }
  }

  /**
   * On success the photo is decoded with its EXIF rotation applied and scaled to at most 640 px
   * wide, keeping the aspect ratio. A 4000x3000 shot becomes 640x480 (3000*640/4000); narrower
   * photos keep their size. It is then written back over the same file as JPEG at quality 80.
   */
  private final ActivityResultLauncher<Uri> takePictureLauncher =
      registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
        if (result) {
          Bitmap bmp = getRotationFixed(currentPhotoPath);

          final ByteArrayOutputStream baos = new ByteArrayOutputStream();
          final int newWidth = Math.min(bmp.getWidth(), 640);
          final int newHeight = (bmp.getHeight() * newWidth) / bmp.getWidth();
          final Bitmap tmpBmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, false);
          tmpBmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
          try {
            FileOutputStream fos = new FileOutputStream(currentPhotoPath);
            fos.write(baos.toByteArray());
            baos.close();
            fos.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
          // imageUri points to the file just overwritten, so the reduced JPEG is what gets encoded
          // and sent.
          getEncodedStringForFile(this.imageUri, () -> sendMessage(""));
        }
      });

  /**
   * Set by openCamera to the FileProvider URI of the new file before the camera is launched.
   */
  private Uri imageUri = null;

  private void openCamera() {
    // On API 32 and lower, camera and storage permissions are requested together, and the callback
    // calls openCamera again whatever the answer. Newer versions launch the camera without a check
    // here.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
      if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
          ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        writeExternalStoragePermissionRequestLauncher.launch(new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        return;
      }
    }
    try {
      imageUri = createImageFile();
    } catch (IOException e) {
      Constants.logData(TAG, "IOException: error => " + e.getLocalizedMessage());
    }
    // createImageFile returns null when the folder cannot be created, and the user then sees a
    // toast instead of the camera.
    if (imageUri != null) {
      takePictureLauncher.launch(imageUri);
    } else {
      Constants.showToastShort(ctx, R.string.something_went_wrong_try_later);
    }
  }

  private Uri createImageFile() throws IOException {
    // The file name is "JPEG_", a timestamp and a random suffix from createTempFile, so two shots
    // in the same second do not collide. The file is placed in a subfolder named after app_name
    // under the app's external Pictures directory.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.app_name));

    if (!storageDir.exists()) {
      if (!storageDir.mkdirs()) {
        return null;
      }
    }
    File image = File.createTempFile(imageFileName, ".jpg", storageDir);
    currentPhotoPath = image.getAbsolutePath();
    // The authority is the package name, so it must match the FileProvider declared for the app.
    return FileProvider.getUriForFile(ctx, ctx.getPackageName(), image);
  }

  private final ActivityResultLauncher<Intent> galleryLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
          getEncodedStringForFile(result.getData().getData(), () -> sendMessage(""));
        }
      });

  /**
   * Opens the gallery again only when the single permission is granted. The multi-permission
   * launcher below retries openGallery after any answer, and openGallery then checks again.
   */
  private final ActivityResultLauncher<String> readExternalStoragePermissionRequestLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
          openGallery();
        }
      });

  private final ActivityResultLauncher<String[]> readExternalStorageMultiPermissionRequestLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        openGallery();
      });

  private final ActivityResultLauncher<String[]> writeExternalStoragePermissionRequestLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        openCamera();
      });

  private void openGallery() {
    // API 32 and lower checks WRITE_EXTERNAL_STORAGE; newer versions check all three READ_MEDIA
    // permissions and request them together if any is missing.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
      if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        readExternalStoragePermissionRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return;
      }
    } else {
      if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_VIDEO)
          != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ctx,
          Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
          ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
        readExternalStorageMultiPermissionRequestLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES});
        return;
      }
    }
    Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
    galleryIntent.setType("image/*");
    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    if (galleryIntent.resolveActivity(ctx.getPackageManager()) != null) {
      galleryLauncher.launch(galleryIntent);
    }
  }

  private final ActivityResultLauncher<Intent> docGalleryLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
          getEncodedStringForFile(result.getData().getData(), () -> sendMessage(""));
        }
      });

  /**
   * Reads the display name and size through OpenableColumns, reads the file's bytes and stores
   * them Base64-encoded with a data-URL prefix. The callback runs only on success. A null cursor
   * or stream, or an I/O error, lands in the catch: the pending attachment is cleared and nothing
   * is sent.
   */
  private void getEncodedStringForFile(@NonNull Uri data, @NonNull OnCompleteListener onCompleteListener) {
    Cursor cursor = null;
    try {
      cursor = ctx.getContentResolver().query(
          data, null, null, null, null);
      cursor.moveToFirst();
      final int size = cursor.getInt(cursor.getColumnIndex(OpenableColumns.SIZE));
      final String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
      Constants.logData(TAG, "getResult: fileName = " + fileName);

      // Keeps the text after the last dot, so "photo.jpg" gives "jpg".
      ext = fileName.substring(fileName.lastIndexOf(".")).replace(".", "");

      InputStream is = ctx.getContentResolver().openInputStream(data);

      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] bytes = new byte[size];
      int line;

      // The buffer is sized to the size the provider reports; each read's returned count is copied
      // to baos until read returns -1.
      while ((line = is.read(bytes, 0, size)) != -1) {
        baos.write(bytes, 0, line);
      }

      // NO_WRAP leaves out line breaks so the encoded text stays a single JSON string value;
      // bytes.length sets how many bytes are encoded.
      encodedString = "data:image/png;base64," +
          Base64.encodeToString(baos.toByteArray(), 0, bytes.length, Base64.NO_WRAP);
      Constants.logData(TAG, "Ext => " + ext + "\nbase64 => " + encodedString);
      onCompleteListener.onComplete();
      is.close();
      cursor.close();
    } catch (NullPointerException | IOException e) {
      if (cursor != null) {
        cursor.close();
      }
      encodedString = "";
      ext = "";
      Constants.logData(TAG, "Exception => " + e.getLocalizedMessage());
    }
  }

  /**
   * Rotates the decoded photo to match its EXIF orientation for 90, 180 and 270 degrees. Any other
   * value, including mirrored ones, goes through a 0-degree rotation, which makes a copy. If EXIF
   * cannot be read, the bitmap is returned as decoded.
   */
  private Bitmap getRotationFixed(String currentPhotoPath) {
    Bitmap bmp = BitmapFactory.decodeFile(currentPhotoPath);
    try {
      final ExifInterface exif = new ExifInterface(currentPhotoPath);
      final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_UNDEFINED);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_180:
          bmp = rotateImage(bmp, 180);
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          bmp = rotateImage(bmp, 270);
          break;
        case ExifInterface.ORIENTATION_ROTATE_90:
          bmp = rotateImage(bmp, 90);
          break;
        default:
          bmp = rotateImage(bmp, 0);
          break;
      }
    } catch (IOException e) {
      e.printStackTrace();
      Constants.logData(TAG, "getRotationFixed: " + e.getLocalizedMessage());
    }
    return bmp;
  }

  @NonNull
  private Bitmap rotateImage(Bitmap source, int angle) {
    final Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    // Builds a new bitmap of the full source rotated by the matrix, with filtering on to smooth
    // the resampled pixels.
    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
  }
}
