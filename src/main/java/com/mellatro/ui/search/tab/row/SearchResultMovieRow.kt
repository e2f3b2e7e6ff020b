/*
 * One movie search row whose type defaults to RESULT, while current, keyword, item and error all
 * stay null unless set.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.comm.dto.SearchResultMovieDto

data class SearchResultMovieRow(
    val type: RowType = RowType.RESULT,
    val current: Int? = null,
    val keyword: String? = null,
    val item: SearchResultMovieDto? = null,
    val error: Throwable? = null
) {

    enum class RowType {
        RESULT, ERROR, PROGRESS;

        companion object {
            /**
             * Index 2 gives PROGRESS, and any index outside 0..2 throws.
             */
            fun of(index: Int): RowType {
                return values()[index]
            }
        }
    }
}
