/*
 * Two-level classification of users with no attached data.
 */
package com.mellatro.model.valueobject.common

enum class UserLevel {
    BEGINNER, NORMAL
}
