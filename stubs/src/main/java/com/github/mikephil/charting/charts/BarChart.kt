// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart): draws the bars of its
// data with a left axis, x labels at the bottom, and the marker over the touched bar.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: BarData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }
    val barData: BarData get() = checkNotNull(data) { "The chart has no data" }
    val description = Description()
    val legend = Legend()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    var marker: MarkerView? = null
    private var touchEnabled = true
    private var highlighted: BarEntry? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * resources.displayMetrics.density }

    /** Zooming is not offered, so there is nothing to turn off. */
    fun setScaleEnabled(enabled: Boolean) {}

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    private fun entries() = data?.dataSets.orEmpty().flatMap { it.entries }

    private fun yMin() = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: minOf(0f, entries().minOfOrNull { it.y } ?: 0f)

    private fun yMax() = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: maxOf(1f, entries().maxOfOrNull { it.y } ?: 1f)

    private fun xRange(): Pair<Float, Float> {
        val xs = entries().map { it.x }
        return (xs.minOrNull() ?: 0f) - 0.5f to (xs.maxOrNull() ?: 0f) + 0.5f
    }

    private fun left() = if (axisLeft.isEnabled) paint.textSize * 3 else 0f

    private fun bottom() = height - paint.textSize * 2

    private fun px(x: Float): Float {
        val (min, max) = xRange()
        return left() + (x - min) / (max - min) * (width - left())
    }

    private fun py(y: Float) = bottom() - (y - yMin()) / (yMax() - yMin()) * (bottom() - paint.textSize)

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        val (min, max) = xRange()
        val half = data.barWidth / 2 * (width - left()) / (max - min)
        if (axisLeft.isEnabled) {
            val count = maxOf(axisLeft.labels, 2)
            for (i in 0 until count) {
                val value = yMin() + (yMax() - yMin()) * i / (count - 1)
                paint.color = axisLeft.gridColor
                if (axisLeft.gridLines) canvas.drawLine(left(), py(value), width.toFloat(), py(value), paint)
                paint.color = axisLeft.textColor
                canvas.drawText(axisLeft.label(value), 0f, py(value), paint)
            }
        }
        data.dataSets.forEachIndexed { index, set ->
            for (entry in set.entries) {
                paint.color = if (entry === highlighted) set.highLightColor else set.color
                canvas.drawRect(px(entry.x) - half, py(maxOf(entry.y, yMin())), px(entry.x) + half, py(yMin()), paint)
                if (set.isDrawValuesEnabled) {
                    val text = set.valueFormatter?.getFormattedValue(entry.y, entry, index, null) ?: entry.y.toString()
                    canvas.drawText(text, px(entry.x) - paint.measureText(text) / 2, py(entry.y) - 2, paint)
                }
                if (xAxis.isEnabled) {
                    paint.color = xAxis.textColor
                    val label = xAxis.label(entry.x)
                    canvas.drawText(label, px(entry.x) - paint.measureText(label) / 2, height - paint.textSize / 2, paint)
                }
            }
        }
        if (xAxis.isEnabled && xAxis.axisLine) {
            paint.color = xAxis.axisLineColor
            canvas.drawLine(left(), bottom(), width.toFloat(), bottom(), paint)
        }
        val entry = highlighted ?: return
        marker?.run {
            refreshContent(entry, Highlight(entry.x, entry.y))
            val origin = origin(px(entry.x), py(entry.y))
            canvas.save()
            canvas.translate(origin.x, origin.y)
            draw(canvas)
            canvas.restore()
        }
    }

    /** A touch highlights the bar nearest to it, and its marker shows. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled || data == null) return false
        if (event.action == MotionEvent.ACTION_UP) {
            highlighted = entries().minByOrNull { Math.abs(px(it.x) - event.x) }
            invalidate()
        }
        return true
    }
}
