// Stand-in for CropImageView's options (com.theartofdev.edmodo:android-image-cropper): the
// guideline and output size settings that CropImage.activity() takes.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
  private CropImageView() {
  }

  /** Whether the crop frame shows guidelines; this stand-in crops without showing a frame. */
  public enum Guidelines { OFF, ON }

  /** NONE keeps the cropped size; RESIZE_INSIDE shrinks the output to fit the requested size. */
  public enum RequestSizeOptions { NONE, RESIZE_INSIDE }
}
