/*
 * Converts user kinds to and from JSON strings that match their entry names.
 */
package com.mellatro.model.valueobject.common

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

enum class UserType(@JsonValue val value: String) {
    NORMAL("NORMAL"),
    CATEGORY_ROBOT("CATEGORY_ROBOT"),
    FREE_SUPPLIER("FREE_SUPPLIER"),
    PAID_SUPPLIER("PAID_SUPPLIER"),
    ORIGINAL_CONTENTS("ORIGINAL_CONTENTS"),
    /**
     * UNKNOWN is also what toEnum yields for unmatched input.
     */
    UNKNOWN("UNKNOWN"),
    ;

    companion object {
        /**
         * Case-insensitive lookup, so "normal" gives NORMAL; any unmatched string returns UNKNOWN,
         * so unexpected strings parse without an exception.
         */
        @JvmStatic
        @JsonCreator
        fun toEnum(value: String): UserType =
            values().firstOrNull { StringUtils.equalsIgnoreCase(it.value, value) } ?: UNKNOWN
    }
}
