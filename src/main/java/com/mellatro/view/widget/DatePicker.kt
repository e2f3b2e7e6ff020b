/*
 * Lets the user pick a year and a month on two NumberPicker wheels inside an action sheet,
 * optionally with an extra empty entry that means no value. Builder packs the options into a
 * Bundle, sets the listeners directly on the new fragment and shows it; createSheetView later
 * reads the Bundle back. The years and months lists hold the value behind each wheel index, using
 * -1 as the empty marker. The Done handler turns the selected indices back into values, mapping -1
 * to null.
 */
package com.mellatro.view.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.util.PixelCalculator
import com.mellatro.util.ViewUtils
import java.util.Calendar

class DatePicker : ActionSheetBase() {

    companion object {
        private const val ARGS_YEARS = "date_picker_years"
        private const val ARGS_YEAR = "date_picker_year"
        private const val ARGS_MONTH = "date_picker_month"
        private const val ARGS_EMPTY = "data_picker_empty"
    }

    interface OnSelectedListener {
        fun onSelect(year: Int?, month: Int?)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    class Builder(val context: Context, val manager: FragmentManager) {
        /**
         * Span of past years on offer. With the default of 100, the year wheel lists the current
         * year and the 100 before it, 101 entries in all.
         */
        private var years = 100
        private var year: Int? = null
        private var month: Int? = null
        /**
         * A non-null label enables the empty entry on both wheels and is the text shown for the
         * empty year.
         */
        private var empty: String? = null
        private var selectedListener: OnSelectedListener? = null
        private var cancelListener: OnCancelListener? = null

        fun years(value: Int): Builder {
            years = value
            return this
        }

        fun current(year: Int?, month: Int?): Builder {
            this.year = year
            this.month = month
            return this
        }

        fun emptyLabel(value: String): Builder {
            empty = value
            return this
        }

        fun onSelectedListener(listener: OnSelectedListener): Builder {
            selectedListener = listener
            return this
        }

        fun onSelectedListener(listener: (year: Int?, month: Int?) -> Unit): Builder =
            onSelectedListener(object : OnSelectedListener {
                override fun onSelect(year: Int?, month: Int?) =
                    listener.invoke(year, month)
            })

        fun onCancelListener(listener: OnCancelListener): Builder {
            cancelListener = listener
            return this
        }

        fun onCancelListener(listener: () -> Unit): Builder =
            onCancelListener(object : OnCancelListener {
                override fun onCancel() = listener()
            })

        /**
         * A null year or month is left out rather than stored, so createSheetView can detect an
         * absent year with containsKey. The empty label is stored even when null and reads back as
         * null.
         */
        private fun buildArguments(): Bundle =
            Bundle().apply {
                putInt(ARGS_YEARS, years)
                year?.let { putInt(ARGS_YEAR, it) }
                month?.let { putInt(ARGS_MONTH, it) }
                putString(ARGS_EMPTY, empty)
            }

        /**
         * The listeners are set as fields on the instance; only the options pass through
         * arguments.
         */
        fun show(): DatePicker {
            return DatePicker().apply {
                arguments = buildArguments()
                selectedListener = this@Builder.selectedListener
                cancelListener = this@Builder.cancelListener

                show(manager)
            }
        }
    }

    override fun tag(): String = javaClass.simpleName

    private lateinit var years: List<Int>
    private lateinit var months: List<Int>
    private var yearPicker: Picker? = null
    private var monthPicker: Picker? = null
    private var hasEmpty = false
    private var emptyLabel: String? = null
    private var selectedListener: OnSelectedListener? = null
    private var cancelListener: OnCancelListener? = null

    /**
     * Order matters. createValues must fill years, months and the empty settings before the
     * header's Done handler and the picker labels read them, and the initial selection can only be
     * applied once both wheels exist.
     */
    override fun createSheetView(): ViewGroup = container {
        createValues()
        addView(createHeaderView())
        addView(createPickerContainer())
        addView(createCancelButton().apply {
            setOnClickListener {
                cancelListener?.onCancel()
                dismiss()
            }
        })

        arguments?.also {
            // A missing year becomes -1, which selects the empty entry when one exists. Otherwise
            // indexOf gives -1, and a NumberPicker with wrapping off clamps a value below minValue
            // to 0, the oldest year.
            val year = if (it.containsKey(ARGS_YEAR)) it.getInt(ARGS_YEAR) else -1
            yearPicker?.value = years.indexOf(year)
            // getInt yields 0 when no month was stored, and 0 is never in months, so the month
            // wheel likewise falls to index 0, January.
            monthPicker?.value = months.indexOf(it.getInt(ARGS_MONTH))
        }
    }

    private fun container(init: LinearLayout.() -> Unit): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            init()
        }

