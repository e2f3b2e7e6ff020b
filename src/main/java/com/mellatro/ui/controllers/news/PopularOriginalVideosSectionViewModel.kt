/*
 * Turns one popular-original-videos section entity into a feed movie item. It copies the video's
 * playback fields and exposes the section title, schedule, summary and a nested program
 * description item. The log attribute and extra log parameters are built lazily from the entity
 * and the section's list position. The init block stamps the attribute with this item's random
 * unique id. The click handlers mark the program item read and post events on the coroutine bus,
 * and the pick handler posts only when the video has a news id.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.PopularOriginalVideosSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedPickStartEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.UUID

class PopularOriginalVideosSectionViewModel(
    private val entity: PopularOriginalVideosSectionEntity,
    private val position: Int,
    useCase: ReadArticleUseCase,
    selfLogic: SelfLogicInterface
) : FeedMovieItemViewModel {
    override val contentId: String = entity.video.contentId
    /**
     * The UUID is made on first access and then stays fixed for this instance, so the attribute
     * and every later read share one value.
     */
    override val uniqueId: String by lazy { UUID.randomUUID().toString() }
    override val newsId: Int? = entity.video.newsId
    override val movieId: Int = entity.video.id
    override val thumbnailUrl: String = entity.video.imageUrl
    override val movieUrl: String? = entity.video.videoUrl
    override val isMovie: Boolean = true
    override val ratio: Float? = null
    override val adInfo: String? = null
    override val isBrandSeries: Boolean? = null
    override val autoPlayDisabled: Boolean = entity.video.autoPlayDisabled
    override val rememberPlaybackPositionOfFeed: Boolean = entity.video.rememberPlaybackPositionOfFeed
    /**
     * This comes from its own buildParams call, and the attribute below comes from a separate call
     * with the same inputs.
     */
    override val additionalLogParam: AdditionalNewsLogParamDto by lazy { buildParams().second }
    override val attribute: NewsFeedItemAttributeDto by lazy { buildParams().first }
    val sectionId = entity.id
    val sectionTitle = entity.sectionTitle
    val schedule = entity.scheduleDetail
    val summary = entity.video.summary
    /**
     * This matches onClickPick, which sends nothing when there is no news id.
     */
    val hidePickButton = entity.video.newsId == null
    val videoProgramItem = VideoProgramDescriptionViewModel(entity.video, entity.program, useCase, selfLogic)

    init {
        // Reading attribute here forces its lazy build during construction, and it needs the DTO's
        // uniqueId to be writable.
        attribute.uniqueId = uniqueId
    }

    fun onClickContent() = Action {
        videoProgramItem.updateReadStatus()
        CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
    }

    fun onClickPick() = Action {
        // When newsId is null the action returns early and no pick event is sent.
        val newsId = newsId ?: return@Action
        CoroutineBus.send(NewsFeedPickStartEventType(newsId))
    }

    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            position = position,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            newsId = entity.video.newsId,
            videoId = entity.video.id,
            sendType = SendLogType.VERTICAL_ONCE,
            premium = entity.video.premium,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name) // Top扱いとする
        // The attribute keeps the raw position, while this parameter logs position + 1, so an item
        // at position 0 is logged as 1. The place is read back from the attribute, so both hold
        // FEED_VIEW.
        val param = AdditionalNewsLogParamDto(
            position = position + 1,
            carouselPosition = null,
            adId = null,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = entity.id,
            feedContentId = entity.video.contentId)
        return Pair(attribute, param)
    }
}
