/*
 * Holds per-tab state for sponsored movies, keyed by tab id: the last playback position of each
 * movie URL and the set of actions already logged for it. Every public method holds one shared
 * ReentrantLock while it touches the map, so positions and log marks can be read and written from
 * different threads. Setters create a tab's entry on first use, while getters return 0 or false
 * for unknown tabs and URLs.
 */
package com.mellatro.view.widget

import com.mellatro.model.TabDto
import com.mellatro.util.message.Actions
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AdapterBindSponsoredMovieCache {

    private val lock = ReentrantLock()
    private val cache = mutableMapOf<Int, Item>()

    fun clear(tab: TabDto? = null) {
        lock.withLock {
            tab?.let {
                val item = cache[it.id]
                // The ?: Unit keeps the let result non-null when the tab has no entry, so a
                // missing tab never falls through to clearing every tab. A tab that is found is
                // emptied but keeps its map entry.
                item?.clear() ?: Unit
            } ?: cache.clear()
        }
    }

    fun clearMovieTime(tab: TabDto) {
        lock.withLock {
            val item = cache[tab.id]
            item?.movieTimeCache?.clear()
        }
    }

    fun clearLogAction(tab: TabDto) {
        lock.withLock {
            val item = cache[tab.id]
            item?.movieLogCache?.clear()
        }
    }

    fun getMovieTime(tab: TabDto, movieUrl: String): Long {
        lock.withLock {
            val item = cache[tab.id]
            return item?.movieTimeCache?.get(movieUrl) ?: 0
        }
    }

    fun setMovieTime(tab: TabDto, movieUrl: String, position: Long) {
        lock.withLock {
            val item = cache[tab.id] ?: Item()
            item.movieTimeCache[movieUrl] = position
            cache[tab.id] = item
        }
    }

    fun setLogAction(tab: TabDto, movieUrl: String, actions: Actions) {
        lock.withLock {
            val item = cache[tab.id] ?: Item()
            item.movieLogCache.getOrPut(movieUrl) { mutableSetOf() }
                .add(actions)
            cache[tab.id] = item
        }
    }

    /**
     * 同指定のアクション記録済みかチェック
     * @return 記録済みの場合true
     */
    fun isContainLog(tab: TabDto, movieUrl: String, actions: Actions): Boolean {
        lock.withLock {
            val item = cache[tab.id]
            val hash = item?.movieLogCache?.get(movieUrl)
            return hash?.contains(actions) ?: false
        }
    }

    fun isCompleted(tab: TabDto, movieUrl: String): Boolean {
        return isContainLog(tab, movieUrl, Actions.COMPLETE_SPONSORED_MOVIE)
    }

    private data class Item(
        val movieTimeCache: MutableMap<String, Long> = mutableMapOf(),
        val movieLogCache: MutableMap<String, MutableSet<Actions>> = mutableMapOf()
    ) {
        fun clear() {
            movieTimeCache.clear()
            movieLogCache.clear()
        }
    }
}
