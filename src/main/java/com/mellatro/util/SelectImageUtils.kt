/*
 * Shows a chooser for picking or taking a photo and reacts to a denied gallery or camera
 * permission. The chooser reports its result only through SelectPictureListener. Each denial
 * handler shows a short toast when the system says a rationale should be shown, and otherwise a
 * Notice alert whose OK calls StorageUtils.accessSetting.
 */
package com.mellatro.util

import android.Manifest
import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mellatro.R
import com.mellatro.view.widget.dialog.Notice
import permissions.dispatcher.PermissionUtils

object SelectImageUtils {

    @JvmStatic
    fun showSelectPictureDialog(activity: Activity, selectPictureListener: SelectPictureListener) {
        val builder = AlertDialog.Builder(activity)
        builder
                .setTitle(R.string.select_photo)
                .setItems(R.array.select_photo_items) { dialog, which ->
                    when (which) {
                        // Positions must match the order of R.array.select_photo_items, where 0 is
                        // gallery and 1 is take photo, and any other index reports nothing.
                        0 -> selectPictureListener.onOptionSelected(SelectPictureCode.SELECT_GALLERY)
                        1 -> selectPictureListener.onOptionSelected(SelectPictureCode.SELECT_TAKE_PHOTO)
                    }
                }
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    selectPictureListener.onOptionSelected(SelectPictureCode.SELECT_CANCEL)
                }
        // Closing the dialog without tapping an item or the cancel button, such as with the back
        // key, leaves the listener uncalled.
        builder.show()
    }

    enum class SelectPictureCode {
        SELECT_GALLERY,
        SELECT_TAKE_PHOTO,
        SELECT_CANCEL
    }

    fun showdeniedGalleryPermission(activity: Activity) {
        // The rationale check is false both before any request and after a denial the user asked
        // not to repeat, so those cases get the alert.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, activity.getString(R.string.failed_to_invoke_gallery), Toast.LENGTH_SHORT).show()
        } else {
            Notice.alert(activity, activity.getString(R.string.failed_to_invoke_gallery_title), activity.getString(R.string.failed_to_invoke_gallery), object : Notice.ConfirmCallback {
                override fun ok() {
                    StorageUtils.accessSetting(activity)
                }

                // Cancel takes no action.
                override fun cancel() {

                }
            })
        }
    }

    fun showDeniedCameraPermission(activity: Activity) {
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            Toast.makeText(activity, activity.getString(R.string.failed_to_invoke_camera), Toast.LENGTH_SHORT).show()
        } else {
            Notice.alert(activity, activity.getString(R.string.failed_to_invoke_camera_title), activity.getString(R.string.failed_to_invoke_camera), object : Notice.ConfirmCallback {
                override fun ok() {
                    StorageUtils.accessSetting(activity)
                }

                override fun cancel() {

                }
            })
        }
    }

    interface SelectPictureListener {
        fun onOptionSelected(option: SelectPictureCode)
    }
}
