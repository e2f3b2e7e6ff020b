/*
 * List item for a subscribed topic that exposes display fields from a TopicEntity and opens the
 * topic's detail screen when clicked.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicSubscribingItemViewModel(
    private val entity: TopicEntity,
    var isNeedDivider: Boolean,
    val postSequenceId: Int?=null
) : CollectionItemViewModel {

    val topicName = entity.name
    val nameId = entity.nameId
    /**
     * Grouped with the default locale's separator, so 12345 becomes "12,345" in an English locale.
     */
    val memberCounts = String.format("%,d", entity.memberCounts)
    val iconImageUrl = entity.iconImageUrl

    fun onClick() = Action {
        // postSequenceId defaults to null and is forwarded as is.
        CoroutineBus.send(TopicDetailOpenEventType(entity.nameId,postSequenceId))
    }
}
