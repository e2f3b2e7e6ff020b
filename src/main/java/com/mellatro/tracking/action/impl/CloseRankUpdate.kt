/*
 * Defines a close-rank-update event that has no fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class CloseRankUpdate : LogsCommonEvent {

    companion object {
        @JvmStatic
        fun of(): CloseRankUpdate {
            // Each call returns a new instance.
            return CloseRankUpdate()
        }
    }

}
