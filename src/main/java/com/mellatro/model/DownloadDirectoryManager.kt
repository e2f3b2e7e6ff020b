/*
 * Exposes a nullable download directory and a way to clear it.
 */
package com.mellatro.model

import java.io.File

interface DownloadDirectoryManager {
    val downloadDirectory: File?
    fun clearDirectory()
}
