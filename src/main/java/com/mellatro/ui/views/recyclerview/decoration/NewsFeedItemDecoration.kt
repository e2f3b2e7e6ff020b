/*
 * Sets the top gap above each news feed row from its view type, read as a layout resource ID.
 * Adapter position 0 and dummy or see-more rows keep the offsets super set. The listed article,
 * trend and divider layouts get 1dp, and every other type gets 8dp, converted with system display
 * density.
 */
package com.mellatro.ui.views.recyclerview.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.ui.R

class NewsFeedItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The first adapter row keeps the offsets from super, so nothing is added above the list.
        if (parent.getChildAdapterPosition(view) == 0) return
        // View types are compared with layout IDs, so the adapter must report layout IDs as view
        // types; a null layoutManager leaves the offset untouched.
        val viewType = parent.layoutManager?.getItemViewType(view)
        if (viewType == R.layout.list_item_dummy || viewType == R.layout.list_item_news_feed_see_more) return

        if (viewType != null) {
            val needLessHeight = viewType == R.layout.parts_article_small_thumbnail ||
                    viewType == R.layout.parts_article_small_thumbnail_with_comment ||
                    viewType == R.layout.parts_article_big_thumbnail ||
                    viewType == R.layout.parts_article_big_thumbnail_with_comment ||
                    viewType == R.layout.parts_article_trend ||
                    viewType == R.layout.list_item_divider

            if (needLessHeight) {
                outRect.top = (1 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                // Example: at density 2.0 this is 16px and the 1dp case above is 2px; toInt
                // truncates, so at density 0.75 one dp becomes 0px.
                outRect.top = (8 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
}
