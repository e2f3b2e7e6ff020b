package com.mellatro.ui.search.tab

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates search result rows by a 1dp gap; no gap above the first row.
 */
class SearchResultRowDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) return
        outRect.top = (1 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
