// Stand-in for CropImage (com.theartofdev.edmodo:android-image-cropper): starts CropImageActivity
// for an image and reads the cropped image's Uri from the result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  private CropImage() {
  }

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  /** The result that CropImageActivity sent back, or null for no result. */
  public static ActivityResult getActivityResult(Intent data) {
    // The Uri comes from the intent's data here, while CropImage reads a parcelable ActivityResult
    // extra that also carries any error.
    return data == null ? null : new ActivityResult(data.getData());
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    /** The cropped image, a JPEG file in the app's cache. */
    public Uri getUri() {
      return uri;
    }
  }

  public static final class ActivityBuilder {
    private final Intent options = new Intent();

    ActivityBuilder(Uri uri) {
      options.setData(uri);
    }

    /**
     * The guidelines are ignored here, while CropImage passes them on for its crop view to draw.
     */
    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
      return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
      options.putExtra(CropImageActivity.FIX_ASPECT_RATIO, fixAspectRatio);
      return this;
    }

    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
      options.putExtra(CropImageActivity.ASPECT_X, aspectRatioX).putExtra(CropImageActivity.ASPECT_Y, aspectRatioY);
      return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions sizeOptions) {
      options.putExtra(CropImageActivity.WIDTH, width).putExtra(CropImageActivity.HEIGHT, height)
          .putExtra(CropImageActivity.SIZE_OPTIONS, sizeOptions);
      return this;
    }

    private Intent intent(Context context) {
      return new Intent(options).setClass(context, CropImageActivity.class);
    }

    public void start(Activity activity) {
      activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    public void start(Context context, Fragment fragment) {
      fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }
}
