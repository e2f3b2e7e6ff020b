/*
 * Converts a SubscribeLogDto into SubscribeParams and returns an Intent for PremiumPlanActivity
 * that carries them as an extra but is not started here.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.mellatro.extensions.activityContext
import com.mellatro.logic.SubscribeParams
import com.mellatro.model.dto.log.SubscribeLogDto
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.payment.PremiumPlanActivity
import java.io.Serializable

class ToPremiumPlanRouter : Router<SubscribeLogDto> {
    override fun route(context: Context, params: SubscribeLogDto): Intent {
        // params.from is looked up by name in SubscribeParams.FROM; the news, topic name and post
        // sequence ids are copied unchanged.
        val to = SubscribeParams.builder()
            .from(SubscribeParams.FROM.valueOf(params.from))
            .news(params.newsId)
            .topicNameId(params.topicNameId)
            .topicPostSequenceId(params.topicPostSequenceId)
            .build()

        val intent = Intent(activityContext(context) as FragmentActivity, PremiumPlanActivity::class.java)
        // The cast to Serializable makes Kotlin choose the putExtra(String, Serializable)
        // overload, and the params are stored under the key subscribe-params.
        intent.putExtra("subscribe-params", to as Serializable)
        return intent
    }
}
