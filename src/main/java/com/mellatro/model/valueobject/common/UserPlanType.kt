/*
 * Holds the single plan kind, whose value string equals its name.
 */
package com.mellatro.model.valueobject.common

enum class UserPlanType(val value: String) {
    PAID_1500("PAID_1500")
}
