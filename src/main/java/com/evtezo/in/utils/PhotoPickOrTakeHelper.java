/*
 * Lets an Activity or Fragment take a photo with the camera or pick an image through a content
 * picker, optionally crop it, and hands back the name, extension, source URI and a Base64 string
 * of a rotated, downscaled, recompressed copy. The Builder setters and build() write static
 * fields, so the settings and the callback are shared by every instance. The host must forward its
 * onRequestPermissionsResult and onActivityResult calls here. A full permission grant re-runs
 * openCamera or openExplorer, and onActivityResult sends camera, picker and cropper results either
 * to openCropper or straight to getResult. The camera result relies on the photoURI that
 * openCamera stored, so the same instance must receive it.
 */
package com.evtezo.in.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * An instance keeps both host references, but one of them is null. Every branch picks the host
 * through the static isActivity flag, not by testing which reference is set.
 */
public class PhotoPickOrTakeHelper {

    private static final String TAG = "PhotoPickOrTakeHelper";
    /**
     * These are the request codes of the camera and picker launches. They are also the codes
     * passed to the permission callbacks, so the host can tell which action was refused.
     */
    public static int RC_OPEN_CAMERA = 1111;
    public static int RC_OPEN_EXPLORER = 2222;
    /**
     * These codes tag the permission dialogs, and onRequestPermissionsResult matches them to
     * decide which open method to retry.
     */
    private final int RC_CAMERA_WRITE_STORAGE_PERMISSION = 1010;
    private final int RC_READ_EXTERNAL_STORAGE_PERMISSION = 2020;
    /**
     * This flag is static and set by the most recent Builder constructor, so it decides the
     * Activity-or-Fragment branch for every existing instance.
     */
    private static boolean isActivity = false;
    private final Activity act;
    private final Fragment frag;
    /**
     * The callback stored by build(). onFailure raised inside getResult and openCropper, and both
     * permission callbacks, use this one rather than the helper passed to onActivityResult.
     */
    private static OnResultHelper helper;
    private final Context ctx;
    /**
     * This is the content URI of the file that the camera writes into. It is set in openCamera and
     * read back when RC_OPEN_CAMERA returns RESULT_OK.
     */
    private Uri photoURI;
    private String currentPhotoPath = "";
    private static boolean enableCropper = false;
    private static Pair<Integer, Integer> cropperAspectRatio = Pair.create(1, 1);
    private static CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    private static boolean enableMultiSelect = false;
    /**
     * The permissions requested before the camera opens on API 32 and below. They must match the
     * checks in isAnyPermissionMissing for that range, or the request loop never settles.
     */
    private final String[] camPerms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * The camera set for API 33 and up, where the READ_MEDIA_* permissions take the place of
     * storage write.
     */
    private final String[] camPerms13 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * These are the maximum output widths in pixels. Portrait and square images use the portrait
     * value and wider images use the landscape one, and images already narrower keep their size.
     */
    private static int portraitWidthThreshold = 800;
    private static int landscapeWidthThreshold = 800;

    /**
     * Each setter writes its static field at once, so a value takes effect when set, not at
     * build(), and stays for later helpers too.
     */
    public static class Builder {

        private Activity activity;
        private Fragment frag;

        public Builder(Activity act) {
            isActivity = true;
            this.activity = act;
        }

        public Builder(Fragment fragment) {
            isActivity = false;
            this.frag = fragment;
        }

        public Builder setPortraitWidth(@Px int px) {
            portraitWidthThreshold = px;
            return this;
        }

        public Builder setLandscapeWidth(@Px int px) {
            landscapeWidthThreshold = px;
            return this;
        }

        public Builder setEnableCropper(boolean b) {
            enableCropper = b;
            return this;
        }

        public Builder setEnableMultiSelect(boolean b) {
            enableMultiSelect = b;
            return this;
        }

        public Builder setCropperAspectRatio(int x, int y) {
            cropperAspectRatio = Pair.create(x, y);
            return this;
        }

