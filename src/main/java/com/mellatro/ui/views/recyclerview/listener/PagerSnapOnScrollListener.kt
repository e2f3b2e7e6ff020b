/*
 * Turns RecyclerView scroll callbacks into snap-position notifications. Depending on behavior, it
 * checks the snapped position on every scroll step or only when scrolling comes to rest. The
 * listener is called only when that position differs from the last one seen, and both properties
 * can be swapped while attached.
 */
package com.mellatro.ui.views.recyclerview.listener

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.ui.views.extensions.getPagerSnappedDisplayPosition

class PagerSnapOnScrollListener(
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts as NO_POSITION, so the first check reports any real position.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val position = recyclerView.getPagerSnappedDisplayPosition()
        if (snapPosition != position) {
            onSnapPositionChangeListener?.onSnapPositionChange(position)
            // Updated even with no listener set, so a listener added later hears nothing until the
            // position moves again.
            snapPosition = position
        }
    }
}
