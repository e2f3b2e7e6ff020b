/*
 * One user search row, RESULT by default, carrying an optional user model or an error.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.model.UserModel

data class SearchResultUserRow(
    val type: RowType = RowType.RESULT,
    val item: UserModel? = null,
    val error: Throwable? = null
) {

    enum class RowType {
        RESULT, ERROR, PROGRESS;

        companion object {
            /**
             * Index 0 is RESULT, 1 ERROR, 2 PROGRESS, and any other index throws.
             */
            fun of(index: Int): RowType {
                return values()[index]
            }
        }
    }
}
