/*
 * Maps each follow state to a lowercase string value.
 */
package com.mellatro.model.entity.topic

import com.fasterxml.jackson.annotation.JsonCreator

enum class FollowStatusType(val value: String) {
    ENABLED("enabled"),
    MAX("max"),
    DISABLED("disabled");

    companion object {
        /**
         * Jackson builds the enum through this; matching ignores case, and an unknown value throws
         * NoSuchElementException.
         */
        @JsonCreator
        @JvmStatic
        fun toEnum(value: String) =
            FollowStatusType.values().first { it.value.equals(value, true) }
    }
}
