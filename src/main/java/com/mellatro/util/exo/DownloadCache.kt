/*
 * Exposes an ExoPlayer Cache along with a way to release it.
 */
package com.mellatro.util.exo

import com.google.android.exoplayer2.upstream.cache.Cache

interface DownloadCache {
    val exoCache: Cache

    fun destroy()
}
