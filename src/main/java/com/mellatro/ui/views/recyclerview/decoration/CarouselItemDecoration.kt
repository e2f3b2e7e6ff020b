package com.mellatro.ui.views.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal carousel: spaceDp before the first item and after each item,
 * in pixels as the callers compute them.
 */
class CarouselItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = spaceDp
        outRect.right = spaceDp
    }
}
