/*
 * Keeps one playback position per integer movie id in a single process-wide SparseArray, shared by
 * every caller.
 */
package com.mellatro.live

import android.util.SparseArray

/**
 * ライブのそれぞれのidごとにPlayPositionを保持するためのクラス
 */

object VideoPlayTimeMap {

    private val playPositionMap = SparseArray<Long>()

    fun put(movieId: Int, playTime: Long) {
        playPositionMap.put(movieId, playTime)
    }

    operator fun get(movieId: Int): Long? {
        return playPositionMap[movieId]
    }

    fun clear() {
        playPositionMap.clear()
    }

    fun getTime(movieId: Int): Long {
        // An id with no stored entry reads as 0.
        return get(movieId) ?: 0
    }
}
