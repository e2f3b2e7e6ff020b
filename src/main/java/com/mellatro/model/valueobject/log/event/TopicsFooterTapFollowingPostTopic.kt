/*
 * Log event carrying a topic name id, post sequence and alignment position; tab defaults to the
 * FOLLOWING screen id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter

data class TopicsFooterTapFollowingPostTopic(
    val tab: String = TopicTopTabPagerAdapter.TopicTopTabType.FOLLOWING.screenId,
    val topicNameId: String,
    val postSequenceId: Int?,
    val alignmentPosition: Int
) : LogsCommonEvent
