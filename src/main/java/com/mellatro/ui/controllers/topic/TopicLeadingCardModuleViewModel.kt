/*
 * Exposes the property entity's topic subscription limit as text, for a leading card module in the
 * collection.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.common.PropertyEntity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class TopicLeadingCardModuleViewModel(
    propertyEntity: PropertyEntity
) : CollectionItemViewModel {

    val topicSubscriptionLimit: String =
        propertyEntity.topicSubscriptionLimit.toString()

}
