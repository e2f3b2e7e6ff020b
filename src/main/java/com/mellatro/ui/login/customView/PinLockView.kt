/*
 * A 4-by-3 grid of Button keys that builds a PIN string one digit at a time. Each digit or delete
 * press updates the attached IndicatorDots and the listener through changed(). enter reports
 * onComplete when the last digit arrives, and delete reports onEmpty when the last digit is
 * removed. The logout key is passed straight to the listener.
 */
package com.mellatro.ui.login.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import com.mellatro.R

/**
 * A keypad for a PIN of PIN_LENGTH digits: the digits, a logout key and a delete key. The listener
 * is told of each change and of the complete PIN.
 */
class PinLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null
    /**
     * Holds every key button, added as it is built, so setButtonSize can resize them all.
     */
    private val keys = mutableListOf<Button>()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        listOf(
            listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"),
            listOf(context.getString(R.string.logout), "0", DELETE)
        ).forEach { row ->
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER
                row.forEach { label -> addView(key(label)) }
            })
        }
    }

    private fun key(label: String) = Button(context).apply {
        text = label
        // DELETE is checked first. A single digit character counts as a digit key, and any other
        // label is treated as logout.
        setOnClickListener {
            when {
                label == DELETE -> delete()
                label.length == 1 && label[0].isDigit() -> enter(label)
                else -> listener?.logout()
            }
        }
        keys.add(this)
    }

    private fun enter(digit: String) {
        // Once the PIN is full, further digits are ignored. The PIN is not cleared after
        // onComplete, so the caller must call resetPinLockView before new input counts.
        if (pin.length >= PIN_LENGTH) return
        pin += digit
        changed()
        if (pin.length == PIN_LENGTH) listener?.onComplete(pin)
    }

    private fun delete() {
        // onEmpty fires only on the step that removes the last digit. Deleting from an already
        // empty PIN does nothing.
        if (pin.isEmpty()) return
        pin = pin.dropLast(1)
        changed()
        if (pin.isEmpty()) listener?.onEmpty()
    }

    private fun changed() {
        indicatorDots?.updateDots(pin.length)
        listener?.onPinChange(pin.length, pin)
    }

    fun setPinLockListener(listener: PinLockListener) {
        this.listener = listener
    }

    fun attachIndicatorDots(indicatorDots: IndicatorDots) {
        this.indicatorDots = indicatorDots
        // Syncs the dots to the current PIN at once, in case digits were entered before the dots
        // were attached.
        indicatorDots.updateDots(pin.length)
    }

    fun setButtonSize(size: Int) {
        // Replaces each key's layout params with a square of the given size in pixels.
        keys.forEach { it.layoutParams = LayoutParams(size, size) }
    }

    /**
     * Clears the PIN and the dots without calling the listener.
     */
    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDots(0)
    }

    companion object {
        const val PIN_LENGTH = 4
        private const val DELETE = "⌫"
    }
}
