/*
 * Starts PremiumPlanActivity directly from a topic summary. It builds SubscribeParams marked with
 * the TOPIC_VIEW source that carry only the topic's nameId, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.mellatro.extensions.activityContext
import com.mellatro.logic.SubscribeParams
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.payment.PremiumPlanActivity

class TopicDetailToPremiumPlanRouter : Router<TopicSummaryEntity> {
    override fun route(context: Context, params: TopicSummaryEntity): Intent {
        val to = SubscribeParams.builder()
            .from(SubscribeParams.FROM.TOPIC_VIEW)
            .topicNameId(params.nameId)
            .build()
        // The launch happens here, not through the returned Intent, so context must resolve to a
        // FragmentActivity.
        PremiumPlanActivity.start(activityContext(context) as FragmentActivity, to)
        return Intent()
    }
}
