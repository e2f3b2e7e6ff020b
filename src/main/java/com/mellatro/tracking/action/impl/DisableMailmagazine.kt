/*
 * Event pairing a required user id with a key string, with a static factory for Java callers.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

data class DisableMailmagazine(
    val userId: Int,
    val key: String
) : LogsCommonEvent {
    companion object {
        /**
         * Plain pass-through factory: the same arguments always produce an equal data-class
         * instance.
         */
        @JvmStatic
        fun of(
            userId: Int,
            key: String
        ): DisableMailmagazine = DisableMailmagazine(userId, key)
    }
}
