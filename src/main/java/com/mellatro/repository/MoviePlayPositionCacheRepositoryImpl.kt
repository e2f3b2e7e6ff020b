/*
 * Keeps playback seek times in memory, with one cache for regular movies and another for ad
 * movies. The Type argument of each call picks which cache is used. Both caches are also listed in
 * cacheStrategies, so clearAllCache can empty them together.
 */
package com.mellatro.repository

import com.mellatro.repository.cache.Cache
import com.mellatro.repository.cache.NormalMovieCache
import javax.inject.Singleton

/**
 * Singleton scope means that everything injected with this repository shares one set of positions.
 */
@Singleton
class MoviePlayPositionCacheRepositoryImpl : MoviePlayPositionCacheRepository {

    private val cacheStrategies: ArrayList<Cache> = ArrayList()
    private val normalMovieCache = NormalMovieCache()
    /**
     * This is a separate instance of the same cache class, so one key under AD_MOVIE and under
     * MOVIE holds two independent seek times.
     */
    private val adMovieCache = NormalMovieCache()

    /**
     * Any cache added as a field must also be added to this list, or clearAllCache will skip it.
     */
    init {
        cacheStrategies.add(adMovieCache)
        cacheStrategies.add(normalMovieCache)
    }

    override fun clearAllCache() {
        cacheStrategies.forEach { it.clear() }
    }

    override fun putSeekTime(key: String, seekTime: Long, type: MoviePlayPositionCacheRepository.Type) {
        when (type) {
            MoviePlayPositionCacheRepository.Type.MOVIE -> { normalMovieCache.put(key, seekTime) }
            MoviePlayPositionCacheRepository.Type.AD_MOVIE -> { adMovieCache.put(key, seekTime) }
        }
    }

    /**
     * The cache's own get decides what is returned for a key that has no stored time.
     */
    override fun getSeekTime(key: String, type: MoviePlayPositionCacheRepository.Type): Long {
        return when (type) {
            MoviePlayPositionCacheRepository.Type.MOVIE -> normalMovieCache.get(key)
            MoviePlayPositionCacheRepository.Type.AD_MOVIE -> adMovieCache.get(key)
        }
    }

    override fun remove(key: String, type: MoviePlayPositionCacheRepository.Type) {
        when (type) {
            MoviePlayPositionCacheRepository.Type.MOVIE -> normalMovieCache.remove(key)
            MoviePlayPositionCacheRepository.Type.AD_MOVIE -> adMovieCache.remove(key)
        }
    }
}
