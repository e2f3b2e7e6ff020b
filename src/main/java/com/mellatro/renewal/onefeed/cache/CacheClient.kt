/*
 * Routes play-time reads, writes and removals to one of two in-memory caches, an ad cache and a
 * normal movie cache, chosen by the Type argument. Both instances are created with the client and
 * also gathered in a list whose only use is clearing everything at once.
 */
package com.mellatro.renewal.onefeed.cache

import com.mellatro.repository.cache.Cache

/**
 * 現状、MoviePlayPositionCacheRepositoryImpl に移行中のため利用しないこと
 */
@Deprecated("MoviePlayPositionCacheRepositoryImplに移行")
class CacheClient {

    enum class Type {
        AD_MOVIE,
        MOVIE
    }

    // すべてのキャッシュを保持する
    private val cacheStrategies = arrayListOf<Cache>()

    // 広告動画キャッシュ
    private val adMovieCache = AdMovieCache()

    // 動画キャッシュ
    private val movieCache = NormalMovieCache()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both caches
     * already exist when they are added here.
     */
    init {
        // すべてのキャッシュを追加
        cacheStrategies.add(adMovieCache)
        cacheStrategies.add(movieCache)
    }

    // すべてのキャッシュをクリアする
    fun clearAllCache() {
        cacheStrategies.forEach {
            it.clear()
        }
    }

    // 再生時間を保存
    fun putSeekTime(key: String, seekTime: Long, type: Type) {
        when(type) {
            Type.AD_MOVIE -> adMovieCache.put(key, seekTime)
            Type.MOVIE -> movieCache.put(key, seekTime)
        }
    }

    // 再生時間を取得
    fun getSeekTime(key: String, type: Type): Long {
        return when(type) {
            Type.AD_MOVIE -> adMovieCache.get(key)
            Type.MOVIE -> movieCache.get(key)
            else -> 0
        }
    }

    // 再生時間を削除
    fun remove(key: String, type: Type) {
        when(type) {
            Type.AD_MOVIE -> adMovieCache.remove(key)
            Type.MOVIE -> movieCache.remove(key)
        }
    }

}
