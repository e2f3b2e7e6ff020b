package com.mellatro.repository.cache

/**
 * 再生位置を保持するキャッシュ
 */
interface MovieCache : Cache {

    /**
     * 再生時間をキャッシュに保持
     */
    fun put(key: String, playTime: Long)


    /**
     * 再生時間をキャッシュから取得(無ければゼロ）
     */
    fun get(key: String): Long

    /**
     * キャッシュから除外
     */
    fun remove(key: String)

}
