/*
 * Gates the account fragment's camera and gallery actions behind Android runtime permissions, as
 * extension functions on AccountPageFragment. Each WithPermissionCheck call runs its action at
 * once when every listed permission is already held; otherwise it asks the fragment to request
 * them under that action's request code. The fragment must forward its permission result to
 * onRequestPermissionsResult here, which uses the code to pick the action or its denial handler.
 */
@file:JvmName("AccountPageFragmentPermissionsDispatcher")

package com.mellatro.account

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ACCESSCAMERA = 0

private val PERMISSION_ACCESSCAMERA = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

fun AccountPageFragment.accessCameraWithPermissionCheck() {
    val permissionCheck_AccessCamera = PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ACCESSCAMERA)
    if (permissionCheck_AccessCamera) {
        accessCamera()
    } else {
        requestPermissions(PERMISSION_ACCESSCAMERA, REQUEST_ACCESSCAMERA)
    }
}

fun AccountPageFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any request code other than the two defined here is ignored without a callback.
    when (requestCode) {
        REQUEST_ACCESSCAMERA -> {
            // Runs the action only if the grant results all count as granted; otherwise the denial
            // handler runs.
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

private const val REQUEST_ACCESSGALLERY = 1

private val PERMISSION_ACCESSGALLERY = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun AccountPageFragment.accessGalleryWithPermissionCheck() {
    val permissionCheck_AccessGallery = PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ACCESSGALLERY)
    if (permissionCheck_AccessGallery) {
        accessGallery()
    } else {
        requestPermissions(PERMISSION_ACCESSGALLERY, REQUEST_ACCESSGALLERY)
    }
}
