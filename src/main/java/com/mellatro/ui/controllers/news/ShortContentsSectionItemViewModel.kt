/*
 * Backs one news feed slideshow section. The constructor turns each slide image into a child view
 * model that carries its own log attributes. The view then drives it through onReady, onScrolled
 * and updateIndicatorIndex. Both the ready path and the scroll path end in sendViewableLog. That
 * method looks up the child at the given index and sends a viewable log through the repository,
 * using the child's attributes and the section's content id.
 */
package com.mellatro.ui.controllers.news

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.ShortContentsSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

/**
 * NewsFeedの短冊スライドショーセクション
 * */
class ShortContentsSectionItemViewModel(
    private val entity: ShortContentsSectionEntity,
    private val from: ScreenNameType,
    private val position: Int,
    private val logCache: AnalyticsLogRepository,
    private val analytics: Analytics,
    private val selfLogic: SelfLogicInterface,
) : CollectionItemViewModel {

    /**
     * Set by onScrolled to the index it receives, and by updateIndicatorIndex to the one-based
     * page number.
     */
    var currentItemPosition = 0

    val sectionId = entity.id

    val contentId = entity.slide.contentId

    val viewModels = ObservableArrayList<ShortContentItemViewModel>()

    /**
     * One-based page number shown by the indicator, starting at 1 for the first slide.
     */
    val currentPosition = ObservableField(1)

    val totalCount = ObservableField(0)

    /**
     * Section-level attributes built with no carousel position; being lazy, they are built on
     * first read rather than in the constructor.
     */
    val attribute by lazy { buildParams().first }

    init {
        // Each slide gets buildParams(index), so its carousel position equals its index; for
        // example, the third image gets 2. lastItem is true only for the final image.
        viewModels.addAll(entity.slide.images.mapIndexed { index, imageUrl ->
            val (slideAttribute, slideAdditionalParam) = buildParams(index)
            ShortContentItemViewModel(
                imageUrl = imageUrl,
                lastItem = index == entity.slide.images.lastIndex,
                linkUrl = entity.slide.callToAction?.linkUrl,
                articleEntity = entity.article,
                slideAdditionalParam,
                slideAttribute,
                extractNewsId()
            )
        })
        // Set after the list is filled, so the count matches the number of images, and it is zero
        // when the slide has no images.
        totalCount.set(entity.slide.images.size)
    }

    /**
     * Reads the first path segment of the call-to-action link as a number, so a path whose first
     * segment is "123" gives 123, while a non-numeric or absent segment gives null.
     */
    private fun extractNewsId(): Int? {
        val link = entity.slide.callToAction?.linkUrl ?: ""
        val uri = Uri.parse(link)
        val paths = uri.pathSegments
        return if (paths.isNotEmpty()) paths[0].toIntOrNull() else null
    }

    /**
     * Viewが準備
     */
    fun onReady() {
        // With no slides there is nothing at index 0 to log.
        if (viewModels.size == 0) return
        sendViewableLog(0)
    }

    fun onScrolled(viewableItemPosition: Int?) {
        // A null position means no slide is viewable, so nothing is stored or logged.
        viewableItemPosition ?: return
        currentItemPosition = viewableItemPosition
        sendViewableLog(viewableItemPosition)
    }

    fun updateIndicatorIndex(position: Int) {
        // Converts the zero-based page to the indicator's one-based number, so page 0 shows 1.
        currentItemPosition = position + 1
        currentPosition.set(currentItemPosition)
    }

    // MARK: - Log
    private fun sendViewableLog(index: Int) {
        // Callers pass an index inside viewModels, and no log is sent when that slide's carousel
        // position is null.
        val slice = viewModels[index] ?: return
        val carouselPosition = slice.attribute.carouselPosition ?: return

        logCache.sendViewableLog(
            from,
            slice.attribute.buildShowArticleParam(contentId),
            analytics,
            slice.newsId ?: "",
            carouselPosition
        )
    }

    private fun NewsFeedItemAttributeDto.buildShowArticleParam(contentId: String?): ShowArticle {
        // moduleType is cleared on a copy, leaving the slide's own attribute unchanged, and the
        // section's contentId is passed as the feed content id.
        return ShowArticle.convertFromParams(
            dto = this.copy(moduleType = null),
            selfLogicInterface = selfLogic,
            feedContentId = contentId,
            null,
        )
    }

    /**
     * Builds the matching pair of log parameters, with carouselPosition null for the section and
     * the slide index for each slide; newsId is parsed from the link again on every call.
     */
    private fun buildParams(carouselPosition: Int? = null): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            position = position,
            carouselPosition = carouselPosition,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            newsId = extractNewsId(),
            sendType = SendLogType.HORIZONTAL_CHAIN,
            premium = entity.article.premium,
            pageCount = entity.slide.images.size,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name
        )
        // Mirrors the attribute but with a one-based position, so a section at position 4 is
        // logged as 5.
        val additionalLogParam = AdditionalNewsLogParamDto(
            position = attribute.position + 1,
            carouselPosition = attribute.carouselPosition,
            null,
            moduleId = attribute.moduleId,
            moduleType = attribute.moduleType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = entity.id,
            feedContentId = entity.article.contentId
        )

        return attribute to additionalLogParam
    }
}
