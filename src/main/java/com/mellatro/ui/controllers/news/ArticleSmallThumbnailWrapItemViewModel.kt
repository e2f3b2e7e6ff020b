/*
 * Wraps a small-thumbnail article row for use inside a card, as a plain CollectionItemViewModel.
 * The inner item is built with hidePickers and inCard set, so its pick button hides and its width
 * is 90. The picker avatars are passed through unchanged from the inner item.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class ArticleSmallThumbnailWrapItemViewModel internal constructor(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    entity: FeedArticleEntity,
    additionalLogParam: AdditionalNewsLogParamDto,
    attribute: NewsFeedItemAttributeDto,
    useCase: ReadArticleUseCase
) : CollectionItemViewModel {
    /**
     * Unlike the comment variant, this passes attribute directly instead of a copy, and clickable
     * keeps its default of true.
     */
    val smallThumbnailItem = ArticleSmallThumbnailItemViewModel(
        selfLogic = selfLogic,
        userIcon = userIcon,
        entity = entity,
        hidePickers = true,
        inCard = true,
        additionalLogParam = additionalLogParam,
        attribute = attribute,
        useCase = useCase
    )

    /**
     * Reading this always returns the inner item's live list, so binding to it tracks that list's
     * changes.
     */
    val commentUserIconViewModels: ObservableArrayList<UserIconsItemViewModel>
        get() = smallThumbnailItem.commentUserIconViewModels
}
