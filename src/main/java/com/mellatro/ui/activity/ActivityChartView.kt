/*
 * Bar chart for one activity data type. layout() stores the type and entity, then builds one bar
 * data set from the entries sorted by x. Bars sit at indices 0..n-1 and are labelled with their x
 * value formatted as M/dd. The left axis runs from 0 to yMax rounded up to an even number. A
 * marker is attached, and its text width is set after the chart's first layout. While attached,
 * the view listens on the bus and redraws with a new maximum when a ChartYMaxChangeEvent for its
 * own type arrives.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.ChartYMaxChangeEvent
import com.mellatro.databinding.ViewActivityChartBinding
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.valueobject.account.ActivityDataType
import com.mellatro.util.ViewUtils
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe

class ActivityChartView(context: Context) : LinearLayout(context) {

    private lateinit var dataType: ActivityDataType
    private lateinit var chart: ActivityChartEntity
    private val binding = ViewActivityChartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Formats with the default locale and time zone; for example the fifth of March becomes
     * "3/05".
     */
    private val xAxisLabelFormatter = SimpleDateFormat("M/dd")
    /**
     * Subtracted from the bar width when sizing the marker text, so the marker is a little
     * narrower than a bar.
     */
    private val barSpace = 0.1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering on detach, so only attached views receive bus
        // events.
        BusHolder.getBus().register(this)
    }

    override fun onDetachedFromWindow() {
        BusHolder.getBus().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe
    fun onEvent(event: ChartYMaxChangeEvent) {
        // dataType is lateinit, so layout() must have run before an event arrives. Events for
        // other data types are ignored.
        if (event.type == dataType) {
            // Rebuilds the whole chart from the stored entity, with only the maximum changed.
            layout(dataType, chart, event.yMax)
        }
    }

    fun layout(type: ActivityDataType, chartEntity: ActivityChartEntity, yMax: Int) {
        dataType = type
        chart = chartEntity
        layoutBarChart(chartEntity, yMax)
        invalidate()
    }

    private fun layoutBarChart(chartEntity: ActivityChartEntity, yMax: Int) {

        binding.barChart.apply {

            // データセット作成
            val dataSet = createBarDataSets(chartEntity)
            data = BarData(dataSet)

            // 基本設定
            setScaleEnabled(false)
            setTouchEnabled(true)
            description.isEnabled = false // 「Description Label」を非表示
            legend.isEnabled = false // 「凡例」を非表示

            // Y軸
            axisRight.isEnabled = false
            axisLeft.apply {
                isEnabled = true
                axisMinimum = 0f
                // Label count is forced to 3 below, so the middle label is yMax / 2. For odd 5 the
                // axis becomes 0..6 with labels 0, 3, 6. An odd top would put the middle label at
                // 2.5, shown as "2".
                axisMaximum = if ((yMax % 2) != 0) {
                    // グリッド線の表示は偶数しかできないため、その場合は +1 する
                    yMax.toFloat() + 1
                } else {
                    yMax.toFloat()
                }
                textColor = ContextCompat.getColor(context, R.color.SUB_TITLE_TEXT)
                setDrawAxisLine(false)
                // The true flag forces exactly 3 evenly spaced labels from minimum to maximum.
                setLabelCount(3, true)
                valueFormatter = IAxisValueFormatter { value, _ -> "${value.toInt()}" }
            }

            // X軸
            xAxis.apply {
                // Bars use their sorted index as x, so label i belongs to entry i only because
                // both lists are sorted by x the same way.
                valueFormatter = IndexAxisValueFormatter(createXAxisLabels(chartEntity))
                // One label per entry, so every bar gets its date.
                setLabelCount(chartEntity.entries.size)
                position = XAxis.XAxisPosition.BOTTOM
                textColor = ContextCompat.getColor(context, R.color.SUB_TITLE_TEXT)
                axisLineColor = ContextCompat.getColor(context, R.color.BORDER_LIGHT_GRAY_2)
                gridColor = ContextCompat.getColor(context, R.color.BORDER_LIGHT_GRAY_2)
                setDrawGridLines(false)
            }

            // Marker
            val markerView = ActivityChartMarkerView(context).apply {
                setChartView(binding.barChart)
            }
            // A new marker is created on each layout call, including each matching bus event.
            binding.barChart.marker = markerView
            // The chart's pixel width is not known until layout, so the marker text width is set
            // once the next global layout pass completes.
            ViewUtils.setOnceOnGlobalLayoutListener(binding.barChart) {
                val layoutParams = markerView.findViewById<TextView>(R.id.tvContent).layoutParams
                layoutParams?.apply {
                    // barWidth is in x-value units, one per entry. With barWidth 0.85, a 700px
                    // chart and 7 entries, the width is (0.85 - 0.1) * 700 / 7 = 75px.
                    width =
                        (binding.barChart.barData.barWidth - barSpace).times(binding.barChart.width)
                            .div(binding.barChart.barData.entryCount)
                            .toInt()
                }
                // Setting layoutParams again makes the TextView request a new layout, so the
                // changed width takes effect.
                markerView.findViewById<TextView>(R.id.tvContent).layoutParams = layoutParams
            }
        }
    }

    private fun createXAxisLabels(chartEntity: ActivityChartEntity): List<String> {
        return chartEntity.entries
            .asSequence()
            .sortedBy { it.x }
            .map {
                xAxisLabelFormatter.format(it.x)
            }
            .toList()
    }

    private fun createBarDataSets(chartEntity: ActivityChartEntity): List<IBarDataSet> {
        // Each bar's x is its position after sorting, not the entry's own x, so bars are evenly
        // spaced even when dates have gaps.
        val barDataSet = chartEntity.entries
            .asSequence()
            .sortedBy { it.x }
            .withIndex()
            .map { BarEntry(it.index.toFloat(), it.value.y.toFloat()) }
            .toList()
            .let {
                // The label is empty because the legend is disabled.
                BarDataSet(it, "").apply {
                    valueFormatter = IValueFormatter { value, _, _, _ -> "${value.toInt()}" }
                    // Values above bars are hidden; the formatter above applies only if they are
                    // turned back on.
                    setDrawValues(false)
                    color = ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT)
                    // The highlight colour matches the bar colour, so selecting a bar shows only
                    // the marker, not a colour change.
                    highLightColor = ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT)
                }
            }
        return listOf(barDataSet)
    }
}
