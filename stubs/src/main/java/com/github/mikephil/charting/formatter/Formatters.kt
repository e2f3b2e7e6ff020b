// Stand-in for MPAndroidChart's value formatters (com.github.PhilJay:MPAndroidChart): turn an axis
// or bar value into its label.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry

fun interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase): String
}

/** The last argument, the real library's view port, is always null here. */
fun interface IValueFormatter {
    fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: Any?): String
}

/** Labels x values 0, 1, 2... with the given strings, and other values with nothing. */
class IndexAxisValueFormatter(private val labels: List<String>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase) =
        labels.getOrNull(Math.round(value)) ?: ""
}
