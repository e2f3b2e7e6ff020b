/*
 * A card that explains topic subscription, with every value worked out once in the constructor
 * from the follow status, the limit and an optional leading entity. A tap posts
 * TopicToPremiumPlanEventType on CoroutineBus.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.FollowStatusType
import com.mellatro.model.entity.topic.TopicDiscoverLeadingEntity
import com.mellatro.model.valueobject.type.TopicToPremiumPlanEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicsSubscribeExplanationItemViewModel :
    CollectionItemViewModel {
    val hasLeadingCard: Boolean
    val leadingEntityMessage: String
    val topicSubscriptionLimit: Int
    val isFollowStatusTypeMax: Boolean
    val isFollowStatusTypeDisabled: Boolean

    constructor(
        followStatus: FollowStatusType,
        topicSubscriptionLimit: Int,
        leadingEntity: TopicDiscoverLeadingEntity?
    ) {
        this.topicSubscriptionLimit = topicSubscriptionLimit
        hasLeadingCard = leadingEntity != null
        // Without a leading entity the message is empty.
        leadingEntityMessage = leadingEntity?.message ?: ""
        // A leading card hides both limit states. MAX with a leading entity gives false, and MAX
        // with none gives true.
        isFollowStatusTypeMax = followStatus == FollowStatusType.MAX && !hasLeadingCard
        isFollowStatusTypeDisabled = followStatus == FollowStatusType.DISABLED && !hasLeadingCard
    }

    fun onClick(): Action {
        return Action {
            CoroutineBus.send(TopicToPremiumPlanEventType)
        }
    }
}
