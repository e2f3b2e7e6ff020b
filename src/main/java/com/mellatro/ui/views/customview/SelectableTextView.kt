/*
 * Makes the text selectable and, when the selection is cleared, collapses it to the start of
 * spannable text instead of passing -1 indices to the superclass.
 */
package com.mellatro.ui.views.customview

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 使いたくない。なんで必要なんだっけ？
 */
@Deprecated("使いたくない。なんで必要なんだっけ？")
class SelectableTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        setTextIsSelectable(true)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Non-spannable text is left untouched here.
        if (selStart == -1 || selEnd == -1) {
            val text = text
            if (text is Spannable) {
                Selection.setSelection(text, 0, 0)
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

}
