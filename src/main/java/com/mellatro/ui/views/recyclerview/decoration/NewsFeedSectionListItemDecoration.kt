/*
 * Gives a 1dp top gap to rows whose view type is one of the listed article, trend, ad section or
 * divider layouts. Position 0 and all other types keep the offsets from super. Unlike the news
 * feed decoration, it has no 8dp default and no dummy or see-more exclusion.
 */
package com.mellatro.ui.views.recyclerview.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.ui.R

class NewsFeedSectionListItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) return
        val viewType = parent.layoutManager?.getItemViewType(view)
        if (viewType != null) {
            val needLessHeight = viewType == R.layout.parts_article_small_thumbnail ||
                    viewType == R.layout.parts_article_small_thumbnail_with_comment ||
                    viewType == R.layout.parts_article_big_thumbnail ||
                    viewType == R.layout.parts_article_big_thumbnail_with_comment ||
                    viewType == R.layout.parts_article_trend ||
                    viewType == R.layout.list_item_ad_section ||
                    viewType == R.layout.list_item_divider

            // There is no else branch, so unlisted types get no added gap. Example: at density 3.0
            // the gap is 3px.
            if (needLessHeight) {
                outRect.top = (1 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
}
