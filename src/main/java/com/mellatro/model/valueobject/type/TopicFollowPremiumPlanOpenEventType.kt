/*
 * TopicEvent carrying a single name id string and nothing else.
 */
package com.mellatro.model.valueobject.type

data class TopicFollowPremiumPlanOpenEventType(
    val nameId: String
) : TopicEvent()
