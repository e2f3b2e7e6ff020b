/*
 * Draws a rectangle from the left edge, in one color, across a fraction of the view's full height
 * and width. setProgress sets that fraction and redraws. When the view is inflated with
 * attributes, the color comes from the MovieProgressBar styleable.
 */
package com.mellatro.ui.library.movieSummary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mellatro.R

class MovieProgressBar : View {

    private var seekColor = Color.WHITE

    private var percentage: Float = 0.5F

    private val paint: Paint

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initAttrs(attrs)
        paint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = seekColor
        canvas?.drawRect(0F, 0F, width * percentage, height.toFloat(), paint)
    }

    fun setProgress(percentage: Float) {
        // The input is a percentage, so 40 becomes 0.4 and fills 40% of the width. Any value over
        // 100, such as 150, is capped at 1, which fills the full width.
        val per = percentage / 100

        if (per > 1) {
            this.percentage = 1F
        } else {
            this.percentage = per
        }
        invalidate()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MovieProgressBar
        )
        seekColor = typedArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT)
        )
        typedArray.recycle()
    }
}
