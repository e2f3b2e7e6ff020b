/*
 * MPAndroidChart marker that shows the highlighted bar's y value as a whole number, placed centred
 * horizontally just above the touched point. refreshContent records that value and draw checks it,
 * so the marker is only painted for a value of at least 1.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.mellatro.R

class ActivityChartMarkerView(context: Context) : MarkerView(context, R.layout.activity_chart_marker_view) {

    private var itemCount: Int = 0

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry gives 0, which hides the marker; y is truncated, so 3.7 becomes 3.
        itemCount = e?.y?.toInt() ?: 0
        findViewById<TextView>(R.id.tvContent).text = e?.y?.toInt().toString()
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Shifting by half the width left and the full height up puts the marker's bottom centre
        // on the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    override fun draw(canvas: Canvas) {
        // Zero or negative counts skip drawing entirely, so empty days show no marker.
        if (itemCount > 0) {
            super.draw(canvas)
        }
    }
}
