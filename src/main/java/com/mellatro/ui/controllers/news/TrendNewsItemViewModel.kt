/*
 * Shows one trending article together with its first comment and the user who picked it. The
 * article itself is shown by an embedded small-thumbnail view model. Taps on the user or the
 * comment become events on CoroutineBus, and a comment tap first marks the article as read.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.ArticleTapType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase

class TrendNewsItemViewModel(
        entity: FeedArticleEntity,
        userIcon: UserIcon,
        selfLogic: SelfLogicInterface,
        useCase: ReadArticleUseCase,
        val sectionId: String,
        private val additionalLogParam: AdditionalNewsLogParamDto,
        override val attribute: NewsFeedItemAttributeDto
) : NewsFeedCollectionItemViewModel {

    override val contentId: String = entity.contentId

    /**
     * Throws NoSuchElementException if the article has no comments, so callers must pass articles
     * that have at least one.
     */
    private val commentEntity = entity.comments.first()
    private val user = commentEntity.picker

    /**
     * The icon URL is always requested with fromCommunityTab = false.
     */
    val userIconUrl = userIcon.convertUserIconUrl(fromCommunityTab = false, userId = user.userId)
    /**
     * Only the first badge is shown; with no badges this is null.
     */
    val badgeUrl = user.badges.firstOrNull()?.imageUrl
    val displayName = user.displayName
    val displayTitle = user.displayTitle
    /**
     * Line breaks are removed so the comment reads as one line; a null comment stays null.
     */
    val comment = commentEntity.comment?.replace("\n", "")
    val date = commentEntity.picked
    private val isMovie = entity.isMovie
    /**
     * Comment taps are logged with tap type COMMENT and the picker's user id, while user taps use
     * the plain attribute.
     */
    private val attributeForComment = attribute.copy(
            tapType = ArticleTapType.COMMENT,
            userId = user.userId
    )

    val smallThumbnailItem = ArticleSmallThumbnailItemViewModel(
            selfLogic = selfLogic,
            userIcon = userIcon,
            entity = entity,
            clickable = true,
            hideThumbnail = false,
            isCard = true,
            isDark = false,
            hidePickers = true,
            inCard = true,
            additionalLogParam = additionalLogParam,
            attribute = attribute.copy(),
            useCase = useCase
    )

    fun onClickUser() = Action {
        CoroutineBus.send(NewsFeedUserClickEventType(
                attributeDto = attribute,
                userId = user.userId
        ))
    }

    fun onClickComment() = Action {
        // The read status is updated before the event is sent, whichever event follows.
        smallThumbnailItem.updateReadStatus()
        // Movie articles open a live room and all others open the article, with the same attribute
        // and log data.
        if (isMovie) {
            CoroutineBus.send(NewsFeedLiveRoomClickEventType(
                    attributeDto = attributeForComment,
                    logParamDto = additionalLogParam
            ))
        } else {
            CoroutineBus.send(NewsFeedArticleClickEventType(
                    attributeDto = attributeForComment,
                    logParamDto = additionalLogParam
            ))
        }
    }

}
