/*
 * Creates the ExoPlayer DownloadManager once, on first access, from the injected database
 * provider, the download cache and an HTTP data source that sends the app's user agent. The same
 * instance is returned afterwards, and it caps the number of downloads running in parallel.
 */
package com.mellatro.util.exo.impl

import android.content.Context
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.mellatro.extensions.userAgent
import com.mellatro.util.exo.DownloadCache
import com.mellatro.util.exo.NpExoDatabaseProvider
import com.mellatro.util.exo.NpExoDownloadManager
import java.util.concurrent.Executor

class NpExoDownloadManagerImpl(
        private val context: Context,
        private val cache: DownloadCache,
        private val dbProvider: NpExoDatabaseProvider
) : NpExoDownloadManager {
    override val downloadManager: DownloadManager by lazy {
        initDownloadManager()
    }

    private fun initDownloadManager(): DownloadManager {
        val dataSourceFactory =
                DefaultHttpDataSource.Factory().setUserAgent(userAgent())
        // Each submitted command runs immediately on the thread that submits it, with no separate
        // thread pool.
        val downloadExecutor = Executor { command -> command.run() }
        return DownloadManager(
                context,
                dbProvider.provider,
                cache.exoCache,
                dataSourceFactory,
                downloadExecutor).apply {
            // At most four downloads run together; any more stay queued until one of them
            // finishes.
            maxParallelDownloads = MAX_SIMULTANEOUS_DOWNLOADS
        }
    }

    companion object {
        private const val MAX_SIMULTANEOUS_DOWNLOADS = 4
    }
}
