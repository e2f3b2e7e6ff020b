/*
 * Process-wide map of playback positions keyed by a string; non-positive times are never stored,
 * and missing keys read as 0.
 */
package com.mellatro.live

object FeedDigestMovieTimeCache {
    private val cache: MutableMap<String, Long> = mutableMapOf()

    fun put(key: String, playTime: Long) {
        if (playTime > 0L) {
            cache[key] = playTime
        }
    }

    fun get(key: String) = cache[key] ?: 0L

    fun remove(key: String) {
        cache.remove(key)
    }
    fun clear() {
        cache.clear()
    }
}
