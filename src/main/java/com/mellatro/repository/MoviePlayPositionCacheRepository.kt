/*
 * Declares a store of playback seek positions keyed by string, kept separately for ad movies and
 * regular movies.
 */
package com.mellatro.repository

interface MoviePlayPositionCacheRepository {
    enum class Type {
        AD_MOVIE,
        MOVIE
    }

    fun putSeekTime(key: String, seekTime: Long, type: Type)

    fun getSeekTime(key: String, type: Type): Long

    fun remove(key: String, type: Type)

    fun clearAllCache()
}
