/*
 * TopicEvent carrying one whole TopicSummaryEntity, compared by value through that entity.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.topic.TopicSummaryEntity

data class TopicPremiumPlanOpenEventType(val summaryEntity: TopicSummaryEntity) : TopicEvent()
