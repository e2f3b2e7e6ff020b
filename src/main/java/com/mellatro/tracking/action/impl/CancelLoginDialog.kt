/*
 * LogsCommonEvent value holding one from string, compared by that field.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CancelLoginDialog(
    val from: String
) : LogsCommonEvent {
    companion object {
        /**
         * Static for Java callers.
         */
        @JvmStatic
        fun of(from: String): CancelLoginDialog {
            return CancelLoginDialog(from)
        }
    }
}
