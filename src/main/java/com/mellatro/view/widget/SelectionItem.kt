/*
 * Holds one selectable entry's label and optional icon resource id, built through two factories
 * that Java callers can use as static methods.
 */
package com.mellatro.view.widget

class SelectionItem {
    /**
     * Stays null when the item is built with the label-only factory.
     */
    var icon: Int? = null
    var label: String = ""

    companion object {
        @JvmStatic
        fun of(icon: Int, label: String): SelectionItem {
            return SelectionItem().apply {
                this.icon = icon
                this.label = label
            }
        }

        @JvmStatic
        fun of(label: String): SelectionItem {
            return SelectionItem().apply {
                this.label = label
            }
        }
    }
}
