/*
 * Supplies the ExoPlayer cache and a CacheDataSource.Factory, and lets callers destroy that cache.
 */
package com.mellatro.repository

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

interface ExoRepository {
    fun getCacheDataSourceFactory(): CacheDataSource.Factory
    fun getExoCache(): Cache
    fun destroyExoCache()
}
