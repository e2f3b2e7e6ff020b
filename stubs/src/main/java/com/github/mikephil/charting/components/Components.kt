// Stand-in for MPAndroidChart's chart components (com.github.PhilJay:MPAndroidChart): the
// description, legend and axes settings that a BarChart draws by.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IAxisValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var valueFormatter: IAxisValueFormatter? = null
    var axisLineColor = Color.GRAY
    var gridColor = Color.LTGRAY
    internal var labels = 6
    internal var forceLabels = false
    internal var axisLine = true
    internal var gridLines = true

    @JvmOverloads
    fun setLabelCount(count: Int, force: Boolean = false) {
        labels = count
        forceLabels = force
    }

    fun setDrawAxisLine(enabled: Boolean) {
        axisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        gridLines = enabled
    }

    fun label(value: Float) = valueFormatter?.getFormattedValue(value, this) ?: value.toString()
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
}
