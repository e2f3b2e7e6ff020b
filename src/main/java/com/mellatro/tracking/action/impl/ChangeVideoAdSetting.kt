/*
 * Holds a play mode string and anonymous and premium flags as an immutable LogsCommonEvent value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.video.MoviePlayModeType

data class ChangeVideoAdSetting(
        val mode: String,
        val anonymous: Boolean,
        val premium: Boolean
) : LogsCommonEvent {
    companion object {
        /**
         * Stores the mode's value property rather than the MoviePlayModeType itself; both flags
         * pass through unchanged.
         */
        @JvmStatic
        fun of(
                mode: MoviePlayModeType,
                anonymous: Boolean,
                premium: Boolean
        ) = ChangeVideoAdSetting(
                mode = mode.value,
                anonymous = anonymous,
                premium = premium
        )
    }
}
