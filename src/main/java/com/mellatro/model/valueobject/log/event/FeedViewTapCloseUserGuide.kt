/*
 * Log event carrying a user guide key; as a plain class, equality is by identity, not key.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeedViewTapCloseUserGuide(
    val userGuideKey: String,
) : LogsCommonEvent
