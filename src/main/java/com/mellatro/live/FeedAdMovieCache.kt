/*
 * Process-wide in-memory maps, each keyed by a string, that hold seek positions, ad send time
 * lists, and refresh and auto-play flags.
 */
package com.mellatro.live

object FeedAdMovieCache {
    private val seekTimeCache: MutableMap<String, Long> = mutableMapOf()
    private val sendAdTimeListCache: MutableMap<String, List<Int>> = mutableMapOf()
    private var isRefresh: MutableMap<String, Boolean> = mutableMapOf()
    private var needAutoPlays: MutableMap<String, Boolean> = mutableMapOf()

    fun putSeekTime(key: String, playTime: Long) {
        // Zero or negative times are ignored, so any earlier stored position for the key is kept.
        if (playTime > 0L) {
            seekTimeCache[key] = playTime
        }
    }

    fun getSeekTime(key: String) = seekTimeCache[key] ?: 0L

    fun removeSeekTime(key: String) {
        seekTimeCache.remove(key)
    }

    fun putAdSendTimeList(key: String, timeList: List<Int>) {
        // An empty list is not stored, so an earlier list for the key survives.
        if (timeList.isNotEmpty()) {
            sendAdTimeListCache[key] = timeList
        }
    }

    fun getSendAdTimeList(key: String): List<Int> = sendAdTimeListCache[key] ?: listOf()

    fun removeSendAdTimeList(key: String) {
        sendAdTimeListCache.remove(key)
    }

    /**
     * Resets the seek, ad-time and refresh maps, but leaves the auto-play flags in needAutoPlays
     * untouched.
     */
    fun clear() {
        seekTimeCache.clear()
        sendAdTimeListCache.clear()
        isRefresh = mutableMapOf()
    }

    /**
     * A key with no entry reads as true, so refresh is the default until setRefresh stores false.
     */
    fun isRefresh(key: String) = isRefresh[key] ?: true

    fun setRefresh(key: String, refresh: Boolean) {
        isRefresh[key] = refresh
    }

    fun removeRefresh(key: String) {
        isRefresh.remove(key)
    }

    fun setNeedAutoPlay(key: String, needAutoPlay: Boolean) {
        needAutoPlays[key] = needAutoPlay
    }

    /**
     * Like isRefresh, an unknown key defaults to true.
     */
    fun needAutoPlay(key: String) = needAutoPlays[key] ?: true

    fun removeNeedAutoPlay(key: String) {
        needAutoPlays.remove(key)
    }

}
