/*
 * Builds the list-item state for one sponsored article, taken from an ad section or, failing that,
 * from a standalone feed article carrying an ad. The constructor resolves the ad and the article
 * first, then derives the shared logging attribute and log params in buildParams. It then creates
 * both a big-thumbnail and a small-thumbnail item from the same data, each with its own copy of
 * the attribute. Callers pick between them using isBigThumbnail.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.section.AdSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class AdSectionItemViewModel(
    private val from: ScreenNameType,
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    private val adSection: AdSectionEntity?,
    private val position: Int,
    feedArticleEntity: FeedArticleEntity? = null,
    val shouldHideSectionDivider: Boolean = false,
    private val themeId: String?,
    // When given, used instead of the log params built from the ad section
    private val logParams: AdditionalNewsLogParamDto? = null,
    useCase: ReadArticleUseCase,
) : CollectionItemViewModel {
    /**
     * The section's ad wins over the feed article's ad; if neither is present, requireNotNull
     * throws and the item cannot be built.
     */
    private val ad: BrandAdEntity = requireNotNull(adSection?.ad ?: feedArticleEntity?.ad)
    /**
     * The article is copied with the resolved ad, so the child items always see the same ad used
     * for logging.
     */
    private val article: FeedArticleEntity = requireNotNull(adSection?.article ?: feedArticleEntity).copy(ad = ad)

    /**
     * Each lazy calls buildParams on its own, so when both are read the pair is computed twice.
     */
    private val additionalLogParam: AdditionalNewsLogParamDto by lazy { logParams ?: buildParams().second }
    val attribute: NewsFeedItemAttributeDto by lazy { buildParams().first }

    /**
     * Prefers the feed article's content id over the resolved article's.
     */
    val contentId = feedArticleEntity?.contentId ?: article.contentId

    /**
     * Without a section, the key becomes the feed article's news id as text.
     */
    private val logCacheKey: String = adSection?.id ?: feedArticleEntity?.newsId.toString()
    val isBigThumbnail: Boolean = ad.imageSize == ImageSizeType.BIG

    val adInfo: String? = ad.adInfo

    val adId: String = ad.adId

    /**
     * With no section, the attribute gets empty strings for module id and type, while the log
     * params keep nulls. The place field equals from.name.
     */
    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            index = this.position,
            moduleId = adSection?.id ?: "",
            moduleType = adSection?.sectionType ?: "",
            newsId = this.article.newsId,
            videoId = this.article.video?.id,
            sponsored = true,
            sendType = SendLogType.VERTICAL_ONCE,
            adInfo = ad.adInfo,
            adId = ad.adId,
            forbiddenReason = this.article.forbiddenReason,
            publisherId = this.article.publisherId,
            premium = this.article.video?.premium ?: false,
            place = from,
            themeId = themeId,
            brandAd = ad,
        )

        val params = AdditionalNewsLogParamDto(
            position = this.position,
            adId = ad.adId,
            sponsored = true,
            moduleId = adSection?.id,
            moduleType = adSection?.sectionType,
            from = from.name,
            place = attribute.place.name,
            feedSectionId = adSection?.id,
            feedContentId = this.contentId,
            carouselPosition = null
        )

        return Pair(attribute, params)
    }

    /**
     * These must stay declared after contentId and logCacheKey: reading attribute here runs
     * buildParams, which reads contentId, and any property declared later would still be unset.
     */
    val bigThumbnailItem = ArticleBigThumbnailWithCommentItemViewModel(
        selfLogic, userIcon, article, additionalLogParam, attribute.copy(), logCacheKey, useCase = useCase
    )

    val smallThumbnailItem = ArticleSmallThumbnailWithCommentItemViewModel(
        selfLogic, userIcon, article, additionalLogParam, attribute.copy(), logCacheKey, useCase = useCase
    )
}
