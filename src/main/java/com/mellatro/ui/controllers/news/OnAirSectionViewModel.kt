/*
 * Wraps an on-air video section as a feed movie item, giving the player its video fields and
 * giving logging its attribute and parameters. The attribute and log parameters are built lazily.
 * The init block forces the attribute to be built and stamps it with this instance's random unique
 * id. A click runs a deferred action that marks the program as read and then posts a live-room
 * click event on the coroutine bus.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.OnAirVideoSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.UUID

class OnAirSectionViewModel(
    private val entity: OnAirVideoSectionEntity,
    private val position: Int,
    useCase: ReadArticleUseCase,
    selfLogic: SelfLogicInterface
) : FeedMovieItemViewModel {

    /**
     * The id is generated once per instance, so the player and the logging attribute refer to the
     * same value.
     */
    override val uniqueId: String by lazy { UUID.randomUUID().toString() }
    override val movieId: Int = entity.video.id
    override val thumbnailUrl: String = entity.video.imageUrl
    override val movieUrl: String? = entity.video.videoUrl
    override val isMovie: Boolean = true
    override val autoPlayDisabled: Boolean = entity.video.autoPlayDisabled
    override val rememberPlaybackPositionOfFeed: Boolean = entity.video.rememberPlaybackPositionOfFeed
    override val contentId: String = entity.video.contentId
    /**
     * Each of these two lazies calls buildParams separately, so the attribute and the log
     * parameters come from two different calls.
     */
    override val additionalLogParam: AdditionalNewsLogParamDto by lazy { buildParams().second }
    override val attribute: NewsFeedItemAttributeDto by lazy { buildParams().first }
    /**
     * These setters are private and nothing in this class assigns them, so they stay null here.
     */
    override var isBrandSeries: Boolean? = null
        private set
    override var adInfo: String? = null
        private set
    override var newsId: Int? = null
        private set
    override var ratio: Float? = null
        private set

    val sectionTitle: String = entity.sectionTitle
    val lead: String = entity.program.lead
    val videoProgramItem = VideoProgramDescriptionViewModel(entity.video, entity.program, useCase, selfLogic)

    /**
     * Reading the attribute here builds it right away and writes the unique id into it. Any later
     * event then carries that same id.
     */
    init {
        with(attribute) {
            this.uniqueId = this@OnAirSectionViewModel.uniqueId
        }
    }

    /**
     * Nothing happens until the returned Action is invoked. At that point the read status is
     * updated before the click event is sent.
     */
    fun onClickContent(): Action {
        return Action {
            videoProgramItem.updateReadStatus()
            CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
        }
    }

    /**
     * Unlike article rows, this attribute has no news id or index, and its send type is
     * VERTICAL_ONCE.
     */
    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            position,
            null,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            videoId = entity.video.id,
            premium = entity.video.premium,
            sendType = SendLogType.VERTICAL_ONCE,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name
        )

        // The log position is 1-based: a section at position 0 is logged as 1.
        val additionalLogParam = AdditionalNewsLogParamDto(
            attribute.position + 1,
            null,
            null,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = entity.id,
            feedContentId = entity.video.contentId
        )

        return Pair(attribute, additionalLogParam)
    }
}
