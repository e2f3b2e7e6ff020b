/*
 * Resolves the download folder once, preferring app-specific external storage and falling back to
 * internal storage. Clearing deletes that folder and its contents, or does nothing when
 * unresolved.
 */
package com.mellatro.infra

import android.content.Context
import com.mellatro.model.DownloadDirectoryManager
import java.io.File
import javax.inject.Inject

class DownloadDirectoryManagerImpl @Inject constructor(
    private val context: Context
) : DownloadDirectoryManager {

    private fun initDownloadDir(): File? {
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    override fun clearDirectory() {
        downloadDirectory?.deleteRecursively()
    }

    override val downloadDirectory: File? by lazy { initDownloadDir() }
}
