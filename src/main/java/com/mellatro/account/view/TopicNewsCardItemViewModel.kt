/*
 * Exposes a topic's icon, name and formatted member count for a card, and on click runs sendLog
 * before posting a detail-open event.
 */
package com.mellatro.account.view

import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicNewsCardItemViewModel(entity: TopicEntity, private val sendLog: ()-> Unit) : CollectionItemViewModel {

    val imageIconUrl = entity.iconImageUrl
    val topicName = entity.name
    /**
     * Uses default-locale grouping, e.g. 1234567 becomes "1,234,567" in an English locale.
     */
    val memberCounts = "%,d".format(entity.memberCounts)
    private val nameId = entity.nameId

    fun onClickItem(): Action= Action {
        sendLog()
        CoroutineBus.send(TopicDetailOpenEventType(nameId))
    }
}
