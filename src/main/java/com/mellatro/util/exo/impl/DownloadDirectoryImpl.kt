/*
 * Resolves the download root lazily, preferring the app's external files directory and falling
 * back to internal storage when it is unavailable; clearing deletes the whole tree.
 */
package com.mellatro.util.exo.impl

import android.content.Context
import com.mellatro.util.exo.DownloadDirectory
import java.io.File
import javax.inject.Inject

class DownloadDirectoryImpl @Inject constructor(private val context: Context) : DownloadDirectory {

    override val downloadDirectory by lazy { initDownloadDir() }

    override fun clearDirectory() {
        downloadDirectory?.deleteRecursively()
    }

    private fun initDownloadDir(): File =
        context.getExternalFilesDir(null) ?: context.filesDir
}
