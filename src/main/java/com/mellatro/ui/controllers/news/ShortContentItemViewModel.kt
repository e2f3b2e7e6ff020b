/*
 * Holds one card of a short-content carousel and turns a tap on it into a bus event. Only the
 * carousel's last card reacts, and only when it has a link URL. It then sends an article click
 * event when a newsId is present, or otherwise a CTA click event carrying the link, both with the
 * same attribute and log parameters.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.type.NewsFeedSlideArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedSlideCtaClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class ShortContentItemViewModel(
    val imageUrl: String,
    val lastItem: Boolean,
    private val linkUrl: String?,
    val articleEntity: FeedArticleEntity,
    val additionalLogParam: AdditionalNewsLogParamDto,
    val attribute: NewsFeedItemAttributeDto,
    val newsId: Int?,
) : CollectionItemViewModel {

    fun onClickContentIfLastItem() = Action {
        when {
            !lastItem -> return@Action
            linkUrl == null -> return@Action
            else -> Unit
        }
        if (newsId != null) {
            CoroutineBus.send(NewsFeedSlideArticleClickEventType(attribute, additionalLogParam))
        } else {
            CoroutineBus.send(NewsFeedSlideCtaClickEventType(attribute, linkUrl, additionalLogParam))
        }
    }
}
