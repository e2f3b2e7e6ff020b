/*
 * Holds one book summary list row: its type, plus either the summary or an article, set through
 * the factories below.
 */
package com.mellatro.ui.library.bookSummary.data

import com.mellatro.model.book.BookArticleDto
import com.mellatro.model.book.BookSummaryDto

class RowData(
    var type: Type,
    val summaryData: BookSummaryDto? = null,
    val value: BookArticleDto? = null
) {

    enum class Type {
        HEADER,
        TITLE,
        CONTENTS,
        COMMING_SOON;

        companion object{
            /**
             * Maps a declaration index to a Type: 0 is HEADER and 3 is COMMING_SOON. Any other
             * index throws.
             */
            fun of(index: Int): Type = values()[index]
        }
    }

    companion object {
        fun of(type: Type, summaryData: BookSummaryDto) = RowData(type, summaryData, null)
        fun of(type: Type, article: BookArticleDto) = RowData(type, null, article)
        fun of(type: Type) = RowData(type)
    }
}
