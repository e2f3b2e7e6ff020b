package com.mellatro.ui.featured

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal carousel whose given views fade out as it is scrolled away from its start.
 */
class HorizontalCarouselRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var viewsToChangeColor: List<View> = emptyList()

    fun <T : ViewHolder> initialize(layoutManager: LinearLayoutManager, adapter: Adapter<T>, scrollListener: OnScrollListener) {
        this.layoutManager = layoutManager
        this.adapter = adapter
        addOnScrollListener(scrollListener)
    }

    fun setViewsToChangeColor(views: List<View>) {
        viewsToChangeColor = views
        onScrollChanged()
    }

    /**
     * The views are fully shown at the start and gone from sight after a list's width of scroll.
     */
    fun onScrollChanged() {
        if (width == 0) return
        val alpha = 1f - (computeHorizontalScrollOffset().toFloat() / width).coerceIn(0f, 1f)
        viewsToChangeColor.forEach { it.alpha = alpha }
    }
}
