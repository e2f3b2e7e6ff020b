/*
 * Header item for the subscribed-topics section, copying the title from
 * TopicsSubscribedSectionEntity once at construction.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicsSubscribedSectionEntity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class TopicSubscribingModuleTitleViewModel(
    entity: TopicsSubscribedSectionEntity
) : CollectionItemViewModel {

    val title = entity.title
}
