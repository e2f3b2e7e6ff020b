/*
 * Supplies ExoPlayer with one shared on-disk SimpleCache under the download directory, plus a
 * CacheDataSource factory that reads through that cache and fetches misses over a tuned OkHttp
 * client. getExoCache creates the cache lazily under a lock and reuses it until destroyExoCache
 * releases it, after which the next call builds a fresh one. getCacheDataSourceFactory reuses a
 * single factory but re-points it at the current cache on each call, so a factory taken after a
 * destroy writes to the new cache.
 */
package com.mellatro.repository

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mellatro.common.infrastructures.http.OkHttpClientSingleton
import com.mellatro.infra.NpExoDatabaseProvider
import com.mellatro.model.Device
import com.mellatro.model.DownloadDirectoryManager
import com.mellatro.model.EnvironmentManager
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.CacheControl

class ExoRepositoryImpl(
    private val device: Device,
    private val envManager: EnvironmentManager,
    private val dir: DownloadDirectoryManager,
    private val dbProvider: NpExoDatabaseProvider
) : ExoRepository {

    /**
     * Null until the first getExoCache call, and null again after destroyExoCache.
     */
    private var npExoCache: Cache? = null
    private val lock = ReentrantLock()

    /**
     * newBuilder copies the shared client's settings and pool, so these timeouts apply only here;
     * the CacheControl adds a max-age of 15 minutes to each request.
     */
    private val upstreamFactory: DataSource.Factory by lazy {
        val client = if (envManager.isDebug) {
            OkHttpClientSingleton.instanceDebug.httpClient
        } else {
            OkHttpClientSingleton.instance.httpClient
        }.newBuilder().apply {
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(10, TimeUnit.SECONDS)
        }.build()

        OkHttpDataSourceFactory(
            client,
            device.userAgent,
            CacheControl.Builder().maxAge(15, TimeUnit.MINUTES).build()
        )
    }

    /**
     * Built once, on first access; getCacheDataSourceFactory() points it at the current getExoCache() instance.
     */
    @get:JvmName("cacheDataSourceFactory")
    private val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory()
            .setCache(getExoCache())
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS)
    }

    override fun getExoCache(): Cache {
        return lock.withLock {
            // SimpleCache allows only one instance per folder, so the check and the create run
            // together under the lock to avoid opening hls-cache twice.
            npExoCache ?: simpleCache().also {
                npExoCache = it
            }
        }
    }

    override fun destroyExoCache() {
        npExoCache?.apply {
            release()
        }
        npExoCache = null
    }

    private fun simpleCache(): Cache {
        val cacheDir = File(dir.downloadDirectory, "hls-cache")
        // NoOpCacheEvictor removes nothing, so cached segments stay on disk.
        return SimpleCache(cacheDir, NoOpCacheEvictor(), dbProvider.getProvider())
    }

    override fun getCacheDataSourceFactory(): CacheDataSource.Factory {
        return cacheDataSourceFactory.setCache(getExoCache())
    }
}
