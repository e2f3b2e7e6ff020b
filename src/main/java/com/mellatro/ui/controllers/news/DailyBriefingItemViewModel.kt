/*
 * Wraps a BriefingSectionEntity as one item of the news feed list. It copies the entity's text
 * fields and keeps an observable minimized flag that an expand click clears. Audio and Markdown
 * link clicks are sent as events on CoroutineBus. Every event carries an attribute DTO and a log
 * DTO that buildParams derives from the entity and the list position, and the log DTO shifts that
 * position to one-based.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableField

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.BriefingSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedDailyBriefAudioClickEventType
import com.mellatro.model.valueobject.type.NewsFeedMarkDownTapEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

class DailyBriefingItemViewModel(
        private val entity: BriefingSectionEntity,
        private val position : Int
) : NewsFeedCollectionItemViewModel {

    /**
     * Built on first access from its own buildParams call, keeping only the first half of the
     * pair.
     */
    override val attribute: NewsFeedItemAttributeDto by lazy {
        val (attributeDto, _) = buildParams()
        attributeDto
    }

    override val contentId : String =  entity.contentId

    /**
     * Built from a separate buildParams call, not from the one behind attribute, so the two lazies
     * never share an instance.
     */
    val additionalLogParam : AdditionalNewsLogParamDto by lazy {
        val (_, additionalNewsLogParamDto) = buildParams()
        additionalNewsLogParamDto
    }

    val sectionId = entity.id

    /**
     * initMinimized keeps the entity's starting value, while minimized changes once onClickExpand
     * runs.
     */
    val initMinimized = entity.minimized
    val minimized = ObservableField<Boolean>(entity.minimized)

    val dateString: String = entity.date

    val greeting: String = entity.greeting

    val lead: String = entity.lead

    val title: String = entity.title

    val image: String = entity.image

    val rowBody: String = entity.body

    val closingMessage: String = entity.closingMessage

    private val podcastUrl: String? = entity.podcastUrl

    /**
     * True only when podcastUrl is non-null and holds non-whitespace text, so blank URLs hide the
     * symbol and disable onClickAudio.
     */
    val shouldShowPodcastSymbol = podcastUrl.isNullOrBlank().not()

    /**
     * Only ever sets minimized to false, and nothing in this class sets it back to true.
     */
    fun onClickExpand() = Action {
        minimized.set(false)
    }

    fun onClickAudio() = Action {
        if (shouldShowPodcastSymbol.not()) {
            return@Action
        }

        // This null check lets the compiler treat podcastUrl as a non-null String in the event
        // constructor.
        podcastUrl ?: return@Action

        CoroutineBus.send(
                NewsFeedDailyBriefAudioClickEventType(
                        podcastUrl, attribute, additionalLogParam
                )
        )
    }

    fun onClickUrl(url: String) {
        // Each tap builds fresh DTOs instead of reading the lazy properties, though the values
        // come from the same entity and position.
        val (attribute, additionalLogDto) = buildParams()
        CoroutineBus.send(NewsFeedMarkDownTapEventType(FeedSectionType.of(entity.sectionType), url, attribute, additionalLogDto))
    }

    /**
     * Reads only entity and the constructor position, so every call yields the same values.
     */
    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = entity.run {
            NewsFeedItemAttributeDto(
                    position = position,
                    carouselPosition = null,
                    themeId = id,
                    moduleType = sectionType,
                    sendType = SendLogType.VERTICAL_ONCE,
                    place = ScreenNameType.FEED_VIEW,
                    moduleId = ThemeIdType.TOP.name
            )
        }
        // The log position is one-based, so an item at list position 0 is logged as 1, and
        // moduleId is the TOP name.
        val additionalNewsLogDto = AdditionalNewsLogParamDto(
                position = attribute.position + 1,
                moduleId = attribute.moduleId,
                moduleType = attribute.moduleType,
                from = ScreenNameType.FEED_VIEW.name,
                place = attribute.place.name,
                feedSectionId = entity.id,
                feedContentId = entity.contentId,
                carouselPosition = null,
                adId = null
        )
        return attribute to additionalNewsLogDto
    }
}
