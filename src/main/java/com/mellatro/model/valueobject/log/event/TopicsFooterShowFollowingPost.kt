/*
 * Log event value recording a topic id, an optional post sequence id and an alignment position.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter

/**
 * Tab defaults to FOLLOWING's screenId; postSequenceId may be null, while every other field is
 * required.
 */
data class TopicsFooterShowFollowingPost(
    val tab: String = TopicTopTabPagerAdapter.TopicTopTabType.FOLLOWING.screenId,
    val topicNameId: String,
    val postSequenceId: Int?,
    val alignmentPosition: Int
) : LogsCommonEvent
