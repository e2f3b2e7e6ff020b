/*
 * One row of comment search results, typed RESULT by default, carrying an optional matched news
 * item or an error.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.model.SearchedNewsModel

data class SearchResultCommentRow(
    val type: RowType = RowType.RESULT,
    val item: SearchedNewsModel? = null,
    val error: Throwable? = null
) {

    enum class RowType {
        RESULT, NO_RESULT, ERROR, PROGRESS;
        companion object {
            /**
             * Index 1 gives NO_RESULT, and any index outside 0..3 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun of(index: Int): RowType {
                return values()[index]
            }
        }
    }
}
