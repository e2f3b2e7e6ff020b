// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker): starts ImagePickerActivity, which
// returns the picked or taken image's Uri as the result's data.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker private constructor(private val fragment: Fragment) {
    private val options = Intent()

    fun galleryOnly() = apply { options.putExtra(ImagePickerActivity.CAMERA, false) }

    fun cameraOnly() = apply { options.putExtra(ImagePickerActivity.CAMERA, true) }

    fun galleryMimeTypes(mimeTypes: Array<String>) = apply { options.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) }

    /** A larger gallery image is scaled down to fit these bounds. */
    fun maxResultSize(width: Int, height: Int) = apply {
        options.putExtra(ImagePickerActivity.MAX_WIDTH, width).putExtra(ImagePickerActivity.MAX_HEIGHT, height)
    }

    /** Where a taken picture is written. */
    fun saveDir(file: File) = apply { options.putExtra(ImagePickerActivity.SAVE_DIR, file.path) }

    fun start(requestCode: Int) {
        fragment.startActivityForResult(
            Intent(options).setClass(fragment.requireContext(), ImagePickerActivity::class.java),
            requestCode
        )
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = ImagePicker(fragment)
    }
}
