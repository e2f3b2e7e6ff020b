/*
 * Returns the intent for the translucent news summary screen opened from like history with the
 * comment modal in DEFAULT mode.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.extensions.activityContext
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments

class LikeHistoryToTranslucentNewsSummaryRouter :
    Router<FeaturedCommentModuleDto> {
    override fun route(context: Context, params: FeaturedCommentModuleDto): Intent {
        // Builds the same arguments as the select comment variant: like history as source, the
        // picker's userId as showUser, popular comments shown and both orders sorted by score.
        val newsArguments = NewsArguments().also {
            it.from = ScreenNameType.LIKE_HISTORY_VIEW.name
            it.showUser = params.comment.picker.userId
            it.isShowPopular = true
            it.orderAll = SortBy.SCORE
            it.orderRecommend = SortBy.SCORE
        }

        // params.article.ad may be null, and then null ad info is passed.
        return TranslucentNewsSummaryActivity.intent(
            context.activityContext() as Activity,
            1,
            params.article.newsId,
            newsArguments,
            CommentModalOpenType.DEFAULT,
            params.article.ad?.adInfo,
            params.article.forbiddenReason,
            null
        )
    }
}