    private fun createHeaderView(): FrameLayout = frameLayout {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setBackgroundColor(Color.WHITE)
        // Returning true consumes every touch on the header, so it is not passed on to views
        // underneath.
        setOnTouchListener { _, _ -> true }

        addView(TextView(requireContext()).apply {
            text = getString(R.string.done)
            textSize = 12f
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                rightMargin = PixelCalculator.dpToPixel(20)
                topMargin = PixelCalculator.dpToPixel(12)
                bottomMargin = PixelCalculator.dpToPixel(12)
            }
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.NP_BLUE_ACCENT
                )
            )
            ViewUtils.setBackground(
                context,
                this,
                R.drawable.bg_transparent_white_button
            )
            setOnClickListener {
                // Wheel values run over 0..size-1 of label arrays built from years and months, so
                // they index those lists directly; -1 entries reach the listener as null.
                val year = years[yearPicker!!.value]
                    .let { if (it == -1) null else it }
                val month = months[monthPicker!!.value]
                    .let { if (it == -1) null else it }
                selectedListener?.onSelect(year, month)
                dismiss()
            }
        })
        // Keeps the width and height the border already has and only pins it to the bottom of the
        // header.
        addView(createBorder().apply {
            layoutParams = FrameLayout.LayoutParams(
                layoutParams.width,
                layoutParams.height
            ).apply {
                gravity = Gravity.BOTTOM
            }
        })
    }


    private fun frameLayout(init: FrameLayout.() -> Unit): FrameLayout =
        FrameLayout(requireContext()).apply {
            init()
        }


    private fun createPickerContainer(): ViewGroup = frameLayout {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setBackgroundColor(Color.WHITE)
        setOnTouchListener { _, _ -> true }

        addView(container {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_HORIZONTAL

            val yearLabels = years.map {
                // createValues sets emptyLabel together with the -1 entry, so it is non-null
                // whenever -1 appears.
                if (it == -1) emptyLabel!! else getString(R.string.year, it)
            }.toTypedArray()
            yearPicker = createPickerView(yearLabels).apply {
                // When the year wheel comes to rest on the empty entry, the month wheel jumps to
                // its own empty entry. Picking a real year again does not move the month.
                setOnScrollListener { view, scrollState ->
                    if (scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) return@setOnScrollListener
                    if (!hasEmpty || view.value != years.lastIndex) return@setOnScrollListener
                    monthPicker?.value = months.lastIndex
                }
            }

            val calendar = Calendar.getInstance()
            // The empty month gets a blank label. For the others, Calendar months are zero-based,
            // hence it - 1, and the Calendar itself is passed as the format argument.
            val monthLabels = months.map {
                if (it == -1) {
                    " "
                } else {
                    calendar.set(2013, it - 1, 1)
                    getString(R.string.month_tm, calendar)
                }
            }.toTypedArray()
            monthPicker = createPickerView(monthLabels)

            addView(yearPicker)
            addView(View(context).apply {
                layoutParams = LinearLayout.LayoutParams(PixelCalculator.dpToPixel(24), ViewGroup.LayoutParams.MATCH_PARENT)
            })
            addView(monthPicker)
        })
    }

    private fun createPickerView(displayValues: Array<String>): Picker {
        @Suppress("DEPRECATION")
        return Picker(Color.WHITE, requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            this.displayedValues = displayValues
            minValue = 0
            // One index per label, so a wheel value lines up with the same position in years or
            // months.
            maxValue = displayValues.size - 1
        }
    }

    private fun createValues() {
        // The Builder always stores a count, so the 0 fallback only applies when arguments are
        // absent; it yields just the current year.
        val years = arguments?.getInt(ARGS_YEARS) ?: 0
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        // Ascending from the oldest offered year to the current year. For example, a count of 3
        // gives four entries: the current year minus 3 through the current year.
        this.years = (currentYear - years..currentYear).toMutableList()
        this.months = (1..12).toMutableList()

        // -1 is appended to the end of both lists, so the empty entry sits at the bottom of each
        // wheel, after the current year and after December.
        arguments?.getString(ARGS_EMPTY)?.also {
            this.years += -1
            this.months += -1
            this.hasEmpty = true
            this.emptyLabel = it
        }

        this.years = this.years.toList()
        this.months = this.months.toList()
    }

    /**
     * Because wrapping is off, scrolling stops at the first and last entries instead of cycling
     * back from the empty entry to the oldest year.
     */
    @Suppress("DEPRECATION")
    private class Picker(
        val color: Int,
        context: Context
    ) : NumberPicker(context) {

        init {
            setBackgroundColor(color)
            wrapSelectorWheel = false
        }

        /**
         * Reporting the background color as the solid color lets the wheel's fading edges blend
         * into that background.
         */
        override fun getSolidColor(): Int = color

        override fun isInEditMode(): Boolean = false
    }
}
