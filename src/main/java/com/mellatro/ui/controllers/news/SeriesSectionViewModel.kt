/*
 * Builds the display state for one horizontally scrolled series section of the news feed and sends
 * its impression logs. The constructor reads display flags from the section entity's concrete
 * subtype. It then turns each article into an ArticleBigThumbnailCardItemViewModel, carrying the
 * pair of log parameter objects made by buildParams. onReady logs the first card and, for brand
 * series sections, the ad impression. onScrolled logs whichever card becomes visible and stores
 * its index in currentItemPosition, reading back the per-card attribute data built at
 * construction.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.AdvertisingLog
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.section.BrandSeriesSectionEntity
import com.mellatro.model.entity.newsfeed.section.CampaignSectionEntity
import com.mellatro.model.entity.newsfeed.section.FeaturedSeriesSectionEntity
import com.mellatro.model.entity.newsfeed.section.SeriesSectionEntity
import com.mellatro.model.entity.newsfeed.section.SpecialSelectedSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class SeriesSectionViewModel(
    userIcon: UserIcon,
    private val entity: SeriesSectionEntity,
    private val position: Int,
    private val from: ScreenNameType,
    private val themeId: String,
    private val logCache: AnalyticsLogRepository,
    private val analytics: Analytics,
    private val advertisingLog: AdvertisingLog,
    private val selfLogic: SelfLogicInterface,
    val useCase: ReadArticleUseCase,
) : CollectionItemViewModel {

    private val sectionId: String = entity.id
    private val sectionType = entity.sectionType
    /**
     * Non-null only for a BrandSeriesSectionEntity; adId, adInfo and every card's view model share
     * this one value.
     */
    private val brandSeriesAd = (entity as? BrandSeriesSectionEntity)?.ad

    var currentItemPosition = 0
    val adId = brandSeriesAd?.adId
    val adInfo = brandSeriesAd?.adInfo
    val viewModels =
        ObservableArrayList<ArticleBigThumbnailCardItemViewModel>()
    val isSponsoredSection = entity is BrandSeriesSectionEntity
    /**
     * True for every section that is not a BrandSeriesSectionEntity, since the safe cast yields
     * null, and for brand sections whose background image is null or blank.
     */
    val isBSS: Boolean =
        (this.entity as? BrandSeriesSectionEntity)?.backgroundImage.isNullOrBlank()
    /**
     * Featured sections are dark, and so are brand sections that have a non-blank background
     * image.
     */
    val isDark = this.entity is FeaturedSeriesSectionEntity ||
        (isSponsoredSection && !isBSS)
    val showOverlay = (entity is FeaturedSeriesSectionEntity)
    /**
     * Any subtype other than the four listed throws here, so constructing the view model fails for
     * it.
     */
    val backgroundImage: String? =
        when (entity) {
            is FeaturedSeriesSectionEntity -> entity.backgroundImage
            is BrandSeriesSectionEntity -> entity.backgroundImage
            is SpecialSelectedSectionEntity -> null
            is CampaignSectionEntity -> null
            else -> throw IllegalStateException()
        }
    val logoUrl = entity.logoImage
    val lead = entity.lead
    val isSingleFeatured = entity.articles.size == 1

    init {
        entity.articles
            .mapIndexed { index, articleEntity ->
                val (dto, additionalParam) = buildParams(articleEntity, index)
                // Gives the same result as isSponsoredSection && !isBSS; it is computed per
                // article but is identical for all of them.
                val hasBackground = (this.entity as? BrandSeriesSectionEntity)?.backgroundImage?.let {
                    it.isNotBlank()
                } ?: false
                ArticleBigThumbnailCardItemViewModel(
                    selfLogic,
                    userIcon,
                    FeedSectionType.of(sectionType),
                    articleEntity,
                    additionalParam,
                    dto.copy(),
                    isSingleFeatured,
                    isDark,
                    hasBackground,
                    brandSeriesAd,
                    useCase
                )
            }
            .also {
                viewModels.addAll(it)
            }
    }

    fun onReady() {
        // An empty section sends no logs at all, including the ad log below.
        if (viewModels.size == 0) return
        // Only the first card is logged here; the other cards are logged as onScrolled reports
        // them.
        sendViewableLog(0)

        if (entity is BrandSeriesSectionEntity) {
            advertisingLog.sendViewableLog(
                AdvertisingLogRequestDto(entity.ad.adInfo),
                ScreenNameType.FEED_VIEW,
                entity.ad.adId
            )
        }
    }

    fun onScrolled(viewableItemPosition: Int?) {
        // A null position is ignored and leaves currentItemPosition unchanged.
        viewableItemPosition?.apply {
            currentItemPosition = this
            sendViewableLog(this)
        }
    }

    private fun sendViewableLog(index: Int) {
        // The index must lie within viewModels; the elvis only covers a null element stored in the
        // list.
        val viewModel = viewModels[index] ?: return
        // Cards whose attribute has no carouselPosition are not logged; buildParams always sets
        // it, starting at 1.
        val carouselPosition = viewModel.attribute.carouselPosition ?: return
        logCache.sendViewableLog(
            from,
            buildShowArticleParam(
                attributeDto = viewModel.attribute,
                contentId = viewModel.contentId
            ),
            analytics,
            viewModel.newsId,
            carouselPosition
        )
    }

    private fun buildShowArticleParam(
        attributeDto: NewsFeedItemAttributeDto,
        contentId: String?
    ): ShowArticle {
        // moduleType is cleared only on a copy, so the ShowArticle log omits it while the card's
        // own attribute keeps it.
        return ShowArticle.convertFromParams(
            dto = attributeDto.copy(moduleType = null),
            selfLogicInterface = selfLogic,
            feedContentId = contentId,
            temporary = null
        )
    }

    private fun buildParams(
        article: FeedArticleEntity,
        index: Int
    ): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        // The first article, at index 0, gets carousel position 1 in the attribute.
        val carouselPosition = index + 1
        val sendLogType = SendLogType.HORIZONTAL_CHAIN
        val video = article.video
        val isPremium = article.isPremium

        // Example: with a section position of 2, the second article (index 1) gets attribute
        // position 2 and carouselPosition 2, and additionalParam position 3 and carouselPosition
        // 1.
        val attribute = NewsFeedItemAttributeDto(
            position = position,
            carouselPosition = carouselPosition,
            moduleId = sectionId,
            moduleType = sectionType,
            newsId = article.newsId,
            videoId = video?.id,
            sponsored = isSponsoredSection,
            sendType = sendLogType,
            adInfo = adInfo,
            adId = adId,
            forbiddenReason = article.forbiddenReason,
            publisherId = article.publisherId,
            premium = isPremium,
            place = from,
            themeId = themeId,
            brandSeriesAd = brandSeriesAd
        )
        // carouselPosition stays 0-based here, while position is 1-based.
        val additionalParam = AdditionalNewsLogParamDto(
            position = position + 1, // 0スタート
            carouselPosition = index,
            adId = adId,
            sponsored = isSponsoredSection,
            moduleId = sectionId,
            moduleType = sectionType,
            from = from.name,
            place = attribute.place.name,
            feedSectionId = sectionId,
            feedContentId = article.contentId
        )
        // The order matters: init destructures the pair as (attribute, additionalParam).
        return Pair(attribute, additionalParam)
    }
}
