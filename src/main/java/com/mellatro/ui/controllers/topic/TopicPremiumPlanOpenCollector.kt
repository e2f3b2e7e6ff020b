/*
 * Collects premium-plan-open events and, on the main thread, routes from the fragment's context to
 * the premium plan, passing each event's summary entity.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TopicPremiumPlanOpenCollector(private val fragment: TopicDetailFragment) :
    FlowCollector<TopicPremiumPlanOpenEventType> {
    override suspend fun emit(value: TopicPremiumPlanOpenEventType) = withContext(Dispatchers.Main) {
        fragment.topicDetailToPremiumPlan.route(
            fragment.requireContext(),
            value.summaryEntity
        )
        // Makes the lambda, and so emit, return Unit whatever route returns.
        Unit
    }
}
