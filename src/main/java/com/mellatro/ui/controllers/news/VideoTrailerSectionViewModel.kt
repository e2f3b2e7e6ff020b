/*
 * Drives a feed row for a scheduled video: thumbnail, start time, program lead and an HH:MM:SS
 * countdown to the start, plus an embedded VideoProgramDescriptionViewModel that handles the title
 * and read state. Construction stamps the random uniqueId into attribute and starts countdownTimer
 * with a callback that recomputes the countdown text into an ObservableField. It also ties
 * stopping that timer to completion of the use case scope's Job. Tapping the row marks the article
 * read first and then posts a live room click event with the lazily built log objects.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableField
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.VideoTrailerSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.ui.views.customview.MovieView2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Job
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * 公開直前の生放送やライブのトレーラー動画のViewModel
 */
class VideoTrailerSectionViewModel internal constructor(
    private val entity: VideoTrailerSectionEntity,
    private val position: Int,
    useCase: ReadArticleUseCase,
    selfLogic: SelfLogicInterface
) : FeedMovieItemViewModel {

    override val autoPlayDisabled: Boolean = entity.video.autoPlayDisabled
    override val isMovie = false
    override var isBrandSeries: Boolean? = null
        private set
    override val ratio: Float? = null
    override var adInfo: String? = null
        private set
    override var newsId: Int? = null
        private set
    override val movieId: Int = entity.video.id
    override val thumbnailUrl: String? = entity.video.imageUrl
    override val movieUrl: String? = entity.video.videoUrl
    override val contentId: String = entity.video.contentId
    override val rememberPlaybackPositionOfFeed: Boolean = entity.video.rememberPlaybackPositionOfFeed
    /**
     * Each of these two lazy properties runs its own buildParams call, so they come from different
     * calls. attribute is read in init, which builds it during construction.
     */
    override val additionalLogParam: AdditionalNewsLogParamDto by lazy {
        buildParams().second
    }
    override val attribute: NewsFeedItemAttributeDto by lazy {
        buildParams().first
    }

    /**
     * Generated once per instance on first read and then cached. It is random, not derived from
     * the entity.
     */
    final override val uniqueId: String by lazy {
        UUID.randomUUID().toString()
    }

    val imageUrl: String? = thumbnailUrl
    // 放送開始時間
    val startTime: Date = entity.video.onAirStartDate
    // 番組概要
    val lead: String = entity.program.lead
    // 放送開始時間から終了までを表す文字列
    val onAirStartToEnd = entity.onAirStartToEnd

    // タイマーの文字列
    val countdown = ObservableField<String>("")
    /**
     * Owned by this instance. Only the completion handler registered in init stops it.
     */
    private val countdownTimer = MovieView2.SimpleTimer()

    val videoProgramItem = VideoProgramDescriptionViewModel(entity.video, entity.program, useCase, selfLogic)

    init {
        // Reading attribute here builds its cached object, and the id is written into that same
        // object, so later reads see it. additionalLogParam comes from a separate buildParams call
        // and does not get this id.
        attribute.uniqueId = uniqueId
        // Converts the start Date to wall-clock time in the device's default zone, the same basis
        // as LocalDateTime.now() in updateCountDown.
        val liveStart = Instant.ofEpochMilli(startTime.time)
            .atZone(ZoneId.systemDefault()).toLocalDateTime()
        startCountdownTimer(liveStart)
        // The timer stops when the scope of the feed that owns this row ends.
        useCase.scope.coroutineContext[Job]?.invokeOnCompletion { countdownTimer.stopTimer() }
    }

    fun onClickContent(): Action = Action {
        // The read state is updated before the click event is sent.
        videoProgramItem.updateReadStatus()
        CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
    }

    private fun updateCountDown(start: LocalDateTime) {
        val now = LocalDateTime.now()
        // Whole seconds from now until the start. This is zero or negative once the start time has
        // passed.
        val diff = now.until(start, ChronoUnit.SECONDS)

        // Example: diff 3725 gives hour 1, minutes 2, seconds 5, shown as "01:02:05". Hours are
        // not capped at 24, so diff 100000 gives "27:46:40".
        var hour = diff / 3600
        var minutes = (diff - hour * 3600) / 60
        var seconds = diff - hour * 3600 - 60 * minutes

        // 放送の予定時刻を過ぎたら00になるように
        if (diff <= 0) {
            hour = 0
            minutes = 0
            seconds = 0
        }
        countdown.set("${format(hour, 2)}:${format(minutes, 2)}:${format(seconds, 2)}")
    }

    private fun startCountdownTimer(start: LocalDateTime) {
        countdownTimer.startTimer(1000) {
            updateCountDown(start)
        }
    }

    /**
     * Builds a pattern such as "%02d" from len, so integers are zero-padded to at least len
     * digits: format(5, 2) gives "05". Longer numbers are not cut.
     */
    fun format(number: Number, len: Int) = String.format("%0" + len + "d", number)

    /**
     * パラメータを作成する
     */
    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            position = position,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            place = ScreenNameType.FEED_VIEW,
            sendType = SendLogType.VERTICAL_ONCE,
            themeId = ThemeIdType.TOP.name,
            videoId = entity.video.id,
            premium = entity.video.premium
        )
        val logParam = AdditionalNewsLogParamDto(
            position = position + 1,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            carouselPosition = null,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = entity.id,
            feedContentId = entity.video.contentId,
            adId = null
        )
        return attribute to logParam
    }

}
