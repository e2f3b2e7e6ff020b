/*
 * Converts content kinds to and from their uppercase JSON strings.
 */
package com.mellatro.model.valueobject.common

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

enum class ContentType(@JsonValue val value: String) {
    MOVIE("MOVIE"),
    IMAGE("IMAGE");

    companion object {
        /**
         * Matches ignoring case, so "movie" gives MOVIE; any unmatched string falls back to IMAGE
         * instead of throwing, and JvmStatic exposes this as a static method to Java.
         */
        @JvmStatic
        @JsonCreator
        fun toEnum(value: String): ContentType {
            return values().firstOrNull {
                StringUtils.equalsIgnoreCase(
                    it.value,
                    value
                )
            } ?: IMAGE
        }
    }
}
