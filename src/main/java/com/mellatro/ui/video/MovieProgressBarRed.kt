/*
 * Draws a horizontal bar in one color, filled from the left edge across a fraction of the view's
 * width. setProgress turns a percent into that fraction and redraws the view.
 */
package com.mellatro.ui.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.mellatro.R

class MovieProgressBarRed(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    private lateinit var paint: Paint
    private var seekColor: Int = Color.WHITE
    /**
     * Fraction of the width to fill, so the bar shows half filled until setProgress is first
     * called.
     */
    private var percentage: Float = 0.5F

    init {
        initAttrs(attributeSet)
        paint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = seekColor

        canvas?.drawRect(
            0F, 0F, width * percentage,
            height.toFloat(), paint
        )
    }

    fun setProgress(percentage: Float) {
        // Takes a value on a 0–100 scale and caps it at 1, so 40 gives 0.4 and 250 gives 1.
        this.percentage =
            if (percentage / 100 > 1F) 1F
            else percentage / 100

        invalidate()
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        // Without XML attributes seekColor stays white; with attributes but no seek_color set, the
        // color resource default is used.
        attributeSet ?: return
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MovieProgressBar
        )

        seekColor =
            typedArray.getColor(
                R.styleable.MovieProgressBar_seek_color,
                ContextCompat.getColor(context, R.color.BgColorBadgeAttention)
            )
        typedArray.recycle()
    }
}
