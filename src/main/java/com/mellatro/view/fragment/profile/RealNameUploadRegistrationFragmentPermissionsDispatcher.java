/*
 * Runs the fragment's camera and gallery actions only while their runtime permissions are held.
 * Each WithPermissionCheck method acts at once when it can, and otherwise asks the system with its
 * own request code. onRequestPermissionsResult, forwarded from the fragment, then routes that code
 * to the action or to its denial handler.
 */
package com.mellatro.view.fragment.profile;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class RealNameUploadRegistrationFragmentPermissionsDispatcher {
    private static final int REQUEST_ACCESSCAMERA = 7;

    /**
     * The camera flow needs both CAMERA and WRITE_EXTERNAL_STORAGE, and hasSelfPermissions must
     * find every entry granted.
     */
    private static final String[] PERMISSION_ACCESSCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ACCESSGALLERY = 8;

    private static final String[] PERMISSION_ACCESSGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds static helpers only.
     */
    private RealNameUploadRegistrationFragmentPermissionsDispatcher() {
    }

    static void accessCameraWithPermissionCheck(@NonNull RealNameUploadRegistrationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ACCESSCAMERA)) {
            target.accessCamera();
        } else {
            target.requestPermissions(PERMISSION_ACCESSCAMERA, REQUEST_ACCESSCAMERA);
        }
    }

    static void accessGalleryWithPermissionCheck(@NonNull RealNameUploadRegistrationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ACCESSGALLERY)) {
            target.accessGallery();
        } else {
            target.requestPermissions(PERMISSION_ACCESSGALLERY, REQUEST_ACCESSGALLERY);
        }
    }

    /**
     * verifyPermissions judges all grant results together to pick the action or the denied
     * handler; codes other than 7 and 8 fall to default and are ignored.
     */
    static void onRequestPermissionsResult(@NonNull RealNameUploadRegistrationFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACCESSCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.accessCamera();
                } else {
                    target.deniedCameraPermission();
                }
                break;
            case REQUEST_ACCESSGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.accessGallery();
                } else {
                    target.deniedGalleryPermission();
                }
                break;
            default:
                break;
        }
    }
}
