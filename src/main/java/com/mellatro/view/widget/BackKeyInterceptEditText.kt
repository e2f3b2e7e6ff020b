/*
 * Wraps an editable text field so that releasing Back is handed to a caller before the input
 * method sees it, and every text edit is forwarded as the whole current text. Each callback is an
 * optional single slot that each setter call replaces.
 */
package com.mellatro.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

internal class BackKeyInterceptEditText : AppCompatEditText {

    private var listener: ((key: KeyEvent) -> Unit)? = null
    private var changeListener: ((text: CharSequence) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Passes the full text, not just the changed span. Edits made before a listener is
                // set are not replayed.
                changeListener?.invoke(s)
            }
        })
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of Back is consumed, returning true even when no listener is set; the
        // press and all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            listener?.invoke(event)
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnBackKeyPreImeListener(listener: (key: KeyEvent) -> Unit) {
        this.listener = listener
    }

    fun setOnTextChangeListener(listener: (text: CharSequence) -> Unit) {
        this.changeListener = listener
    }
}
