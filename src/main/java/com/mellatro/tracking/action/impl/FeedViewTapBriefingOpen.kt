/*
 * Declares a LogsCommonEvent implementation with no properties of its own.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeedViewTapBriefingOpen : LogsCommonEvent
