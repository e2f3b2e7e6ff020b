/*
 * A single tab cell holding a title and an underline border, bound to one Tab value. layout stores
 * the value and sets the title from its string resource. select and unselect switch between bold
 * accent text with a visible border and normal sub-text with a hidden border, and TabContainer
 * calls them to keep one tab highlighted.
 */
package com.mellatro.account.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.account.data.Tab
import com.mellatro.databinding.ViewAccountTabBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class TabView(context: Context) : FrameLayout(context) {

    private val binding = ViewAccountTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until layout is called.
     */
    var value: Tab? = null

    /**
     * The border starts hidden so a new tab looks unselected.
     */
    init {
        binding.border.gone()
    }

    fun layout(value: Tab) {
        this.value = value
        binding.titleView.text = context.getText(value.displayStringResourceId)
    }

    fun select() {
        binding.titleView.setTypeface(null, Typeface.BOLD)
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT))
        binding.border.show()
    }

    fun unselect() {
        binding.titleView.setTypeface(null, Typeface.NORMAL)
        binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
        binding.border.gone()
    }

    /**
     * An overload taking Tab, not an override of Any.equals; it is true only when this view's
     * value equals the given tab.
     */
    fun equals(tab: Tab): Boolean {
        return value == tab
    }
}
