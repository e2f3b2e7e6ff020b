/*
 * Listens to scrolling on a carousel list. On every scroll it posts the list's visible rectangle
 * to the app bus and nudges `HorizontalCarouselRecyclerView` lists. On every scroll state change
 * it may replace the public `attribute` with the one the adapter gives for the first visible item.
 * Callers read `attribute` back after scrolling to learn which item is current.
 */
package com.mellatro.ui.featured

import android.graphics.Rect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent

class FeaturedCarouselScrollListener(
    var attribute: FeaturedItemAttribute
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val rect = Rect()
        // Fills `rect` with the part of the list that is visible on screen, which travels with the
        // event.
        recyclerView.getLocalVisibleRect(rect)
        BusHolder.getBus().post(ScrollEvent(javaClass, rect, recyclerView))
        (recyclerView as? HorizontalCarouselRecyclerView)?.onScrollChanged()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        handleViewableNews(recyclerView)
    }

    private fun handleViewableNews(list: RecyclerView) {
        // `firstPosition` does not depend on `i`, so every qualifying child yields the same
        // lookup. The result is the same as for one match, unless no child qualifies, in which
        // case `attribute` is left unchanged.
        for (i in 0 until list.childCount) {
            // With a 1080px-wide list, a 400px child gives 280, which is in range. A 1600px child
            // gives 1120, which is over the width and skipped.
            val viewableWidth =
                list.getChildAt(i).width.toFloat() * viewableThreshold
            if (viewableWidth in 0f..list.width.toFloat()) {
                val firstPosition =
                    (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                attribute = when (list.adapter) {
                    is HistoryListAdapter -> (list.adapter as HistoryListAdapter).getLogAttributeAtPosition(firstPosition, attribute)
                    is NewsRoomListAdapter -> (list.adapter as NewsRoomListAdapter).getLogAttributeAtPosition(firstPosition, attribute)
                    is ArticlesListAdapter -> (list.adapter as ArticlesListAdapter).getLogAttributeAtPosition(firstPosition, attribute)
                    else -> FeaturedItemAttribute.Builder().build()
                }
            }
        }
    }

    companion object {
        /** Fraction of a child's width that is checked against the list width. */
        private const val viewableThreshold = 0.7F
    }
}
