/*
 * Calls the listener once when the last adapter item comes into view during a scroll, then sets
 * isScrollToBottom so it does not call again. The owner has to set isScrollToBottom back to false
 * before a later notification can happen.
 */
package com.mellatro.ui.library.browsingHistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 画面スクロール時に最下部に到達したことを検出
 */
class EndlessScrollListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val listener: Listener
) : RecyclerView.OnScrollListener() {

    interface Listener {
        fun onScrollToBottom()
    }

    /**
     * Public and settable, so a caller can clear it once the next page is loaded.
     */
    var isScrollToBottom = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 最下部到達済みなら何もしない.
        if (isScrollToBottom) return
        val adapterCount = adapter.itemCount
        val childCount = recyclerView.childCount
        // 最後の項目まで表示されたら通知.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Example: with 20 items, first visible position 14 and 6 attached child views, 14 + 6 =
        // 20, so the bottom has been reached.
        if (adapterCount == childCount + layoutManager.findFirstVisibleItemPosition()) {
            listener.onScrollToBottom()
            isScrollToBottom = true
        }
    }
}
