/*
 * Legacy action kinds, mapped from CallToActionType by constant name; valueOf throws
 * IllegalArgumentException when no same-named constant exists.
 */
package com.mellatro.model.valueobject.legacy

import com.mellatro.model.valueobject.newsfeed.CallToActionType

enum class ActionType {
    READ_MORE,
    OPEN_LINK,
    FOLLOW,
    UNKNOWN;

    companion object {
        fun from(type: CallToActionType): ActionType = ActionType.valueOf(type.name)
    }
}
