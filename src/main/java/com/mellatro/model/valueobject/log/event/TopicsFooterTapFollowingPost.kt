/*
 * Log event holding the same fields as TopicsFooterShowFollowingPost, with tab defaulting to
 * FOLLOWING's screenId.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter

/**
 * Being a distinct data class, equality never matches a TopicsFooterShowFollowingPost with
 * identical values.
 */
data class TopicsFooterTapFollowingPost(
    val tab: String = TopicTopTabPagerAdapter.TopicTopTabType.FOLLOWING.screenId,
    val topicNameId: String,
    val postSequenceId: Int?,
    val alignmentPosition: Int
) : LogsCommonEvent
