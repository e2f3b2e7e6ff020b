/*
 * Log event value recording a topic id, whether it is subscribed, and an alignment position.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter

/**
 * Tab comes first with a DISCOVER default, so callers skip it only by naming later arguments.
 */
data class TopicsFooterShowDiscoverTopic(
    val tab: String = TopicTopTabPagerAdapter.TopicTopTabType.DISCOVER.screenId,
    val topicNameId: String,
    val subscribing: Boolean,
    val alignmentPosition: Int
) : LogsCommonEvent
