/*
 * Event with no fields, so only its type tells one logged action from another.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

class ConfirmMypicks : LogsCommonEvent {
    companion object {
        /**
         * JvmStatic lets Java call ConfirmMypicks.of() directly; every call builds a new instance.
         */
        @JvmStatic
        fun of(): ConfirmMypicks = ConfirmMypicks()
    }
}
