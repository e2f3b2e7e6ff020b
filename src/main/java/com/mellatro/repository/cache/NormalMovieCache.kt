/*
 * Keeps playback positions in an in-memory map keyed by string. Keys with nothing stored read as
 * zero.
 */
package com.mellatro.repository.cache

/**
 * キー:再生時間
 */
class NormalMovieCache : MovieCache {

    private val seekTimeCache = mutableMapOf<String, Long>()

    override fun put(key: String, playTime: Long) {
        // A time of 0 or below is ignored, so it leaves any earlier value for the key in place.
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
