/** Stand-in for Android-Image-Cropper's crop screen (no registry serves it): crops the centred area of the requested aspect ratio and returns it, without a screen. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class CropImageActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Uri out = crop(in.getData(), in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0), in.getParcelableExtra(CropImage.EXTRA_OUTPUT));
            setResult(RESULT_OK, new Intent().setData(out));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY, Uri out) throws IOException {
        ContentResolver resolver = getContentResolver();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(source)) {
            BitmapFactory.decodeStream(is, null, opts);
        }
        opts.inJustDecodeBounds = false;
        while (Math.max(opts.outWidth, opts.outHeight) / Math.max(opts.inSampleSize, 1) > MAX_SIDE) {
            opts.inSampleSize = Math.max(opts.inSampleSize, 1) * 2;
        }
        Bitmap bitmap;
        try (InputStream is = resolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        }
        if (bitmap == null) throw new IOException("Cannot decode image " + source);
        int degrees;
        try (InputStream is = resolver.openInputStream(source)) {
            degrees = new ExifInterface(is).getRotationDegrees();
        }
        // The ratio applies to the upright image, so a quarter-turned bitmap takes it swapped.
        boolean turned = degrees % 180 != 0;
        int ratioX = turned ? aspectY : aspectX, ratioY = turned ? aspectX : aspectY;
        int w = bitmap.getWidth(), h = bitmap.getHeight(), cw = w, ch = h;
        // Unlike the library, where the user drags the crop window, the crop is fixed at the
        // centre: a 4000x3000 bitmap with ratio 1:1 gives cw 3000 and ch 3000, starting at x 500.
        // A ratio of zero on either side keeps the whole image.
        if (ratioX > 0 && ratioY > 0) {
            if ((long) w * ratioY > (long) h * ratioX) cw = Math.max(1, h * ratioX / ratioY);
            else ch = Math.max(1, w * ratioY / ratioX);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
        if (out == null) out = Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
        boolean png = String.valueOf(out.getLastPathSegment()).toLowerCase(Locale.ROOT).endsWith(".png");
        try (OutputStream os = resolver.openOutputStream(out)) {
            if (os == null) throw new IOException("Cannot write " + out);
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
