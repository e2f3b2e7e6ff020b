/*
 * LogsCommonEvent value holding one from string; of simply wraps the constructor.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CancelRegister(
    val from: String
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(from: String): CancelRegister {
            return CancelRegister(from)
        }
    }
}
