/*
 * A horizontal, centred row of PinLockView.PIN_LENGTH round dots that show how many PIN digits
 * have been entered. updateDots fills the leading dots and leaves the rest as grey outlines.
 */
package com.mellatro.ui.login.customView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.mellatro.util.PixelCalculator

/**
 * One dot a digit of the PIN; the dots of the digits entered are filled.
 */
class IndicatorDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The same pixel size sets each dot's width, height and all four margins. At 12 dp, each
        // dot takes 36 dp across, so 4 dots span 144 dp.
        val size = PixelCalculator.dpToPixel(context, DOT_SIZE_DP)
        repeat(PinLockView.PIN_LENGTH) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size, size, size, size) })
        }
        updateDots(0)
    }

    /**
     * Gives every dot a new oval drawable. Dots with an index below pinLength are filled: with
     * pinLength 2 of 4, dots 0 and 1 are solid. A value of 0 or less clears all dots, and
     * PIN_LENGTH or more fills them all.
     */
    fun updateDots(pinLength: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2, Color.DKGRAY)
                setColor(if (i < pinLength) Color.DKGRAY else Color.TRANSPARENT)
            }
        }
    }

    companion object {
        private const val DOT_SIZE_DP = 12
    }
}
