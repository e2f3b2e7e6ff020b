/*
 * Implements UserIcon as a constructor-injectable class that forwards every argument unchanged to
 * the Boolean-size overload of UserIconLogic, so injected callers get the same URLs as direct
 * callers of the object.
 */
package com.mellatro.logic

import com.mellatro.model.UserIcon
import javax.inject.Inject

class UserIconLogicImpl @Inject constructor() : UserIcon {

    override fun convertUserIconUrl(
        fromCommunityTab: Boolean,
        userId: Int,
        isOriginalSize: Boolean,
        originalUrl: String,
        border: Boolean,
        rounded: Boolean
    ): String =
        UserIconLogic.convertUserIconUrl(
            fromCommunityTab,
            userId,
            isOriginalSize,
            originalUrl,
            border,
            rounded
        )
}
