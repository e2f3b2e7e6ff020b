/*
 * Turns one article response into an observable list of feed item view models. For each content it
 * picks a trend-news item, a big or small thumbnail article item, or an ad item. A shared log
 * attribute and a log parameter template are built from the section id, type, screen and theme,
 * then copied for each content with its own fields. The mutable position goes up once per content
 * during construction, so after init it holds the last position used, and it stays publicly
 * readable.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.ArticleResponseEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class SectionListViewModel(
    private val from: ScreenNameType,
    private val selfLogic: SelfLogicInterface,
    private val userIcon: UserIcon,
    section: ArticleResponseEntity,
    val sectionId: String,
    var position: Int,
    private val shouldHideSectionDivider: Boolean = false,
    val themeId: String?,
    private val useCase: ReadArticleUseCase
) {
    /**
     * This is filled once in init, and nothing else in this class changes it afterwards.
     */
    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    private val isSectionList = section is SectionListResponseEntity
    /**
     * This is an empty string when the section is not a SectionListResponseEntity, so the logged
     * module type is blank for other response types.
     */
    private val sectionType = (section as? SectionListResponseEntity)?.sectionType?.name ?: ""

    private val attribute = NewsFeedItemAttributeDto(
        place = from,
        themeId = themeId,
        moduleId = sectionId,
        moduleType = sectionType,
        sendType = SendLogType.VERTICAL_ONCE
    )
    private val logParams = AdditionalNewsLogParamDto(
        carouselPosition = null,
        adId = null,
        moduleId = attribute.moduleId,
        moduleType = attribute.moduleType,
        from = from.name,
        place = attribute.place.name,
        themeId = themeId,
        feedSectionId = sectionId
    )

    init {
        // This local list shadows the viewModels field. The sequence is mapped in order and
        // collected by toList, so position is advanced one content at a time.
        val viewModels = section.contents
            .asSequence()
            .withIndex()
            .map { (index, content) ->
                val feedArticle = content
                // The pre-increment gives the first content the starting position plus one.
                // Starting at 0 with three contents gives positions 1, 2 and 3 and leaves position
                // at 3.
                val feedAttribute = attribute.copy(
                    position = ++position,
                    newsId = feedArticle.newsId,
                    videoId = feedArticle.video?.id,
                    forbiddenReason = feedArticle.forbiddenReason,
                    publisherId = feedArticle.publisherId,
                    premium = feedArticle.premium
                )
                // Here position is the running feed position shared with the attribute, while
                // carouselPosition is the zero-based index inside this section.
                val logParams = logParams.copy(
                    position = feedAttribute.position,
                    carouselPosition = index,
                    adId = feedArticle.ad?.adId,
                    feedContentId = feedArticle.contentId
                )
                val cacheKey = feedArticle.newsId.toString()
                if (isSectionList) {
                    // The cast matches the isSectionList check above. Only TREND_NEWS sections get
                    // the trend layout, and every other section type, like every non-section
                    // response, goes through buildListItem.
                    when ((section as SectionListResponseEntity).sectionType) {
                        FeedSectionType.TREND_NEWS -> {
                            buildTrendNewsItem(feedArticle, cacheKey, feedAttribute, logParams)
                        }
                        else -> {
                            buildListItem(feedArticle, index, cacheKey, feedAttribute, logParams)
                        }
                    }
                } else {
                    buildListItem(feedArticle, index, cacheKey, feedAttribute, logParams)
                }
            }
            .toList()
        // The whole built list is added to the observable list in one call rather than item by
        // item.
        this.viewModels.addAll(viewModels)
    }

    /**
     * Position has already been incremented for this content. So position == 1 with index 0 holds
     * only when the section began at position 0, and then the first item gets the big thumbnail
     * layout. Otherwise a content carrying an ad becomes an ad item, and any other content becomes
     * a small thumbnail item.
     */
    private fun buildListItem(
        feedArticle: FeedArticleEntity,
        index: Int,
        cacheKey: String,
        feedAttribute: NewsFeedItemAttributeDto,
        logParams: AdditionalNewsLogParamDto
    ): CollectionItemViewModel =
        if (position == 1 && index == 0) {
            ArticleBigThumbnailWithCommentItemViewModel(
                selfLogic,
                userIcon,
                feedArticle,
                logParams,
                feedAttribute,
                cacheKey,
                useCase = useCase
            )
        } else {
            // 見出し広告
            feedArticle.ad?.let {
                // The ad item gets this content's already-incremented position. Only this item
                // type receives the section divider flag and the theme id.
                AdSectionItemViewModel(
                    from,
                    selfLogic,
                    userIcon,
                    null,
                    position = position,
                    feedArticleEntity = feedArticle,
                    shouldHideSectionDivider = shouldHideSectionDivider,
                    themeId = themeId,
                    useCase = useCase,
                    logParams = logParams
                )
            } ?: ArticleSmallThumbnailWithCommentItemViewModel(
                selfLogic,
                userIcon,
                feedArticle,
                logParams,
                feedAttribute,
                cacheKey,
                useCase = useCase
            )
        }


    /**
     * No index or position check applies here, so every content in a TREND_NEWS section becomes a
     * TrendNewsItemViewModel.
     */
    private fun buildTrendNewsItem(
        feedArticle: FeedArticleEntity,
        cacheKey: String,
        feedAttribute: NewsFeedItemAttributeDto,
        logParams: AdditionalNewsLogParamDto
    ): CollectionItemViewModel =
        TrendNewsItemViewModel(
            feedArticle,
            userIcon,
            selfLogic,
            useCase,
            cacheKey,
            logParams,
            feedAttribute
        )
}
