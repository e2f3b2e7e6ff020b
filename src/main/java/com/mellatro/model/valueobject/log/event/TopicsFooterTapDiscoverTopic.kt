/*
 * Log event holding the same fields as TopicsFooterShowDiscoverTopic, with tab defaulting to
 * DISCOVER's screenId.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter

/**
 * As a separate data class, its instances never equal a TopicsFooterShowDiscoverTopic with
 * identical values.
 */
data class TopicsFooterTapDiscoverTopic(
    val tab: String = TopicTopTabPagerAdapter.TopicTopTabType.DISCOVER.screenId,
    val topicNameId: String,
    val subscribing: Boolean,
    val alignmentPosition: Int
) : LogsCommonEvent
