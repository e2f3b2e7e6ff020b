/*
 * Builds the view model for a latest-books section of the news feed. It wraps each book in a child
 * item view model whose log attributes carry that book's 1-based carousel position. It also
 * exposes the section texts and an indicator flag for data binding. It sends a viewable log for
 * the first book when the section is ready, and for each visible book as the user scrolls.
 * buildParams reads attribute and additionalLogParam, so those properties must be declared before
 * the init block.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.LatestBooksLineupSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedSectionClickMoreEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class LatestBooksLineupSectionItemViewModel(
    private val entity: LatestBooksLineupSectionEntity,
    private val position: Int,
    private val logCache: AnalyticsLogRepository,
    private val analytics: Analytics,
    private val selfLogic: SelfLogicInterface
) : NewsFeedCollectionItemViewModel {
    val title = entity.sectionTitle
    val lead = entity.lead
    val continueMessage = entity.continueMessage
    /**
     * True only when continueMessage is non-null and contains non-whitespace text.
     */
    val hasMore = !entity.continueMessage.isNullOrBlank()
    val shouldShowIndicator = ObservableField<Boolean>(false)
    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    override val attribute: NewsFeedItemAttributeDto = NewsFeedItemAttributeDto(
        position = position,
        carouselPosition = null,
        moduleId = entity.id,
        moduleType = entity.sectionType,
        sendType = SendLogType.HORIZONTAL_CHAIN,
        place = ScreenNameType.FEED_VIEW,
        themeId = ThemeIdType.TOP.name
    )
    override val contentId: String? = null
    var currentItemPosition: Int = 0
    /**
     * Here position is 1-based (position + 1), while attribute.position holds the raw section
     * position.
     */
    private val additionalLogParam = AdditionalNewsLogParamDto(
        position = position + 1,
        moduleId = entity.id,
        moduleType = entity.sectionType,
        from = ScreenNameType.FEED_VIEW.name,
        place = attribute.place.name,
        feedSectionId = entity.id,
        carouselPosition = null,
        adId = null
    )

    /**
     * Property initializers and init blocks run in declaration order. Moving this block above
     * attribute or additionalLogParam would make buildParams read them uninitialised.
     */
    init {
        // For example, 3 books show the indicator and 2 books hide it.
        shouldShowIndicator.set(entity.books.size >= IndicatorVisibleThreshold)
        // Inside this lambda, entity is the current book and shadows the section entity.
        viewModels.addAll(entity.books.mapIndexed { index, entity ->
            val (attribute, analytics) = buildParams(index, entity.contentId)
            LatestBookItemViewModel(entity, attribute, analytics)
        })
    }

    fun onClickMore(): Action {
        return Action { CoroutineBus.send(NewsFeedSectionClickMoreEventType(FeedSectionType.of(entity.sectionType))) }
    }

    //region onScrolled
    fun onReady() {
        // An empty section sends no log, which avoids indexing into an empty list.
        if (viewModels.size == 0) return
        sendViewableLog(0)
    }

    fun onScrolled(viewableItemPosition: Int?) {
        // A null position leaves currentItemPosition unchanged and sends nothing.
        if (viewableItemPosition != null) currentItemPosition = viewableItemPosition
        viewableItemPosition?.let(::sendViewableLog)
    }

    private fun sendViewableLog(index: Int) {
        (viewModels[index] as? LatestBookItemViewModel)?.let { viewModel ->
            val carouselPosition = viewModel.attributeDto.carouselPosition ?: return
            logCache.sendViewableLog(
                ScreenNameType.FEED_VIEW,
                buildShowArticleParam(viewModel.attributeDto, viewModel.contentId),
                this.analytics,
                viewModel.contentId,
                carouselPosition
            )
        }
    }
    //endregion onScrolled

    private fun buildShowArticleParam(attributeDto: NewsFeedItemAttributeDto, contentId: String?): ShowArticle {
        // Only the copy passed to ShowArticle has moduleType cleared; the child's own attribute
        // keeps its module type.
        return ShowArticle.convertFromParams(
            attributeDto.copy(
                moduleType = null
            ),
            selfLogic,
            contentId,
            null
        )
    }

    /**
     * Builds the per-book log parameters; carouselPosition is 1-based.
     */
    private fun buildParams(position: Int, contentId: String?): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        // For example, index 0 yields carouselPosition 1 with the section's position and moduleId
        // kept. The log param gets that book's contentId as feedContentId.
        return Pair(
            attribute.copy(
                carouselPosition = position + 1
            ),
            additionalLogParam.copy(
                feedContentId = contentId
            )
        )
    }

    companion object {
        /**
         * Minimum number of books for which the indicator is shown.
         */
        private const val IndicatorVisibleThreshold = 3
    }
}
