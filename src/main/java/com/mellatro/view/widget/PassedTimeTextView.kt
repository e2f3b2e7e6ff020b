package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mellatro.util.PassedTimeUtils
import java.util.Date

/**
 * Shows how long ago a date was ("5分前"), or the date itself once a day has passed. With forward,
 * the text is brought forward again each time the view is attached.
 */
class PassedTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var date: Date? = null
    private var forward = false

    @JvmOverloads
    fun setDate(date: Date?, forward: Boolean = false) {
        this.date = date
        this.forward = forward
        text = PassedTimeUtils.displayTime(context, date)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (forward) text = PassedTimeUtils.displayTime(context, date)
    }
}
