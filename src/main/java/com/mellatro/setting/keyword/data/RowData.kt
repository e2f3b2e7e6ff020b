/*
 * Describes one keyword settings list row as a Type tag plus a payload: Unit for header and empty
 * rows, a QuerySubscriptionDto for keyword rows.
 */
package com.mellatro.setting.keyword.data

import com.mellatro.comm.dto.QuerySubscriptionDto

data class RowData(
        val type: Type,
        val value: Any
) {
    enum class Type {
        HEADER,
        EMPTY,
        KEYWORD,
        ;

        companion object {
            /**
             * Turns a view-type ordinal back into its Type; an index outside 0..2 throws.
             */
            fun of(index: Int) = values()[index]
        }
    }

    companion object {
        fun of(type: Type) = RowData(type, Unit)

        fun of(type: Type, keyword: QuerySubscriptionDto) = RowData(type, keyword)
    }
}
