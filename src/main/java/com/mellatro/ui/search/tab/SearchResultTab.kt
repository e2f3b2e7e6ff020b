/*
 * Declares a keyword property and two no-argument calls that each search result tab implements.
 */
package com.mellatro.ui.search.tab

interface SearchResultTab {
    var keyword: String

    fun refreshSearch()

    fun movieToTop()
}
