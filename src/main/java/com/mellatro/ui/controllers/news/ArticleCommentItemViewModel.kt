/*
 * Holds the display state of one picked comment under a feed article and handles taps on it. The
 * entity may be null, in which case the user icon is built for user id -1. Construction writes the
 * picker's id and the comment tap type into the given attribute, so callers pass a copy they don't
 * share. A tap runs the supplied callback, then posts a live-room or article click event carrying
 * that attribute.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.valueobject.newsfeed.ArticleTapType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class ArticleCommentItemViewModel(
    userIcon: UserIcon,
    entity: FeedCommentEntity?,
    val isMovie: Boolean,
    val additionalLogParam: AdditionalNewsLogParamDto,
    val attribute: NewsFeedItemAttributeDto,
    val onClickComment: () -> Unit
) : CollectionItemViewModel {

    /**
     * Newlines are dropped, so "a\nb" becomes "ab". An empty string is used when there is no
     * entity or comment, which makes hasComment false.
     */
    val comment = entity?.comment?.replace("\n", "") ?: String()
    val hasComment = comment.isNotEmpty()
    private val user: FeedUserEntity? = entity?.picker
    val userIconItem: UserIconsItemViewModel by lazy {
        val url = userIcon.convertUserIconUrl(false, user?.userId ?: -1)
        UserIconsItemViewModel(url, true)
    }

    init {
        // pickerId becomes null when there is no picker.
        attribute.pickerId = user?.userId
        attribute.tapType = ArticleTapType.COMMENT
    }

    fun onClickContent(): Action {
        return Action {
            // The callback runs before the event is sent.
            onClickComment()
            if (isMovie) {
                CoroutineBus.send(
                    NewsFeedLiveRoomClickEventType(
                        attribute, additionalLogParam
                    )
                )
            } else {
                CoroutineBus.send(
                    NewsFeedArticleClickEventType(
                        attribute, additionalLogParam
                    )
                )
            }
        }
    }
}
