/*
 * A LogsCommonEvent data class holding one required, non-null id string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewTapBriefingOpenPodcast(
        val id: String
) : LogsCommonEvent
