/*
 * Builds a SimpleCache lazily on first access, under a lock, in a per-user folder inside the
 * download directory, with no eviction and the supplied database provider; destroy releases it so
 * the next access builds a fresh one.
 */
package com.mellatro.util.exo.impl

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mellatro.util.device.UuidDelegate
import com.mellatro.util.exo.DownloadCache
import com.mellatro.util.exo.DownloadDirectory
import com.mellatro.util.exo.NpExoDatabaseProvider
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class DownloadCacheImpl(
    private val dir: DownloadDirectory,
    val context: Context,
    private val dbProvider: NpExoDatabaseProvider
) : DownloadCache {

    private var npExoCache: Cache? = null
    /**
     * Read through UuidDelegate, so the cache folder name uses the UUID stored when the cache is
     * first built.
     */
    private var uuid by UuidDelegate(context)

    private val lock = ReentrantLock()

    override val exoCache: Cache
        get() {
            // The lock makes concurrent first callers share one SimpleCache instead of each
            // building their own.
            lock.withLock {
                return npExoCache ?: run {
                    simpleCache().also { npExoCache = it }
                }
            }
        }

    override fun destroy() {
        npExoCache?.release()
        npExoCache = null
    }

    private fun simpleCache(): Cache {
        val file = File(dir.downloadDirectory, "${uuid}_{DOWNLOAD_CONTENT_DIRECTORY}")
        return SimpleCache(file, NoOpCacheEvictor(), dbProvider.provider)
    }
}
