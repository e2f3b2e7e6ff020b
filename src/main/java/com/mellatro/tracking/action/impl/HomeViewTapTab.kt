/*
 * Logging event that records a non-null tab string and a badge flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class HomeViewTapTab (
        val tab: String,
        val badge: Boolean
) : LogsCommonEvent
