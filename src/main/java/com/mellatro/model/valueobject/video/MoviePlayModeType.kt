/*
 * Playback modes that Jackson writes as their lowercase string value and reads back
 * case-insensitively, so "WiFi" maps to WIFI.
 */
package com.mellatro.model.valueobject.video

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import org.apache.commons.lang3.StringUtils

enum class MoviePlayModeType(@JsonValue val value: String) {
    ALWAYS("always"),
    WIFI("wifi"),
    STOP("stop");

    val isStop: Boolean
        get() = this == STOP

    companion object {

        @JsonCreator
        @JvmStatic
        fun toEnum(value: String): MoviePlayModeType {
            val result: MoviePlayModeType? = MoviePlayModeType.values()
                .firstOrNull { StringUtils.equalsIgnoreCase(it.value, value) }
            // A string that matches no value, such as "never", yields ALWAYS instead of an error.
            return result ?: ALWAYS
        }
    }
}
