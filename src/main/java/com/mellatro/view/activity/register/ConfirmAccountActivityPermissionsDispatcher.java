/*
 * Gates camera and gallery access on Android runtime permissions. When every needed permission is
 * already held, the activity's action runs at once; otherwise the system dialog is requested under
 * request code 2 (camera) or 3 (gallery). The activity must forward its permission results to
 * onRequestPermissionsResult, which matches the code and repeats the action if every result was
 * granted.
 */
package com.mellatro.view.activity.register;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ConfirmAccountActivityPermissionsDispatcher {
  private static final int REQUEST_ACCESSCAMERA = 2;

  /**
   * Camera needs both camera and storage write access; the gallery needs only storage write.
   */
  private static final String[] PERMISSION_ACCESSCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACCESSGALLERY = 3;

  private static final String[] PERMISSION_ACCESSGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ConfirmAccountActivityPermissionsDispatcher() {
  }

  static void accessCameraWithPermissionCheck(ConfirmAccountActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACCESSCAMERA)) {
      target.accessCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACCESSCAMERA, REQUEST_ACCESSCAMERA);
    }
  }

  static void accessGalleryWithPermissionCheck(ConfirmAccountActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACCESSGALLERY)) {
      target.accessGallery();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACCESSGALLERY, REQUEST_ACCESSGALLERY);
    }
  }

  static void onRequestPermissionsResult(ConfirmAccountActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACCESSCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.accessCamera();
      }
      break;
        case REQUEST_ACCESSGALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.accessGallery();
        } else {
          // Only the gallery path reports a denial; a denied camera request and unknown codes do
          // nothing.
          target.deniedGalleryPermission();
        }
        break;
      default:
      }
  }
}
