/*
 * Divider decoration for a list whose rows stack downward. getItemOffsets leaves a gap below every
 * row except the last, as tall as the drawable's intrinsic height. onDraw paints the drawable into
 * that gap below each attached child, inset from the padded edges by insetPx.
 */
package com.mellatro.ui.views.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under every item but the last, inset by insetPx on both sides.
 */
class FeaturedDetailDividerItemDecoration(
    context: Context,
    @DrawableRes dividerResId: Int,
    private val insetPx: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get a gap. With no adapter, last is -1 and
        // no row gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position in 0 until last) outRect.bottom = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Rows that report NO_POSITION, such as those being removed, get no divider.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val top = child.bottom
            divider.setBounds(parent.paddingLeft + insetPx, top, parent.width - parent.paddingRight - insetPx, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
