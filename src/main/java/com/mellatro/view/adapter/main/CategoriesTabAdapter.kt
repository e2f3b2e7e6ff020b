/*
 * Looks up tabs by position and finds the position of a tab id.
 */
package com.mellatro.view.adapter.main

import com.mellatro.model.entity.enterprise.TabEntity

interface CategoriesTabAdapter {
    fun getTab(position: Int): TabEntity

    fun indexOf(tabId: String): Int
}
