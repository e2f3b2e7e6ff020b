/*
 * Works like the topic summary router but starts from a post detail. It builds SubscribeParams
 * with the TOPIC_POST_VIEW source, the topic nameId and the post's sequenceId, then starts
 * PremiumPlanActivity itself and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.mellatro.extensions.activityContext
import com.mellatro.logic.SubscribeParams
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.payment.PremiumPlanActivity

class TopicPostDetailToPremiumPlanRouter : Router<TopicPostDetailTransitionEntity> {
    override fun route(context: Context, params: TopicPostDetailTransitionEntity): Intent {
        val to = SubscribeParams.builder()
            .from(SubscribeParams.FROM.TOPIC_POST_VIEW)
            .topicNameId(params.nameId)
            .topicPostSequenceId(params.sequenceId)
            .build()
        // context must resolve to a FragmentActivity for this cast, and the Intent returned below
        // carries nothing.
        PremiumPlanActivity.start(activityContext(context) as FragmentActivity, to)
        return Intent()
    }
}