        public Builder setCropShape(CropImageView.CropShape cropShape) {
            PhotoPickOrTakeHelper.cropShape = cropShape;
            return this;
        }

        /**
         * Stores the callback statically and builds the helper from whichever host the chosen
         * constructor filled.
         */
        public PhotoPickOrTakeHelper build(OnResultHelper onResultHelper) {
            helper = onResultHelper;
            return new PhotoPickOrTakeHelper(activity, frag);
        }
    }

    /**
     * For a Fragment host, ctx comes from getContext(), which is null unless the fragment is
     * attached, so build only after attachment.
     */
    private PhotoPickOrTakeHelper(Activity act, Fragment fragment) {
        this.act = act;
        this.frag = fragment;
        ctx = isActivity ? act : fragment.getContext();
    }

    /**
     * Returns true when at least one needed permission is missing. Up to API 32 this means storage
     * write and camera; from API 33 it means camera plus the three media permissions.
     */
    private boolean isAnyPermissionMissing() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            return ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns true if the permission is already granted, or if the system would show a rationale.
     * A false rationale after a denial means the user chose not to be asked again, and that steers
     * onRequestPermissionsResult to onNeverAskPermissionChecked.
     */
    private boolean canAskAgain(String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
                || (isActivity ? act : frag.getActivity()).shouldShowRequestPermissionRationale(permission);
    }

