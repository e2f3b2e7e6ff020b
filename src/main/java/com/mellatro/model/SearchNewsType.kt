/*
 * News-type search filter (all news or original news only), plus a mapper from an originalOnly
 * flag to a lower-case log value.
 */
package com.mellatro.model

import com.mellatro.R

enum class SearchNewsType private constructor(val resId: Int, val originalOnly: Boolean) {
    ALL(R.string.search_news_type_all, false),
    ORIGINAL(R.string.search_news_type_original, true);

    companion object {
        /**
         * false gives "all", true gives "original", and null falls to else, which also gives
         * "all".
         */
        fun toLogValue(originalOnly: Boolean?): String = when(originalOnly) {
            ALL.originalOnly -> ALL.name.toLowerCase()
            ORIGINAL.originalOnly -> ORIGINAL.name.toLowerCase()
            else -> ALL.name.toLowerCase()
        }
    }
}
