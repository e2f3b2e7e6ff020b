/*
 * Watches a carousel RecyclerView. Every scroll posts a ScrollEvent on the shared bus with the
 * list's locally visible rect. Every scroll-state change recomputes attribute from the adapter's
 * getLogAttributeAtPosition for NewArrivalListAdapter or BrowsingHistoryListAdapter, and any other
 * adapter resets it to a freshly built attribute. attribute is a public var, so the owner can read
 * the latest value.
 */
package com.mellatro.ui.video

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent

internal class VideoProgramCarouselScrollListener(var attribute: VideoProgramItemAttribute) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        val rect = Rect()
        recyclerView.getLocalVisibleRect(rect)
        BusHolder.getBus().post(ScrollEvent(javaClass, rect, recyclerView))
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        handleViewableNews(recyclerView)
    }

    /**
     * スクロールしたらview範囲内のニュースの表示解析
     *
     * @param list
     */
    private fun handleViewableNews(list: RecyclerView) {
        val childCount = list.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView = list.getChildAt(i)
                // For example, a 300px child gives 210, which fits in a 1080px list; a child
                // counts only if 70% of its width is no wider than the list.
                val visible = childView.width * viewableThreshold
                if (visible >= 0) {
                    if (visible <= list.width) {
                        val layoutManager = list.layoutManager
                        var position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // For example, if item 3 is the first visible item, the attribute is
                        // looked up for position 4.
                        ++position // 下駄
                        // This runs once per qualifying child, each time with the same position,
                        // and each lookup receives the previous attribute.
                        attribute = list.adapter.let { adapter ->
                            when (adapter) {
                                is NewArrivalListAdapter -> (list.adapter as NewArrivalListAdapter).getLogAttributeAtPosition(
                                    position, attribute
                                )
                                is BrowsingHistoryListAdapter -> (list.adapter as BrowsingHistoryListAdapter).getLogAttributeAtPosition(
                                    position, attribute
                                )
                                else -> VideoProgramItemAttribute.Builder().build()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val viewableThreshold = 0.7f
    }
}
