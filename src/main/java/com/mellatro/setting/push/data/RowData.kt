/*
 * Wraps one list row as a type tag plus a payload: header rows carry Unit and notification rows
 * carry a setting DTO.
 */
package com.mellatro.setting.push.data

import com.mellatro.comm.dto.NotificationSettingDto

class RowData(val type: Type, val value: Any) {
    enum class Type {
        HEADER,
        NOTIFICATION;

        companion object {
            fun of(index: Int): Type {
                // Turns an ordinal back into its constant; any index outside 0..1 throws.
                return Type.values()[index]
            }
        }
    }

    companion object {
        fun of(type: Type): RowData {
            return RowData(type, Unit)
        }

        fun of(type: Type, newsletter: NotificationSettingDto): RowData {
            return RowData(type, newsletter)
        }
    }
}
