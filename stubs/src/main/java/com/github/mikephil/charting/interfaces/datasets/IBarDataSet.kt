// Stand-in for MPAndroidChart's IBarDataSet (com.github.PhilJay:MPAndroidChart): what a bar chart
// reads from one set of bars.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IValueFormatter

interface IBarDataSet {
    val entries: List<BarEntry>
    val color: Int
    val highLightColor: Int
    val isDrawValuesEnabled: Boolean
    val valueFormatter: IValueFormatter?
}
