// Stand-in for CropImageActivity (com.theartofdev.edmodo:android-image-cropper): crops the given
// image to the centre at the requested aspect ratio, shrinks it to fit the requested size, writes
// it as a JPEG to the cache and returns its Uri. It shows no crop frame to drag.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
  static final String FIX_ASPECT_RATIO = "fixAspectRatio";
  static final String ASPECT_X = "aspectX";
  static final String ASPECT_Y = "aspectY";
  static final String WIDTH = "width";
  static final String HEIGHT = "height";
  static final String SIZE_OPTIONS = "sizeOptions";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      setResult(RESULT_OK, new Intent().setData(crop(getIntent())));
    } catch (IOException | RuntimeException e) {
      // A failed read or decode ends with RESULT_CANCELED and no error in the result here, unlike
      // the library's CropImageActivity, which reports the failure with its own error result code
      // and the exception.
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  private Uri crop(Intent options) throws IOException {
    Bitmap image;
    try (InputStream in = getContentResolver().openInputStream(options.getData())) {
      image = BitmapFactory.decodeStream(in);
    }
    if (image == null) {
      throw new IOException("Not an image: " + options.getData());
    }
    int width = image.getWidth();
    int height = image.getHeight();
    int aspectX = options.getIntExtra(ASPECT_X, 1);
    int aspectY = options.getIntExtra(ASPECT_Y, 1);
    if (options.getBooleanExtra(FIX_ASPECT_RATIO, false)) {
      if ((long) width * aspectY > (long) height * aspectX) {
        width = (int) ((long) height * aspectX / aspectY);
      } else {
        height = (int) ((long) width * aspectY / aspectX);
      }
    }
    Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    int maxWidth = options.getIntExtra(WIDTH, 0);
    int maxHeight = options.getIntExtra(HEIGHT, 0);
    if (options.getSerializableExtra(SIZE_OPTIONS) == CropImageView.RequestSizeOptions.RESIZE_INSIDE
        && maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
      float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
      cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }
    File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return Uri.fromFile(file);
  }
}
