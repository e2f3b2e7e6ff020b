/*
 * LogsCommonEvent value holding a single mode string; of is a Java-static wrapper around the
 * constructor.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeCommentMode(
    val mode: String
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(mode: String): ChangeCommentMode {
            return ChangeCommentMode(mode)
        }
    }
}
