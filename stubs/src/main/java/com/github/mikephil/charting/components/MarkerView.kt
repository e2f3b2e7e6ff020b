// Stand-in for MPAndroidChart's MarkerView (com.github.PhilJay:MPAndroidChart): a view from a
// layout that the chart draws over the touched bar.
package com.github.mikephil.charting.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    private var chart: BarChart? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    fun setChartView(chart: BarChart) {
        this.chart = chart
    }

    /** Called with the touched entry before the marker is drawn; lays the content out again. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    open fun getOffsetForDrawingAtPoint(posX: Float, posY: Float) = MPPointF(0f, 0f)

    /** Where the marker's top left corner goes for the point, kept inside the chart's width. */
    internal fun origin(posX: Float, posY: Float): MPPointF {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val right = (chart?.width ?: Int.MAX_VALUE) - width.toFloat()
        return MPPointF((posX + offset.x).coerceAtMost(right).coerceAtLeast(0f), maxOf(posY + offset.y, 0f))
    }
}
