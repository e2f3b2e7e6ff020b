/*
 * Tags a newsletter settings list row with its Type, holding Unit for the header and a
 * NewsLetterSettingDto for newsletter rows.
 */
package com.mellatro.setting.mailmagazine.data

import com.mellatro.comm.dto.NewsLetterSettingDto

class RowData(
        val type: Type,
        val value: Any
) {
    enum class Type {
        HEADER,
        NEWSLETTER,
        ;

        companion object {
            /**
             * Maps a view-type ordinal back to Type; only 0 and 1 are valid.
             */
            fun of(index: Int) = values()[index]
        }
    }

    companion object {
        fun of(type: Type) = RowData(type, Unit)

        fun of(type: Type, newsletter: NewsLetterSettingDto) = RowData(type, newsletter)
    }
}
