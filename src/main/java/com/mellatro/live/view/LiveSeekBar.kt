/*
 * Draws a flat progress bar: a rectangle from the left edge that covers the given fraction of the
 * width, in one color. Callers push the fraction through updateSeek, which redraws only when the
 * value changes.
 */
package com.mellatro.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.mellatro.R

class LiveSeekBar(
        context: Context,
        attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var percentage: Float = 0f
    private var prevPercentage: Float = 0f
    private var seekColor: Int = Color.WHITE
    private var paint: Paint

    init {
        initAttrs(attrs)
        paint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = seekColor
        canvas?.drawRect(0f, 0f, width * percentage, height.toFloat(), paint)
    }

    fun updateSeek(percentage: Float) {
        // Values above 1 are clamped, so 1.3 fills the full width.
        this.percentage = if (percentage > 1f) 1f else percentage
        if (prevPercentage == this.percentage) return
        prevPercentage = percentage
        invalidate()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // The accent color is applied only when the view comes with attributes, as from XML; a bar
        // built in code stays white.
        if (attrs == null) return
        seekColor = ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT)
    }

    fun updateSeekColor() {
        // The new color is used on the next draw.
        seekColor = ContextCompat.getColor(context, R.color.BLUE50)
    }
}
