/*
 * Keeps a carousel RecyclerView scrollable inside scrolling ancestors. On each intercepted touch,
 * it collects every RecyclerView and ViewPager2 above the carousel and tells them to stop or
 * resume intercepting. ACTION_DOWN records the start point and blocks all of those ancestors. On
 * ACTION_MOVE, once the drag passes the touch slop, a mainly horizontal drag keeps them blocked
 * and a mainly vertical one releases them. initialX and initialY carry the start point from DOWN
 * to later MOVE events, and the listener itself never consumes a touch.
 */
package com.mellatro.ui.views.recyclerview.listener

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CarouselItemTouchListener : RecyclerView.OnItemTouchListener {

    private var initialX: Float = 0.toFloat()

    private var initialY: Float = 0.toFloat()

    /**
     * Walks up the parent chain starting with the given parent itself, nearest first, and stops at
     * the first parent that is not a View, such as the window root.
     */
    private fun scrollableParents(parent: ViewParent?): List<ViewGroup> {
        val list = mutableListOf<ViewGroup>()
        var view = parent as? View
        while (view != null) {
            when (view) {
                is RecyclerView -> list.add(view)
                is ViewPager2 -> list.add(view)
            }
            val nullable = view.parent as? View
            view = nullable
        }
        return list
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        handleOnInterceptTouchEvent(rv, e)
        // Returning false leaves the gesture with the carousel; this listener only changes what
        // its ancestors may intercept.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun handleOnInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        val scrollableParentList = scrollableParents(recyclerView.parent)
        val configuration = ViewConfiguration.get(recyclerView.context)
        val touchSlop = configuration.scaledTouchSlop
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                initialY = event.y
                // Blocks the ancestors before any direction is known, so none of them can take the
                // gesture in its first moves.
                scrollableParentList.forEach { parent ->
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - initialX
                val dy = event.y - initialY

                // Halving dx means horizontal travel must reach twice the slop, and twice the
                // vertical travel, to count as horizontal. With slop 16, dx 40 and dy 25 give 20
                // against 25, so the drag is treated as vertical.
                val scaledDx = abs(dx) * 0.5f
                val scaledDy = abs(dy) * 1f
                // True when either axis passes the slop, not only for horizontal swipes.
                val isHorizontalSwipe = scaledDx > touchSlop || scaledDy > touchSlop

                if (isHorizontalSwipe) {
                    when {
                        // A tie counts as horizontal, so the ancestors stay blocked.
                        scaledDx >= scaledDy -> {
                            scrollableParentList.forEach { parent ->
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        scaledDy > scaledDx -> {
                            scrollableParentList.forEach { parent ->
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
