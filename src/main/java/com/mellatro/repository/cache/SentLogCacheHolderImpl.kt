/*
 * Implements the sent-log registry with two in-memory maps from a string to a set of strings.
 * Every method that takes keys first rejects an empty vararg. It then joins the keys' toString
 * values with ":" into one entry, so put and contains match only when given the same keys in the
 * same order. The screen-scoped map is keyed by "screen:logType" and the once-only map by logType
 * alone. Nothing in this class removes entries from the once-only map.
 */
package com.mellatro.repository.cache

import com.mellatro.model.valueobject.common.ScreenNameType

class SentLogCacheHolderImpl : SentLogCacheHolder {

    /**
     * 各画面で見たときに重複しないようにするためのキャッシュ
     */
    private val cacheOfLogKeySent = mutableMapOf<String, MutableSet<String>>()

    /**
     * 重複してログを送信しないようにするためのキャッシュ
     */
    private val cacheOfLogKeySentOnlyOnce = mutableMapOf<String, MutableSet<String>>()

    /**
     * ログ送信済みのものを設定
     */
    override fun putLogKeySentInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?) {
        if (keys.isEmpty()) {
            throw IllegalArgumentException("keysには対象のログがユニークになる値を指定してください")
        }

        // A null key becomes the text "null", so keys (12, null) give "12:null". Because ":" is
        // also the separator, the single key "a:b" and the keys ("a", "b") produce the same entry.
        val key = keys.joinToString(":") { it.toString() }
        val cacheKey = "$screenNameType:$logType"

        // The set is created on the first call for this screen and log type, and later calls add
        // to it. Adding an entry that is already there leaves the set unchanged.
        if (cacheOfLogKeySent.containsKey(cacheKey)) {
            cacheOfLogKeySent[cacheKey]?.add(key)
        } else {
            cacheOfLogKeySent[cacheKey] = mutableSetOf(key)
        }
    }

    /**
     * ログ送信済みのものを削除
     */
    override fun removeLogKeyInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?) {
        if (keys.isEmpty()) {
            throw IllegalArgumentException("keysには対象のログがユニークになる値を指定してください")
        }

        val key = keys.joinToString(":") { it.toString() }
        val cacheKey = "$screenNameType:$logType"

        if (!cacheOfLogKeySent.containsKey(cacheKey)) {
            return
        }

        cacheOfLogKeySent[cacheKey]?.remove(key)
    }

    /**
     * ログ管理しているものをクリア
     */
    override fun clearLogKeyInCache(screenNameType: ScreenNameType, logType: String) {
        val cacheKey = "$screenNameType:$logType"

        // This empties the set but keeps its map entry. A screen and log type pair that was never
        // recorded is a no-op.
        cacheOfLogKeySent[cacheKey]?.clear()
    }

    /**
     * ログ送信済みか否か
     */
    override fun containsKeyInCache(screenNameType: ScreenNameType, logType: String, vararg keys: Any?): Boolean {
        if (keys.isEmpty()) {
            throw IllegalArgumentException("keysには対象のログがユニークになる値を指定してください")
        }

        val cacheKey = "$screenNameType:$logType"
        val keysOfExistLogs = cacheOfLogKeySent[cacheKey]
        val keysStr = keys.joinToString(":") { it.toString() }

        // A screen and log type pair that was never recorded reads as not sent.
        return keysOfExistLogs?.contains(keysStr) ?: false
    }

    /**
     * ログ送信済みのものを設定
     */
    override fun putLogKeySentInCacheOnlyOnce(logType: String, vararg keys: Any?) {
        if (keys.isEmpty()) {
            throw IllegalArgumentException("keysには対象のログがユニークになる値を指定してください")
        }

        val keysStr = keys.joinToString(":") { it.toString() }

        // This uses the same grow-or-create step as the screen-scoped put, but the key is only
        // logType, so an entry counts on every screen.
        if (cacheOfLogKeySentOnlyOnce.containsKey(logType)) {
            cacheOfLogKeySentOnlyOnce[logType]?.add(keysStr)
        } else {
            cacheOfLogKeySentOnlyOnce[logType] = mutableSetOf(keysStr)
        }
    }

    /**
     * ログ送信済みか否か
     * 利用側で管理しているログ用
     */
    override fun containsKeyInCacheOnlyOnce(logType: String, vararg keys: Any?): Boolean {
        if (keys.isEmpty()) {
            throw IllegalArgumentException("keysには対象のログがユニークになる値を指定してください")
        }

        val keysOfExistLogs = cacheOfLogKeySentOnlyOnce[logType]
        val keysStr = keys.joinToString(":") { it.toString() }

        return keysOfExistLogs?.contains(keysStr) ?: false
    }
}
