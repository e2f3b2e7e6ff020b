/*
 * Names account states, each carrying a string identical to its name.
 */
package com.mellatro.model.valueobject.common

enum class UserStatusType(val value: String) {
    ACTIVE("ACTIVE"),
    CLOSE("CLOSE")
}
