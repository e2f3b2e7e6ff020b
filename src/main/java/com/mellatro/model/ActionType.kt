/*
 * Four action kinds as plain constants with no attached values or logic.
 */
package com.mellatro.model

enum class ActionType {
    READ_MORE,
    OPEN_LINK,
    FOLLOW,
    UNKNOWN
}
