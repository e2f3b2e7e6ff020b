/*
 * A LogsCommonEvent data class with one required, non-null userGuideKey.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewTapCloseUserGuide(val userGuideKey: String) : LogsCommonEvent