    /**
     * When permissions are missing, this only requests them and returns. The camera then opens
     * from onRequestPermissionsResult once every result is granted.
     */
    public void openCamera() {
        if (isAnyPermissionMissing()) {
            if (isActivity)
                act.requestPermissions(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ? camPerms :camPerms13, RC_CAMERA_WRITE_STORAGE_PERMISSION);
            else
                frag.requestPermissions(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ? camPerms :camPerms13, RC_CAMERA_WRITE_STORAGE_PERMISSION);
        } else {
            // If file creation fails, photoFile stays null and the branch below only logs, so no
            // callback reaches the host.
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                Constants.logData("createFile", "" + ex.getLocalizedMessage());
            }

            if (photoFile != null) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The authority is the app's package name, so a FileProvider with exactly that
                // authority must be declared to cover the files dir.
                photoURI = FileProvider.getUriForFile(ctx, ctx.getPackageName(), photoFile);
                Constants.logData("photoUri", photoURI + "");
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Grants read access on the output URI to the app's own package as well as setting
                // the flag on the intent.
                ctx.grantUriPermission(ctx.getPackageName(), photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isActivity)
                    act.startActivityForResult(cameraIntent, RC_OPEN_CAMERA);
                else
                    frag.startActivityForResult(cameraIntent, RC_OPEN_CAMERA);
            } else {
                Constants.logData(TAG, "openCamera: photoFile is null");
            }
        }
    }

    /**
     * Makes an empty .jpg in the app's internal files dir. createTempFile inserts a generated
     * unique part between the timestamp prefix and the suffix, so two calls within the same second
     * still get distinct files.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = new File((isActivity ? act : frag.getContext()).getFilesDir(), "");
        if (!storageDir.exists()) {
            if (storageDir.mkdirs())
                Constants.logData(TAG, "createImageFile: Directory created successfully => " + storageDir.getPath());
            else
                Constants.logData(TAG, "createImageFile: Could not make directory => " + storageDir.getPath());
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * READ_EXTERNAL_STORAGE is checked only up to API 32. From API 33 the picker opens without any
     * permission check.
     */
    public void openExplorer() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isActivity)
                act.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_READ_EXTERNAL_STORAGE_PERMISSION);
            else
                frag.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_READ_EXTERNAL_STORAGE_PERMISSION);
        }else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // These MIME types narrow the picker to the four formats that getResult knows how to
            // recompress.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpg", "image/jpeg", "image/webp"});
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (isActivity) {
                act.startActivityForResult(intent, RC_OPEN_EXPLORER);
            } else {
                frag.startActivityForResult(intent, RC_OPEN_EXPLORER);
            }
        }
    }

    /**
     * Any entry that is not granted counts as a denial. An empty grantResults array leaves the
     * flag false, so the open method runs again and checks permissions itself.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            Constants.logData(TAG, "onRequestPermissionsResult: requestCode => " + requestCode + ", results => " + grantResults[i]);
        }

        if (requestCode == RC_READ_EXTERNAL_STORAGE_PERMISSION) {
            boolean isPermissionDenied = false;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    isPermissionDenied = true;
                    break;
                }
            }
            if (!isPermissionDenied) {
                openExplorer();
                return;
            }
            // If a rationale can still be shown, the host gets onPermissionDenied. Otherwise it
            // gets onNeverAskPermissionChecked, and both carry RC_OPEN_EXPLORER.
            boolean shouldShowRequestPermission = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ? (isActivity ? act : frag.getActivity()).shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) :
                    ((isActivity ? act : frag.getActivity()).shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) &&
                    (isActivity ? act : frag.getActivity()).shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)&&
                    (isActivity ? act : frag.getActivity()).shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO));
            if (shouldShowRequestPermission) {
                helper.onPermissionDenied(RC_OPEN_EXPLORER);
            } else {
                helper.onNeverAskPermissionChecked(RC_OPEN_EXPLORER);
            }
        }
        if (requestCode == RC_CAMERA_WRITE_STORAGE_PERMISSION) {
            boolean isPermissionDenied = false;
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    isPermissionDenied = true;
                    break;
                }
            }
            if (!isPermissionDenied) {
                openCamera();
                return;
            }
            // Permissions already granted pass canAskAgain, so only the denied ones decide the
            // outcome. For example, camera granted and storage denied with never-ask gives true &&
            // false, which calls onNeverAskPermissionChecked(RC_OPEN_CAMERA).
            boolean shouldShowRequestPermission = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ? (canAskAgain(Manifest.permission.CAMERA) &&
                    canAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)) :
                   ( canAskAgain(Manifest.permission.CAMERA) &&
                    canAskAgain(Manifest.permission.READ_MEDIA_IMAGES)&&
                     canAskAgain(Manifest.permission.READ_MEDIA_AUDIO)&&
                     canAskAgain(Manifest.permission.READ_MEDIA_AUDIO));

            if (shouldShowRequestPermission) {
                helper.onPermissionDenied(RC_OPEN_CAMERA);
            } else {
                helper.onNeverAskPermissionChecked(RC_OPEN_CAMERA);
            }
        }
    }

    /**
     * onSuccess goes to the helper passed in here, but onFailure raised inside getResult or
     * openCropper goes to the one given to build(), and a getResult that failed gives no
     * onSuccess. A result code other than RESULT_OK or the cropper error code, such as a cancelled
     * camera or picker, calls no callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnResultHelper helper) {
        Constants.logData(TAG, "onActivityResult: ResultCode => " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // The three request codes are distinct, so at most one of these blocks runs for a
            // given result.
            if (requestCode == RC_OPEN_CAMERA) {
                if (enableCropper) {
                    openCropper(photoURI);
                } else {
                    Result picked = getResult(photoURI);
                    if (picked != null) helper.onSuccess(picked);
                }
            }
            if (requestCode == RC_OPEN_EXPLORER) {
                // A picker result with null data or no data URI is only logged, and the host gets
                // no callback.
                if (data != null) {
                    if (data.getData() != null) {
                        if (enableCropper) {
                            Constants.logData(TAG, "onActivityResult: explorer uri => " + data.getData().toString());
                            openCropper(data.getData());
                        } else {
                            Result picked = getResult(data.getData());
                            if (picked != null) helper.onSuccess(picked);
                        }
                    } else {
                        Constants.logData(TAG, "onActivityResult: data.getData() = null");
                    }
                }
            }
            // The cropper's result URI is the output URI that openCropper chose, a file in the
            // app's files dir.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                Constants.logData(TAG, "onActivityResult: Cropper Uri => " + resultUri.toString());

                Result picked = getResult(resultUri);
                if (picked != null) helper.onSuccess(picked);
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Exception error = result.getError();
            Constants.logData(TAG, "onActivityResult: " + error.getLocalizedMessage());
            helper.onFailure();
        }


    }

    /**
     * The crop output goes to a new temp file served through the same FileProvider. The cropper
     * library then returns its result to the host under CROP_IMAGE_ACTIVITY_REQUEST_CODE, which
     * onActivityResult handles. Aspect ratio and shape come from the static Builder values.
     */
    public void openCropper(Uri uri) {
        try {
            File photoFile = createImageFile();
            Uri out = FileProvider.getUriForFile(ctx, ctx.getPackageName(), photoFile);
            if (isActivity) {
                CropImage.activity(uri)
                        .setAllowFlipping(true)
                        .setAutoZoomEnabled(true)
                        .setAspectRatio(cropperAspectRatio.first, cropperAspectRatio.second)
                        .setAllowRotation(true)
                        .setOutputUri(out)
                        .setCropShape(cropShape)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(act);
            } else {
                CropImage.activity(uri)
                        .setAllowFlipping(true)
                        .setAutoZoomEnabled(true)
                        .setAspectRatio(cropperAspectRatio.first, cropperAspectRatio.second)
                        .setAllowRotation(true)
                        .setOutputUri(out)
                        .setCropShape(cropShape)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(ctx, frag);
            }
        } catch (IOException ex) {
            // If the output file can't be created, the cropper never starts and the stored
            // callback reports failure.
            helper.onFailure();
            ex.printStackTrace();
            Constants.logData("createFile", "" + ex.getLocalizedMessage());
        }
    }

    /**
     * Queries the provider for size and display name, then copies the stream into the cache dir.
     * It decodes the copy with its EXIF rotation applied, scales to the width limits, recompresses
     * by extension and Base64-encodes the bytes. It returns null after any IOException,
     * NullPointerException or StringIndexOutOfBoundsException, such as a null cursor or an
     * undecodable file.
     */
    private Result getResult(Uri uri) {
        Result result = new Result();
        result.setUri(uri);
        InputStream inputStream = null;
        FileOutputStream fos = null;
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(uri, null, null, null, null);
            Objects.requireNonNull(cursor).moveToFirst();
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            // This is the DISPLAY_NAME column, the provider's file name with its extension, not a
            // MIME type.
            int mimeTypeIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int fileSize = cursor.getInt(sizeIndex);
            String fileName = cursor.getString(mimeTypeIndex);
            cursor.close();
            Constants.logData(TAG, "getResult: fileName = " + fileName);
            // The name splits at its last dot, so "photo.v2.jpeg" gives name "photo.v2" and
            // extension ".jpeg". A name with no dot makes lastIndexOf return -1, substring throws,
            // and getResult returns null.
            String ext = fileName.substring(fileName.lastIndexOf("."));
            result.setImageExtension(ext);
            result.setImageName(fileName.substring(0, fileName.lastIndexOf(".")));
            inputStream = ctx.getContentResolver().openInputStream(uri);
            // Only the last path segment of the provider's name is used, so the copy stays in the cache dir
            File file = new File(ctx.getCacheDir().getAbsolutePath() + "/" + new File(fileName).getName());
            fos = new FileOutputStream(file);
            // The provider may report no size; copy in chunks of at most a fixed chunk size
            final byte[] buf = new byte[fileSize > 0 ? Math.min(fileSize, 8192) : 8192];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }

            inputStream.close();
            fos.close();

            String filePath = file.getAbsolutePath();
            Constants.logData(TAG, "getResult: filePath => " + filePath);
            // This names the same cache copy. It is deleted only after encoding succeeds.
            File fileToDelete = new File(filePath);

            Bitmap bmp0 = getRotationFixed(filePath);
            int width = bmp0.getWidth();
            int height = bmp0.getHeight();
            // Heights scale in proportion, with integer division truncating. For example,
            // 3000x4000 portrait at threshold 800 gives 800 x (800*4000/3000) = 800x1066, and
            // 4000x3000 landscape gives 800x600.
            if (width < height) {
                if (width > portraitWidthThreshold) {
                    width = portraitWidthThreshold;
                    height = (portraitWidthThreshold * bmp0.getHeight() / bmp0.getWidth());
                }
            } else if (width == height) {
                if (width > portraitWidthThreshold) {
                    width = portraitWidthThreshold;
                    height = width;
                }
            } else {
                if (width > landscapeWidthThreshold) {
                    width = landscapeWidthThreshold;
                    height = (landscapeWidthThreshold * bmp0.getHeight() / bmp0.getWidth());
                }
            }

            // With filter false the scaling samples the nearest pixels and does no smoothing.
            Bitmap bmp = Bitmap.createScaledBitmap(bmp0, width, height, false);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // PNG is lossless and ignores the quality value of 70; JPEG and WEBP use it.
            if (ext.equalsIgnoreCase(".png"))
                bmp.compress(Bitmap.CompressFormat.PNG, 70, baos);
            // The extension match ignores case, so ".JPG" works. An extension outside the four
            // leaves baos empty, and the encoded string becomes "".
            if (ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".jpeg"))
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            if (ext.equalsIgnoreCase(".webp"))
                bmp.compress(Bitmap.CompressFormat.WEBP, 70, baos);
            byte[] byteArrayImage = baos.toByteArray();

            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            result.setEncodedString(Base64.encodeToString(byteArrayImage, Base64.NO_WRAP));
            Constants.logData(TAG, "getResult: resolution => " + bmp.getWidth() + "x" + bmp.getHeight());
            // Megabytes here are decimal, 1000*1000 bytes.
            Constants.logData(TAG, "getResult: Image size => " + String.format(Locale.getDefault(), "%.2f MB", byteArrayImage.length / (1000 * 1000f)));
            // The Result keeps the source URI, not this cache copy, so deleting the copy loses
            // nothing the caller holds.
            if (fileToDelete.delete()) {
                Constants.logData(TAG, "getResult: file deleted successfully.");
            }
        } catch (IOException | NullPointerException | StringIndexOutOfBoundsException e) {
            result = null;
            helper.onFailure();
            e.printStackTrace();
            Constants.logData(TAG, "getResult: " + e);
        } finally {
            // The cursor is closed here only when an exception skipped the close made right after
            // the query.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ignored) {
            }
        }

        return result;
    }

    /**
     * Decodes the whole file at full resolution before any scaling. If ExifInterface can't read
     * the file, the bitmap comes back unrotated.
     */
    private Bitmap getRotationFixed(String fullPath) {
        Bitmap bmp = BitmapFactory.decodeFile(fullPath);
        try {
            ExifInterface exif = new ExifInterface(fullPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bmp = rotateImage(bmp, 270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmp = rotateImage(bmp, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bmp = rotateImage(bmp, 90);
                    break;
                // Undefined orientation and the flip or transpose orientations all land here with
                // a 0 degree turn, so mirrored images are not flipped.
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

    /**
     * A null source, from a file that BitmapFactory could not decode, throws a
     * NullPointerException here, and getResult's catch handles it.
     */
    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * This holds what getResult gathered. Name and extension come from the provider's display
     * name, the URI is the camera, picker or cropper source, and the encoded string is the
     * recompressed image.
     */
    public static class Result {
        private String imageName = "", imageExtension = "", encodedString = "";
        private Uri uri = null;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageExtension() {
            return imageExtension;
        }

        public void setImageExtension(String imageExtension) {
            this.imageExtension = imageExtension;
        }

        public String getEncodedString() {
            return encodedString;
        }

        public void setEncodedString(String encodedString) {
            this.encodedString = encodedString;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * The int passed to both permission callbacks is RC_OPEN_CAMERA or RC_OPEN_EXPLORER, never the
     * permission request code.
     */
    public interface OnResultHelper {
        void onSuccess(Result result);

        void onFailure();

        void onPermissionDenied(int resultCode);

        void onNeverAskPermissionChecked(int resultCode);
    }
}
