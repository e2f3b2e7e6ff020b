// Stand-in for MPAndroidChart's chart data (com.github.PhilJay:MPAndroidChart): entries, bar data
// sets and the bar data that a BarChart shows.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class Entry(val x: Float, val y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

class BarDataSet(override val entries: List<BarEntry>, val label: String) : IBarDataSet {
    override var color = Color.rgb(140, 234, 255)
    override var highLightColor = Color.BLACK
    override var valueFormatter: IValueFormatter? = null
    override var isDrawValuesEnabled = true

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class BarData(val dataSets: List<IBarDataSet>) {
    /** The width of a bar, as a share of the distance between two x values. */
    var barWidth = 0.85f

    val entryCount get() = dataSets.sumOf { it.entries.size }
}
