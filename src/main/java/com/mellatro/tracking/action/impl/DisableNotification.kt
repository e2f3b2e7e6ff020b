/*
 * Same fields as DisableMailmagazine, but a distinct type, so their instances never compare equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

data class DisableNotification(
    val userId: Int,
    val key: String
) : LogsCommonEvent {
    companion object {
        /**
         * JvmStatic places of() on the class for Java and forwards both arguments to the
         * constructor.
         */
        @JvmStatic
        fun of(
            userId: Int,
            key: String
        ): DisableNotification = DisableNotification(userId, key)
    }
}
