/*
 * Turns a TranslucentNewsSummaryParamDto into an Intent for TranslucentNewsSummaryActivity without
 * starting it. Only from, showUser and isShowPopular are copied from the DTO's args into a fresh
 * NewsArguments, and both sort orders are forced to SCORE. The remaining DTO fields are forwarded
 * unchanged.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.extensions.activityContext
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.fragment.news.NewsArguments

class TranslucentNewsSummaryRouter : Router<TranslucentNewsSummaryParamDto> {
    override fun route(context: Context, params: TranslucentNewsSummaryParamDto): Intent {
        val args = NewsArguments()
        args.from = params.args.from
        args.showUser = params.args.showUser
        // A null isShowPopular defaults to true, and fields not copied keep the defaults of
        // NewsArguments.
        args.isShowPopular = params.args.isShowPopular ?: true
        // Both orders are fixed to SCORE whatever params.args holds.
        args.orderAll = SortBy.SCORE
        args.orderRecommend = SortBy.SCORE

        // additionalLogParam is converted only when it is non-null; otherwise null is passed.
        return TranslucentNewsSummaryActivity.intent(
            activityContext(context) as Activity,
            params.position, params.newsId, args, params.openMode, params.adInfo,
            params.forbiddenReason,
            params.additionalLogParam?.let { AdditionalNewsLogParam.convertFromEntity(it) }
        )
    }
}
