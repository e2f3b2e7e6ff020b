/*
 * Text view whose text is always selectable; when a selection end is -1, a spannable text's
 * selection collapses to offset 0 instead of being passed on.
 */
package com.mellatro.view.widget

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SelectableTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        setTextIsSelectable(true)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Either end being -1 means no valid selection.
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
