package com.mellatro.renewal.onefeed.widget

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of each horizontal carousel of a feed while its row is recycled, and
 * across a saved instance state. A carousel is known by the key of the row that shows it.
 */
class CarouselScrollPositionHolder(savedInstanceState: Bundle?) {

    interface KeyProvider {
        fun getKey(): String?
    }

    private val states: HashMap<String, Parcelable> =
        savedInstanceState?.getBundle(KEY_STATES)?.let { bundle ->
            HashMap(bundle.keySet().mapNotNull { key -> bundle.getParcelable<Parcelable>(key)?.let { key to it } }.toMap())
        } ?: HashMap()

    /**
     * Saves the carousel's position each time its scrolling settles.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, keyProvider: KeyProvider) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) saveScrollState(recyclerView, keyProvider)
            }
        })
    }

    fun saveScrollState(recyclerView: RecyclerView, keyProvider: KeyProvider) {
        val key = keyProvider.getKey() ?: return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { states[key] = it }
    }

    /**
     * A carousel with no saved position starts at its first item.
     */
    fun restoreScrollState(recyclerView: RecyclerView, keyProvider: KeyProvider) {
        val state = keyProvider.getKey()?.let { states[it] }
        if (state != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    fun clearScrollState() {
        states.clear()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(KEY_STATES, Bundle().apply { states.forEach { (key, state) -> putParcelable(key, state) } })
    }

    companion object {
        private const val KEY_STATES = "carousel_scroll_states"
    }
}
