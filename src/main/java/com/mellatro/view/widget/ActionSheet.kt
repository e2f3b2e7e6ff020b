/*
 * A bottom action sheet whose contents travel through fragment arguments. Builder collects a
 * header, a list of SelectionItem and two listeners, and show() puts the items into the arguments
 * as a JSON string and the header as plain text. It then hands the listeners to the new sheet's
 * fields and shows it through the FragmentManager. When the sheet builds its view, createSheetView
 * reads the arguments back, adds one button per item under an optional header inside a
 * height-capped ScrollView, and puts a cancel button beside it in a FrameLayout; each tap calls
 * its listener, if any, and then dismisses.
 */
package com.mellatro.view.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.util.PixelCalculator

class ActionSheet : ActionSheetBase() {

    /**
     * These listeners live only in fields set by Builder.show, not in the arguments bundle; when
     * null, a tap just dismisses the sheet.
     */
    private var cancelListener: OnCancelListener? = null
    private var selectedListener: OnSelectedListener? = null

    interface OnSelectedListener {
        fun onSelect(selectedIndex: Int)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    override fun tag(): String {
        return "ActionSheet"
    }

    override fun createSheetView(): ViewGroup {
        val items = getSelectionItems()

        // windowView must already be non-null here, or the !! throws.
        val containerView = scrollView(containerHeight(items.size, windowView!!))
        val buttonContainer = createButtonContainer()
        containerView.addView(buttonContainer)

        arguments?.run {
            val headerTitle = getString(ARGS_HEADER)
            if (headerTitle != null) {
                val header = createHeader(headerTitle)
                buttonContainer.addView(header)
            }
        }
        items.forEachIndexed { idx, item ->
            val button = createButton(item)
            // The tag stores the item's position, so the shared click code can recover it: the
            // third item has tag 2 and triggers onSelect(2).
            button.setTag(idx)
            button.setOnClickListener { view ->
                selectedListener?.let { it.onSelect(view.tag as Int) }
                dismiss()
            }
            buttonContainer.addView(button)
        }

        val layout = FrameLayout(requireContext())
        layout.addView(containerView)
        val cancelButton = createCancelButton()
        cancelButton.setOnClickListener {
            cancelListener?.let { it.onCancel() }
            dismiss()
        }
        layout.addView(cancelButton)
        return layout
    }

    /**
     * Caps the list at half the parent's height once the items would overflow it, and counts only
     * item buttons, not the header. Example: with a 1000px parent the cap is 500, so if
     * BUTTON_HEIGHT were 120, five items (600) get 500 while four (480) wrap their content. Zero
     * items always gives WRAP_CONTENT.
     */
    private fun containerHeight(itemCount: Int, parentView: ViewGroup): Int {
        val maxHeight = parentView.height * .5
        if (BUTTON_HEIGHT * itemCount > maxHeight) {
            return maxHeight.toInt()
        }
        return LayoutParams.WRAP_CONTENT
    }

    private fun createHeader(title: String): View {
        val layout = FrameLayout(requireContext())
        layout.setBackgroundColor(Color.WHITE)

        val tv = TextView(requireContext())
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.text = title
        val params = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = PixelCalculator.dpToPixel(12)
        params.bottomMargin = PixelCalculator.dpToPixel(12)
        params.leftMargin = PixelCalculator.dpToPixel(20)
        tv.layoutParams = params
        layout.addView(tv)

        return layout
    }

    private fun createButtonContainer(): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return container
    }

    private fun scrollView(height: Int): ScrollView {
        val view = ScrollView(context)
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
        // Leaves a strip one button high free below the scroll area inside the FrameLayout.
        params.bottomMargin = BUTTON_HEIGHT
        view.layoutParams = params
        return view
    }

    /**
     * Reads back the JSON written by Builder.buildArguments using the same mapper; if the key is
     * absent, the "[]" default gives an empty list.
     */
    private fun getSelectionItems(): List<SelectionItem> {
        return mapper.readValue(
                arguments?.getString(ARGS_ITEMS, "[]"),
                mapper.typeFactory.constructCollectionType(List::class.java, SelectionItem::class.java)
        )
    }

    class Builder  constructor(val context: Context, val manager: FragmentManager) {

        private var title: String? = null
        private val selectionItems: MutableList<SelectionItem> = ArrayList()
        private var selectedListener: OnSelectedListener? = null
        private var cancelListener: OnCancelListener? = null

        fun header(title: String): Builder {
            this.title = title
            return this
        }

        fun item(item: SelectionItem): Builder {
            this.selectionItems.add(item)
            return this
        }

        fun items(items: List<SelectionItem>): Builder {
            this.selectionItems.addAll(items)
            return this
        }

        /**
         * Wraps a Kotlin lambda in OnSelectedListener so callers can use either form; a later call
         * replaces the earlier listener.
         */
        fun onSelectedListener(listener: (selectedIndex: Int) -> Unit): Builder
                = this.onSelectedListener(object : OnSelectedListener {
            override fun onSelect(selectedIndex: Int) = listener.invoke(selectedIndex)
        })

        fun onSelectedListener(listener: OnSelectedListener): Builder {
            this.selectedListener = listener
            return this
        }

        fun onCancelListener(listener: () -> Unit): Builder
                = this.onCancelListener(object : OnCancelListener {
            override fun onCancel() = listener.invoke()
        })

        fun onCancelListener(listener: OnCancelListener): Builder {
            this.cancelListener = listener
            return this
        }

        private fun buildArguments(): Bundle {
            val args = Bundle()
            args.putString(ARGS_ITEMS, mapper.writeValueAsString(selectionItems))
            // title may be null; createSheetView then skips the header row.
            args.putString(ARGS_HEADER, title)
            return args
        }

        /**
         * Arguments and listeners are assigned before show(manager), so they are in place when the
         * sheet's view is created.
         */
        fun show(): ActionSheet {
            val sheet = ActionSheet()
            sheet.apply {
                arguments = buildArguments()
                selectedListener = this@Builder.selectedListener
                cancelListener = this@Builder.cancelListener
            }
            sheet.show(manager)
            return sheet
        }
    }

    companion object {
        private const val ARGS_HEADER = "action_sheet_header"
        private const val ARGS_ITEMS = "action_sheet_items"

        /**
         * One shared mapper serializes in Builder and deserializes in the sheet, so both sides use
         * the same JSON format.
         */
        private val mapper = ObjectMapper()
    }
}
