/*
 * Exposes an ExoPlayer DownloadManager to its callers.
 */
package com.mellatro.util.exo

import com.google.android.exoplayer2.offline.DownloadManager

interface NpExoDownloadManager {
    val downloadManager: DownloadManager
}
