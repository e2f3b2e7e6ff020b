/*
 * Maps case-insensitive strings to a play mode during Jackson deserialization, falling back to
 * ALWAYS.
 */
package com.mellatro.comm.dto

import com.fasterxml.jackson.annotation.JsonCreator
import org.apache.commons.lang3.StringUtils

enum class MoviePlayMode(val value: String) {
    ALWAYS("always"),
    WIFI("wifi"),
    STOP("stop");

    companion object {
        @JvmStatic
        @JsonCreator
        fun forValue(value: String): MoviePlayMode {
            // Unmatched text, for example "never", yields ALWAYS rather than failing.
            return values().firstOrNull { StringUtils.equalsIgnoreCase(it.value, value) } ?: ALWAYS
        }
    }
}
