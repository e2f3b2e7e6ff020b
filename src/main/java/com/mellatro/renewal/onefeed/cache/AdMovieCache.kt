/*
 * Holds ad movie play times in an in-memory map keyed by string for MovieCache callers; entries
 * last until removed or cleared.
 */
package com.mellatro.renewal.onefeed.cache

import com.mellatro.repository.cache.MovieCache

/**
 * ワンフィードカルーセルの広告動画の再生時間をメモリキャッシュで管理するクラス
 */
class AdMovieCache: MovieCache {

    private val seekTimeCache = mutableMapOf<String, Long>()

    override fun put(key: String, playTime: Long) {
        // Zero and negative times are dropped, so a 0 from get means no entry.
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
