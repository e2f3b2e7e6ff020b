package com.mellatro.repository.cache

/**
 * キャッシュ
 */
@Deprecated("Cacheableを使いたい")
interface Cache {

    /**
     * キャッシュをクリア
     */
    fun clear()
}
