/*
 * Logged event holding a nullable numeric source and a nullable screen name.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class StartInfeedMovie(
    val from: Int?,
    val screen: String?
) : LogsCommonEvent
