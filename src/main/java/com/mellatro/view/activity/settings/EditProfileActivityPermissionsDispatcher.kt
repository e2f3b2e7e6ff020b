/*
 * Gates camera and gallery access on runtime permissions. Each entry point runs its action at once
 * if every listed permission is already held, and otherwise asks for the permissions under its own
 * request code. The activity must pass permission results to onRequestPermissionsResult, which
 * matches the code and then runs either the action or the matching denial handler.
 */
@file:JvmName("EditProfileActivityPermissionsDispatcher")

package com.mellatro.view.activity.settings

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Camera access needs both camera and storage-write permissions, while gallery access needs only
 * storage write.
 */
private val PERMISSION_ACCESSCAMERA = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE" )
private val PERMISSION_ACCESSGALLERY = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE" )

/**
 * Codes 4 and 5 must stay distinct so that each result maps back to the right action.
 */
private const val REQUEST_ACCESSCAMERA = 4

private const val REQUEST_ACCESSGALLERY = 5

fun EditProfileActivity.accessCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ACCESSCAMERA)) {
        accessCamera()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ACCESSCAMERA, REQUEST_ACCESSCAMERA)
    }
}

fun EditProfileActivity.accessGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ACCESSGALLERY)) {
        accessGallery()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ACCESSGALLERY, REQUEST_ACCESSGALLERY)
    }
}



/**
 * Any request code other than these two is ignored, and a single denied permission is enough to
 * route to the denial handler.
 */
fun EditProfileActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ACCESSCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessCamera()
            } else {
                deniedCameraPermission()
            }
        }
        REQUEST_ACCESSGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessGallery()
            } else {
                deniedGalleryPermission()
            }
        }
    }
}
