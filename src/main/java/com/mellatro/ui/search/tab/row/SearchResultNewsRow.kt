/*
 * One news search row, typed RESULT by default, holding an optional searched item or an error.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.comm.dto.SearchedDto

data class SearchResultNewsRow(
    val type: RowType = RowType.RESULT,
    val item: SearchedDto? = null,
    val error: Throwable? = null
) {

    enum class RowType {
        TOP_NEWS, BOOK, RESULT, NO_RESULT, ERROR, PROGRESS;
        companion object {
            /**
             * Index 3 gives NO_RESULT, and anything outside 0..5 throws.
             */
            fun of(index: Int): RowType {
                return values()[index]
            }
        }
    }
}
