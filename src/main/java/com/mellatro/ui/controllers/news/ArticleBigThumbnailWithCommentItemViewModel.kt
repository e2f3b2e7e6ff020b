/*
 * Pairs a big-thumbnail article cell with a cell for the article's first comment, both built from
 * one feed entity. Each inner view model gets its own copy of the attribute, because the big
 * thumbnail writes its unique id into its copy and the comment item writes the picker id and tap
 * type into its own. This instance's attribute is left unchanged by both.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class ArticleBigThumbnailWithCommentItemViewModel(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    entity: FeedArticleEntity,
    additionalLogParam: AdditionalNewsLogParamDto,
    override val attribute: NewsFeedItemAttributeDto,
    val sectionId: String,
    imageProviderName: String? = null,
    providedImageUrl: String? = null,
    useCase: ReadArticleUseCase
) : NewsFeedCollectionItemViewModel {

    val commentUserIconViewModels: ObservableArrayList<UserIconsItemViewModel>
        get() = bigThumbnailItem.commentUserIconViewModels

    override val contentId: String = entity.contentId
    val brandAd: BrandAdEntity? = entity.ad
    val newsId: Int = entity.newsId

    val bigThumbnailItem: ArticleBigThumbnailItemViewModel = ArticleBigThumbnailItemViewModel(
        selfLogic,
        userIcon,
        entity,
        additionalLogParam,
        attribute.copy(),
        imageProviderName,
        providedImageUrl,
        useCase
    )
    /**
     * Only the first comment is used, and with no comments the comment item gets null. Tapping the
     * comment marks the article read through the big thumbnail.
     */
    val commentItem: ArticleCommentItemViewModel = ArticleCommentItemViewModel(
        userIcon,
        entity.comments.firstOrNull(),
        entity.isMovie,
        additionalLogParam,
        attribute.copy(),
        {
            bigThumbnailItem.updateReadStatus()
        }
    )
}
