/*
 * Records which logs have already been sent, in two separate groups. One group is scoped by screen
 * and log type, and callers can remove entries from it or clear it. The other is scoped by log
 * type alone and only offers add and query. Each entry is identified by the vararg keys the caller
 * passes.
 */
package com.mellatro.repository.cache

import com.mellatro.model.valueobject.common.ScreenNameType

interface SentLogCacheHolder {

    /**
     * ログ送信済みのものを設定
     */
    fun putLogKeySentInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?)

    /**
     * ログ送信済みのものを設定
     * ログが2回目以降発火しない系のもの用
     */
    fun putLogKeySentInCacheOnlyOnce(logType: String, vararg keys: Any?)

    /**
     * ログ送信済みのものを削除
     */
    fun removeLogKeyInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?)

    /**
     * ログ管理しているものをクリア
     */
    fun clearLogKeyInCache(screenNameType: ScreenNameType, logType: String)

    /**
     * ログ送信済みか否か
     */
    fun containsKeyInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?): Boolean

    /**
     * ログ送信済みか否か
     * 利用側で管理しているログ用
     */
    fun containsKeyInCacheOnlyOnce(logType: String, vararg keys: Any?): Boolean
}
