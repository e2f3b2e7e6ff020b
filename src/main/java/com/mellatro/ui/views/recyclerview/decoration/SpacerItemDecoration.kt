/*
 * Spaces items along one axis using dp values. getItemOffsets picks a helper by orientation, and
 * that helper sets the leading and trailing edges by adapter position. Middle items use left/right
 * or top/bottom. The first item takes begin for its leading edge and the last takes end for its
 * trailing edge, each falling back when null. Horizontal mode never sets top or bottom, and
 * vertical never sets left or right, so those keep what super set.
 */
package com.mellatro.ui.views.recyclerview.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * All spacing values are in dp, and begin and end override only the outer edges of the whole list.
 */
class SpacerItemDecoration(
    private val orientation: Orientation = Orientation.HORIZONTAL,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val begin: Int? = null,
    private val end: Int? = null
) : RecyclerView.ItemDecoration() {

    enum class Orientation {
        HORIZONTAL, VERTICAL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        when (orientation) {
            Orientation.HORIZONTAL -> offsetsHorizontal(outRect, view, parent, state)
            Orientation.VERTICAL -> offsetsVertical(outRect, view, parent, state)
        }
    }

    private fun offsetsHorizontal(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A position of -1 falls to else, unless itemCount is 0; then it equals itemCount - 1 and
        // takes the last-item branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        // Branch 0 is tested first, so a one-item list never reaches the last-item branch, which
        // is why branch 0 also handles end.
        when (itemPosition) {
            0 -> {
                outRect.left = begin?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: (left * Resources.getSystem().displayMetrics.density).toInt()
                val defaultRight = (right * Resources.getSystem().displayMetrics.density).toInt()
                val lastItemRight = end?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: defaultRight
                // Example at density 2 with begin=16, end=24, right=8: a lone item gets left 32px
                // and right 48px, and a first item among several gets right 16px.
                outRect.right = if (state.itemCount == 1) lastItemRight else defaultRight
            }
            state.itemCount - 1 -> {
                outRect.left = (left * Resources.getSystem().displayMetrics.density).toInt()
                // The last item keeps the normal left gap, and only its trailing edge uses end.
                outRect.right = end?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: (right * Resources.getSystem().displayMetrics.density).toInt()
            }
            else -> {
                outRect.left = (left * Resources.getSystem().displayMetrics.density).toInt()
                outRect.right = (right * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

    private fun offsetsVertical(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0 -> {
                // These are the same rules as horizontal, applied to top and bottom.
                outRect.top = begin?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: (top * Resources.getSystem().displayMetrics.density).toInt()
                val defaultBottom = (bottom * Resources.getSystem().displayMetrics.density).toInt()
                val lastItemBottom = end?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: defaultBottom
                // A lone item gets both begin on top and end at the bottom.
                outRect.bottom = if (state.itemCount == 1) lastItemBottom else defaultBottom
            }
            state.itemCount - 1 -> {
                outRect.top = (top * Resources.getSystem().displayMetrics.density).toInt()
                outRect.bottom = end?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
                    ?: (bottom * Resources.getSystem().displayMetrics.density).toInt()
            }
            else -> {
                outRect.top = (top * Resources.getSystem().displayMetrics.density).toInt()
                outRect.bottom = (bottom * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
}
