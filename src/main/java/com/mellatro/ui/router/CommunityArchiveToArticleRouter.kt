/*
 * Opens the news summary screen for an article picked from a community archive, starting the
 * activity itself and returning an empty Intent. route copies the article's community entity into
 * a CommunityDto and wraps it with the source screen in NewsArguments. It then passes the news id,
 * the current user's id and the article's index to NewsSummaryActivity.start.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.logic.SelfLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.CommunityFeedType
import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments

class CommunityArchiveToArticleRouter : Router<ArticleEntity> {
    override fun route(context: Context, params: ArticleEntity): Intent {
        // A null id or organizationId becomes 0 and null text fields become empty strings, so no
        // nulls from the entity reach the DTO.
        val communityDto = CommunityDto().apply {
            id = params.communityEntity.id ?: 0
            type = CommunityFeedType.of(params.communityEntity.type)
            name = params.communityEntity.name.orEmpty()
            organizationId = params.communityEntity.organizationId ?: 0
            brandImage = params.communityEntity.brandImage.orEmpty()
            iconImage = params.communityEntity.iconImage.orEmpty()
            brandBackgroundColor = params.communityEntity.brandBackgroundColor.orEmpty()
        }
        val newsArguments = NewsArguments().also {
            it.from = params.from
            it.community = communityDto
        }
        NewsSummaryActivity.start(
            context.activityContext() as Activity,
            params.newsId,
            SelfLogic.getInstance().selfId,
            params.index,
            newsArguments,
            true,
            null,
            null
        )
        return Intent()
    }
}
