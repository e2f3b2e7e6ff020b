/*
 * Scroll helpers for RecyclerViews, most acting only with a LinearLayoutManager. Bottom detection
 * allows a threshold, and scrollToPosition picks an instant jump or smooth scroll by how far down
 * the list is.
 */
package com.mellatro.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

private const val SMOOTH_SCROLL_THRESHOLD = 20

fun RecyclerView.isTopShown(): Boolean =
    layoutManager.let {
        // Any other layout manager, or none, gives false.
        it is LinearLayoutManager && it.findFirstVisibleItemPosition() == 0
    }

fun RecyclerView.isBottomShown(threshold: Int = 0): Boolean =
    layoutManager.let {
        (it as? LinearLayoutManager)?.run {
            findLastCompletelyVisibleItemPosition()
            // With 10 items and threshold 2, true once position 7 or later is visible.
            findLastVisibleItemPosition() >= itemCount - 1 - threshold
        } ?: false
    }

fun RecyclerView.scrollToTop() {
    if (layoutManager is LinearLayoutManager) {
        // Calls the member scrollToPosition, which wins over the extension, so this jumps without
        // animating.
        scrollToPosition(0)
    }
}

fun RecyclerView.scrollToBottom() {
    (layoutManager as? LinearLayoutManager)?.let {
        scrollToPosition(it.itemCount - 1)
    }
}

/**
 * Far down, a smooth scroll would animate through many items, so past the threshold the list jumps
 * instead.
 */
fun RecyclerView.scrollToPosition(position: Int, threshold: Int = SMOOTH_SCROLL_THRESHOLD) {
    (layoutManager as? LinearLayoutManager)?.let {
        if (it.findFirstVisibleItemPosition() > threshold) {
            // One argument resolves to the member method, not this extension, so there is no
            // recursion.
            scrollToPosition(position)
        } else {
            smoothScrollToPosition(position)
        }
    }
}

/**
 * Adapter position of the item this helper snaps to, or NO_POSITION.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
