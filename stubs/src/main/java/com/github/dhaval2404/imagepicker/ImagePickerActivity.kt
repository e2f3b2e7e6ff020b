// Stand-in for ImagePicker's activity (com.github.dhaval2404:imagepicker): asks the gallery or the
// camera for an image and returns its Uri as the result's data. A taken picture is the camera's
// preview bitmap, saved as a JPEG; a gallery image past the maximum size is saved scaled down.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        // With no camera extra, this stub always opens the gallery, while the library, given
        // neither galleryOnly nor cameraOnly, asks the user to choose between camera and gallery.
        val request = if (intent.getBooleanExtra(CAMERA, false)) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        }
        startActivityForResult(request, 0)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = if (resultCode != RESULT_OK || data == null) null else runCatching {
            val photo = data.extras?.get("data") as? Bitmap
            // This stub saves a camera picture at its own size and ignores maxResultSize for it,
            // while the library applies the maximum size to camera images as well.
            if (photo != null) save(photo, File(intent.getStringExtra(SAVE_DIR) ?: cacheDir.path)) else fit(data.data!!)
        }.getOrNull()
        setResult(if (uri == null) RESULT_CANCELED else RESULT_OK, Intent().setData(uri))
        finish()
    }

    private fun fit(uri: Uri): Uri {
        val maxWidth = intent.getIntExtra(MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(MAX_HEIGHT, 0)
        if (maxWidth <= 0 || maxHeight <= 0) return uri
        val image = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) } ?: return uri
        if (image.width <= maxWidth && image.height <= maxHeight) return uri
        val scale = minOf(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height)
        val width = maxOf(1, (image.width * scale).toInt())
        val height = maxOf(1, (image.height * scale).toInt())
        return save(Bitmap.createScaledBitmap(image, width, height, true), cacheDir)
    }

    private fun save(image: Bitmap, dir: File): Uri {
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    internal companion object {
        const val CAMERA = "camera"
        const val MAX_WIDTH = "maxWidth"
        const val MAX_HEIGHT = "maxHeight"
        const val SAVE_DIR = "saveDir"
    }
}
