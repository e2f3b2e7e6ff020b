/*
 * Footer item for the subscribed-topics section, exposing the subscribable topic count from
 * TopicsSubscribedSectionEntity as text.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicsSubscribedSectionEntity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class TopicSubscribingModuleBottomViewModel(
    entity: TopicsSubscribedSectionEntity
) : CollectionItemViewModel {

    val subscribableTopicCount = entity.subscribableTopicCount.toString()
}
