/*
 * Holds display values for a topic subscription dialog, copied once from a TopicSummaryEntity,
 * plus the subscription limit passed in unchanged.
 */
package com.mellatro.ui.controllers.topic

import androidx.lifecycle.ViewModel
import com.mellatro.model.entity.topic.TopicSummaryEntity

class TopicSubscribeDialogViewModel(
    summaryEntity: TopicSummaryEntity,
    val topicSubscriptionLimit: Int
) : ViewModel() {
    val iconUrl = summaryEntity.iconImageUrl
    val topicTitle = summaryEntity.name
    val memberCount = summaryEntity.memberCounts.toString()
}
