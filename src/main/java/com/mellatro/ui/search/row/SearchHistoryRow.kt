/*
 * Holds one search-history entry; the keyword may be null and defaults to null.
 */
package com.mellatro.ui.search.row

data class SearchHistoryRow(val keyword: String? = null)
