/*
 * Builds a compact search bar by inflating a layout that holds an appcompat SearchView and
 * restyling its internal children, which it finds by the framework's own view ids. The constructor
 * runs initSearchView once, and that step stores the close button in closeBtn.
 * setOnQueryTextListener later reads closeBtn, so it depends on that setup having run, which the
 * only constructor ensures. Callers receive the submitted query text, or null when the close
 * button clears the search.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.databinding.ViewSearchPicksBinding
import com.mellatro.util.PixelCalculator

class SearchView : LinearLayout {
    /**
     * This property initializer runs before the constructor body, so the binding already exists
     * when initSearchView uses it.
     */
    private val binding = ViewSearchPicksBinding.inflate(LayoutInflater.from(context), this, true)
    private var closeBtn: View? = null

    constructor(context: Context) : super(context) {
        initSearchView()
    }

    private fun initSearchView() {

        // The cast fails at runtime if this child is missing or has another type.
        val searchTextField =
            binding.searchView.findViewById<View>(R.id.search_src_text) as androidx.appcompat.widget.SearchView.SearchAutoComplete
        searchTextField.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.search_hint_text
            )
        )
        searchTextField.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT))
        searchTextField.textSize = 12f

        val searchPlate =
            binding.searchView.findViewById<View>(R.id.search_edit_frame)
        // The !! throws if the layout has no edit frame.
        searchPlate!!.setBackgroundResource(R.drawable.bg_rounded_2dp_white)

        val horizontalSearchPadding = PixelCalculator.dpToPixel(8)
        // The right padding equals the others, so all four sides get 8dp.
        val rightPadding = horizontalSearchPadding
        closeBtn = binding.searchView.findViewById(R.id.search_close_btn)
        closeBtn?.setPadding(
            horizontalSearchPadding,
            horizontalSearchPadding,
            rightPadding,
            horizontalSearchPadding
        )

        val platePlate =
            binding.searchView.findViewById<View>(R.id.search_plate)
        platePlate!!.setBackgroundColor(ContextCompat.getColor(context, R.color.clear))

        // This expands the field instead of showing only the search icon, and clearFocus
        // afterwards leaves it without focus.
        binding.searchView.isIconified = false
        binding.searchView.queryHint = context.getString(R.string.my_pick_search_hint)

        binding.searchView.clearFocus()
    }

    fun setOnQueryTextListener(listener: (query: String?) -> Unit) {
        binding.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                listener(query)
                // Returning true marks the submit as handled by this code.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves text changes to the SearchView, so the callback runs only
                // on submit and never on each keystroke.
                return false
            }
        })

        // This replaces any click listener already on the button. Passing null tells callers the
        // search was cleared rather than submitted.
        closeBtn?.setOnClickListener {
            binding.searchView.setQuery(null, true)
            listener(null)
        }
    }
}
