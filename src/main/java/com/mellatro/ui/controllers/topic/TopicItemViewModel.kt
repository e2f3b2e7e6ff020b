/*
 * Turns one topic entity into display-ready values for a list cell and, on tap, opens that topic
 * and logs the tap with the cell's position. Every display value is read from the entity once,
 * when the view model is built.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.Analytics
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.valueobject.log.event.TopicsViewTapTopic
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import java.util.Date

class TopicItemViewModel(
    private val entity: TopicEntity,
    private val analytics: Analytics,
    private val position: Int
) : CollectionItemViewModel {

    val title = entity.name
    /**
     * The count is grouped with the default locale's separator, so 1234567 becomes "1,234,567" in
     * an English locale.
     */
    val memberCount = String.format("%,d", entity.memberCounts)
    val lastPost: Date? = entity.lastPostDate
    val coverImageUrl = entity.coverImageUrl
    val description = entity.description
    val nameId = entity.nameId
    val userIconUrl = entity.ownerInfo.userIconUrl
    val topicBadgeUrl = entity.ownerInfo.topicBadgeUrl
    /**
     * This is true only when the owner's badge URL is neither null nor empty.
     */
    val isNeedTopicBadge = !topicBadgeUrl.isNullOrEmpty()
    val ownerName = entity.ownerInfo.name
    val ownerTitle = entity.ownerInfo.title
    /**
     * A missing moderator count is shown as 0.
     */
    val moderatorCount: Int = entity.moderatorCounts ?: 0

    /**
     * The Action block first posts the open-detail event on CoroutineBus for this topic's nameId,
     * then logs the tap with the position given at construction.
     */
    fun onClick(): Action = Action {
        CoroutineBus.send(
            TopicDetailOpenEventType(entity.nameId)
        )
        analytics.sendLog(
            TopicsViewTapTopic(
                topicNameId = nameId,
                alignmentPosition = position,
                false
            )
        )
    }

}
