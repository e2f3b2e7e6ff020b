/*
 * Supplies the download root directory and a way to empty it.
 */
package com.mellatro.util.exo

import java.io.File

@Deprecated("DownloadDirectoryManagerを使うこと")
interface DownloadDirectory {
    val downloadDirectory: File

    fun clearDirectory()
}
