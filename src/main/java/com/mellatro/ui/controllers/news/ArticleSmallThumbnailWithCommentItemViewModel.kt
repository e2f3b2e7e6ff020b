/*
 * Pairs a small-thumbnail article row with the article's first comment. It builds an
 * ArticleSmallThumbnailItemViewModel and an ArticleCommentItemViewModel from the same entity, and
 * each receives attribute.copy() rather than this object's attribute. Read state and picker icons
 * are delegated to the inner thumbnail item. Both a content click and a comment click mark the
 * article read through that inner item.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase

class ArticleSmallThumbnailWithCommentItemViewModel internal constructor(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    entity: FeedArticleEntity,
    val additionalLogParam: AdditionalNewsLogParamDto,
    override val attribute: NewsFeedItemAttributeDto,
    val sectionId: String,
    hideThumbnail: Boolean = false,
    useCase: ReadArticleUseCase
) : NewsFeedCollectionItemViewModel {

    override val contentId = entity.contentId
    val brandAd = entity.ad
    private val isMovie = entity.isMovie
    val newsId = entity.newsId
    /**
     * Only clickable and hideThumbnail are set here, so the inner row keeps the default flags: not
     * a card, not in a card, and pickers shown unless the article is a movie without a video
     * newsId.
     */
    val smallThumbnailItem = ArticleSmallThumbnailItemViewModel(
        selfLogic = selfLogic,
        userIcon = userIcon,
        entity = entity,
        clickable = true,
        hideThumbnail = hideThumbnail,
        additionalLogParam = additionalLogParam,
        attribute = attribute.copy(),
        useCase = useCase
    )
    /**
     * An article with no comments passes null here. commentVisibility follows hasComment, so the
     * comment section hides in that case.
     */
    val commentItem = ArticleCommentItemViewModel(
        userIcon = userIcon,
        entity = entity.comments.firstOrNull(),
        isMovie = isMovie,
        additionalLogParam = additionalLogParam,
        attribute = attribute.copy(),
        onClickComment = {
            smallThumbnailItem.updateReadStatus()
        }
    )
    val commentVisibility: Boolean = commentItem.hasComment

    /**
     * This mirrors the inner item's onClickContent, but it sends this wrapper's own attribute
     * rather than the inner item's copy.
     */
    fun onClickContent(): Action = Action {
        smallThumbnailItem.updateReadStatus()
        when {
            isMovie -> {
                CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
            }
            else -> {
                CoroutineBus.send(NewsFeedArticleClickEventType(attribute, additionalLogParam))
            }
        }
    }

    val commentUserIconViewModels: ObservableArrayList<UserIconsItemViewModel>
        get() = smallThumbnailItem.commentUserIconViewModels
}
