/*
 * Runs the profile image flow for icons and covers. A gallery pick or camera capture supplies a
 * source image, and crop starts a CropImage activity with a fixed aspect ratio and size chosen by
 * the process. When the crop result comes back, handleCroppedImage reads the cropped file into
 * bytes and sends them to SelfLogic. The caller's listener gets the bytes only when that upload
 * succeeds. The same ImageSelectProcesses value must be passed at both stages, because it picks
 * both the crop size and the upload call.
 */
package com.mellatro.logic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mellatro.R
import com.mellatro.constants.Constants
import com.mellatro.core.Size
import com.mellatro.util.StorageUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.settings.ImageSelectProcesses
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import org.apache.commons.io.FileUtils

object SelfPicturesIntentLogic {
    fun handleCroppedImage(
        data: Intent,
        process: ImageSelectProcesses,
        context: ActivityBase,
        listener: LogicListener<ByteArray>
    ) {
        // getActivityResult pulls the crop result out of the returned intent, and its uri points
        // at the cropped image file.
        val result = CropImage.getActivityResult(data)
        updateImage(result.uri, process, context, listener)
    }

    fun handleSelectGallery(
        data: Intent,
        context: ActivityBase,
        process: ImageSelectProcesses
    ) {
        // A null file and an error both end in the same fail_get_picture alert.
        StorageUtils.selectGalleryPicture(
            context,
            data,
            object : StorageUtils.GalleryAccessListener {
                override fun complete(file: File?) {
                    if (file != null) {
                        crop(context, file, process)
                    } else {
                        notifyFailSelectImage(context, R.string.fail_get_picture)
                    }
                }

                override fun error() {
                    notifyFailSelectImage(context, R.string.fail_get_picture)
                }
            }
        )
    }

    fun handleTakePicture(
        context: ActivityBase,
        data: Intent?,
        process: ImageSelectProcesses,
        captureFile: Uri?
    ) {
        // The URI in the result intent is used first, and the captureFile URI is used only when
        // the intent or its data is null.
        val target = data?.data ?: captureFile
        if (target != null) {
            crop(context, target, process)
        } else {
            Notice.alert(context, R.string.fail_take_picture)
        }
    }

    private fun updateImage(
        file: Uri?,
        process: ImageSelectProcesses,
        context: ActivityBase,
        listener: LogicListener<ByteArray>
    ) {
        // A missing URI or a URI with no path returns without calling the listener or showing any
        // notice.
        val filePath = file ?: return
        val imageBytes = readFile(filePath.path ?: return) ?: return

        // Only the icon and cover processes upload, and any other process ends without a callback.
        when (process) {
            ImageSelectProcesses.SELECT_PROFILE_ICON -> putSelfIcon(imageBytes, context, listener)
            ImageSelectProcesses.SELECT_PROFILE_COVER -> putSelfCover(imageBytes, context, listener)
            else -> {}
        }
    }

    private fun putSelfIcon(
        imageBytes: ByteArray,
        context: ActivityBase,
        listener: LogicListener<ByteArray>
    ) {
        // The indicator is shown before putCover is called, and the finally block dismisses it as
        // soon as putCover returns.
        val progressDialog = LoadingIndicator.show(context, context.getString(R.string.updating))
        try {
            SelfLogic.getInstance().putCover(
                imageBytes,
                object : LogicListener<Void> {
                    override fun onSuccess(result: Void?) {
                        listener.onSuccess(imageBytes)
                    }

                    override fun onFailure(e: Throwable?, result: Void?) {
                        // The listener is never told about failures, and once the activity is no
                        // longer created, even the network error notice is skipped.
                        if (!context.isCreated) {
                            return
                        }
                        Notice.networkError(context)
                    }
                }
            )
        } catch (e: IOException) {
            // An IOException is rethrown unchecked, and the finally block still dismisses the
            // indicator first.
            throw RuntimeException(e)
        } finally {
            progressDialog?.dismiss()
        }
    }

    private fun putSelfCover(
        imageBytes: ByteArray,
        context: ActivityBase,
        listener: LogicListener<ByteArray>
    ) {
        val progressDialog = LoadingIndicator.show(context, context.getString(R.string.updating))
        try {
            val coverListener = object : LogicListener<Void> {
                override fun onSuccess(result: Void?) {
                    listener.onSuccess(imageBytes)
                }

                override fun onFailure(e: Throwable, result: Void?) {
                    if (!context.isCreated) {
                        return
                    }
                    Notice.networkError(context)
                }
            }
            SelfLogic.getInstance().putProfileCover(imageBytes, coverListener)
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            progressDialog?.dismiss()
        }
    }

    @Throws(IOException::class)
    private fun readFile(path: String): ByteArray {
        val target = File(path)
        return FileUtils.readFileToByteArray(target)
    }

    private fun crop(context: ActivityBase, target: File, process: ImageSelectProcesses) {
        crop(context, Uri.fromFile(target), process)
    }

    private fun crop(context: ActivityBase, targetUri: Uri, process: ImageSelectProcesses?) {
        val cropSize = cropSize(process)
        // A null or unknown process has no crop size, so the user gets the fail_get_picture alert
        // instead of a crop screen.
        if (cropSize == null) {
            notifyFailSelectImage(context, R.string.fail_get_picture)
            return
        }

        // The aspect ratio is locked to the target width:height, and RESIZE_INSIDE scales the
        // output to fit inside those dimensions. The result is delivered back to this activity's
        // onActivityResult.
        CropImage.activity(targetUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(true)
            .setAspectRatio(cropSize.width, cropSize.height)
            .setRequestedSize(cropSize.width, cropSize.height, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
            .start(context as Activity)
    }

    private fun cropSize(process: ImageSelectProcesses?): Size? {
        return when (process) {
            ImageSelectProcesses.SELECT_PROFILE_ICON -> Constants.PROFILE_ICON
            ImageSelectProcesses.SELECT_PROFILE_COVER -> Constants.PROFILE_COVER
            else -> null
        }
    }

    private fun notifyFailSelectImage(context: ActivityBase, messageId: Int) {
        Notice.alert(context, messageId)
    }
}
