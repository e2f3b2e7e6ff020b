/*
 * Event recording a deep-link target and an id that may be null; the factory gives Java callers a
 * static entry point.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

data class DeferredDeepLink(
    val to: String,
    val id: String?
) : LogsCommonEvent {
    companion object {
        /**
         * Only forwards its arguments to the constructor, so a null id passes through unchanged.
         */
        @JvmStatic
        fun of(
            to: String,
            id: String?
        ): DeferredDeepLink = DeferredDeepLink(to, id)
    }
}
