// Stand-in for PageIndicator (com.chahinem:pageindicator): a row of dots, one per page of a
// RecyclerView, with the current page's dot marked.
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 6 * resources.displayMetrics.density
    private var count = 0
    private var selected = 0

    /** Follows the pages of the recycler view: their number and the one in view. */
    fun attachTo(recyclerView: RecyclerView) {
        scrollToTargetIndex(current(recyclerView), recyclerView.adapter?.itemCount ?: 0)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollToTargetIndex(current(recyclerView), recyclerView.adapter?.itemCount ?: 0)
            }
        })
    }

    private fun current(recyclerView: RecyclerView): Int {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return selected
        val position = manager.findFirstCompletelyVisibleItemPosition()
        return if (position == RecyclerView.NO_POSITION) selected else position
    }

    /** Shows [count] dots with the one at [index] marked. */
    fun scrollToTargetIndex(index: Int, count: Int) {
        if (this.count != count) requestLayout()
        this.count = count
        selected = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((dot * (2 * count + 1)).toInt(), widthMeasureSpec),
            resolveSize((dot * 2).toInt(), heightMeasureSpec)
        )
    }

    /**
     * Every page gets a full-size dot here, however many pages there are, while the library shows
     * a limited window of dots that shrink toward its edges.
     */
    override fun onDraw(canvas: Canvas) {
        val start = (width - dot * (2 * count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + dot * (2 * i + 0.5f), height / 2f, dot / 2, paint)
        }
    }
}
