/*
 * Maps share URL kinds to lowercase JSON strings and back.
 */
package com.mellatro.model.valueobject.common

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import org.apache.commons.lang3.StringUtils

enum class ShareUrlType(@JsonValue val value: String) {
    MELLATRO("mellatro"),
    ORIGINAL("original");

    /**
     * Returns the JSON string, so "mellatro" appears wherever the entry is printed.
     */
    override fun toString(): String {
        return this.value
    }

    companion object {
        /**
         * Ignores case; a null or unknown string makes first throw NoSuchElementException, since
         * no fallback entry exists.
         */
        @JsonCreator
        fun toEnum(value: String?): ShareUrlType {
            return values().first { StringUtils.equalsIgnoreCase(it.value, value) }
        }
    }
}
