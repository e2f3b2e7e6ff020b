/*
 * Pairs a Type with a picked-news model for a top-news row. As a plain class, it gets no generated
 * equals or copy.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.model.PickedNewsModel

class SearchResultTopNewsRow (
    val type: Type,
    val value: PickedNewsModel
) {

    companion object {
        fun of(type: Type, model: PickedNewsModel): SearchResultTopNewsRow {
            return SearchResultTopNewsRow(type, model)
        }
    }

    enum class Type {
        MINI;
        companion object {
            fun of(index: Int): Type {
                // MINI is the only constant, so only index 0 succeeds.
                return values()[index]
            }
        }
    }
}
