/*
 * Keeps regular movie play times in an in-memory string-keyed map for MovieCache callers, with the
 * same rules as the ad cache.
 */
package com.mellatro.renewal.onefeed.cache

import com.mellatro.repository.cache.MovieCache

/**
 * com.mellatro.repository.cache.NormalMovieCache に移行すること
 */
@Deprecated("com.mellatro.repository.cache.NormalMovieCacheに移行する")
class NormalMovieCache: MovieCache {
    private val seekTimeCache = mutableMapOf<String, Long>()

    override fun put(key: String, playTime: Long) {
        // Only positive times are stored, so a zero or negative value leaves any earlier entry for
        // the key untouched.
        if (playTime > 0) {
            seekTimeCache[key] = playTime
        }
    }

    override fun get(key: String): Long {
        return seekTimeCache[key] ?: 0
    }

    override fun remove(key: String) {
        seekTimeCache.remove(key)
    }

    override fun clear() {
        seekTimeCache.clear()
    }

}
