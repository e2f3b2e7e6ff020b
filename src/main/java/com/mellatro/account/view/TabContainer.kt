/*
 * Lays out a row of TabView children inside the inflated container and keeps at most one of them
 * selected. add sizes each tab by weight and wires its tap to select by the tab's value. Selecting
 * by value finds the child's index and goes through select by index, which clears every tab, marks
 * the chosen one and reports its value to the change listener. Tabs must be added before select
 * has any effect, and hideTab only hides a view without changing which tab is selected.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.mellatro.account.data.Tab
import com.mellatro.databinding.ViewTabContainerBinding
import com.mellatro.extensions.gone

class TabContainer(context: Context) : FrameLayout(context) {

    private val binding = ViewTabContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private var changeListener: ((Tab) -> Unit)? = null

    /**
     * Tabs get zero width, with weight 4 for ACTIVITY and 3 for the rest, so ACTIVITY plus two
     * other tabs split the row 4:3:3.
     */
    fun add(tab: TabView) {
        tab.setOnClickListener {
            // The forced unwrap requires TabView.layout to have set the value before the tab is
            // tapped; an unset value throws.
            select((it as TabView).value!!)
        }
        if (tab.value == Tab.ACTIVITY) {
            tab.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4F)
        } else {
            tab.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3F)
        }
        binding.container.addView(tab)
    }

    /**
     * True once at least one tab has been added.
     */
    val initialized: Boolean
        get() = binding.container.childCount != 0

    fun select(index: Int) {
        var normalizedIndex = index

        // Any index outside the children falls back to the first tab; with three tabs, both -1 and
        // 5 select index 0.
        if (normalizedIndex < 0 || normalizedIndex > binding.container.childCount - 1) {
            normalizedIndex = 0
        }

        // With no children the safe cast yields null, so nothing is selected or reported.
        unselectAll()
        (binding.container.getChildAt(normalizedIndex) as? TabView)
            ?.let {
                it.select()
                it.value?.let {
                    // The listener fires on every select call, including reselecting the current
                    // tab.
                    changeListener?.invoke(it)
                }
            }
    }

    fun select(tab: Tab) {
        for (i in 0 until binding.container.childCount) {
            val childTab = binding.container.getChildAt(i)
            if (childTab is TabView) {
                // Resolves to TabView.equals(Tab), which compares the tab's value rather than view
                // identity; only the first match is selected.
                if (childTab.equals(tab)) {
                    select(i)
                    return
                }
            }
        }
    }

    private fun unselectAll() {
        for (i in 0 until binding.container.childCount) {
            (binding.container.getChildAt(i) as? TabView)?.unselect()
        }
    }

    fun setChangeTabListener(callback: (Tab) -> Unit) {
        changeListener = callback
    }

    /**
     * Hides the first child whose value matches; the hidden view keeps its index, which
     * select(index) still counts.
     */
    fun hideTab(tab: Tab) {
        for (i in 0 until binding.container.childCount) {
            val childTab = binding.container.getChildAt(i)
            if (childTab is TabView) {
                if (childTab.equals(tab)) {
                    childTab.gone()
                    return
                }
            }
        }
    }
}
