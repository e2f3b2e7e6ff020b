/*
 * Event for stopping an in-feed movie; both fields may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class StopInfeedMovie(
    val from: Int?,
    val screen: String?
) : LogsCommonEvent
