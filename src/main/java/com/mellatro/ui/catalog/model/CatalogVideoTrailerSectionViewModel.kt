/*
 * Supplies a catalog sample of the news feed video trailer section, where getDisplayItem wraps a
 * single fixed VideoTrailerSectionEntity in one VideoTrailerSectionViewModel. The entity is built
 * when the instance is constructed, and its on-air start and end dates come from the clock at that
 * moment, so each new instance gets fresh dates. The one-entry Type enum supplies the list label
 * shown for this sample.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.section.VideoTrailerSectionEntity
import com.mellatro.model.entity.program.LocalTimeEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Calendar
import java.util.Date

class CatalogVideoTrailerSectionViewModel : CatalogNewsFeedModel {

    override fun getViewHolderName(): String {
        // Uses the view model class's simple name, so the value follows that class if it is
        // renamed.
        return VideoTrailerSectionViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String = context.getString(R.string.catalog_module_label_trailer_default)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)
    
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Wraps the fixed entity in a single item at position 0, passing selfLogic and useCase
        // through.
        return listOf(
            VideoTrailerSectionViewModel(
                entity = entity,
                position = 0,
                selfLogic = selfLogic,
                useCase = useCase
            )
        )
    }

    /**
     * Built during construction, and its initializer calls createStubOnAirDate, so the on-air
     * dates reflect when this instance was created. onAirStartToEnd is a fixed string and is not
     * derived from those dates.
     */
    internal val entity: VideoTrailerSectionEntity = VideoTrailerSectionEntity(
        id = "1",
        sectionTitle = "",
        sectionType = "VIDEO_TRAILER",
        video = FeedVideoEntity(
            "V:726",
            id = 726,
            newsId = null,
            title = "【ホリエモン×ライゾマ齋藤】イベント業界は生まれ変われるか",
            lead = "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            summary = "MediaLoopで一行コメントの多いホリエモンが時事ニュースを解説する「HORIE ONE」。" +
                "今回のテーマは「イベント業界は生まれ変われるか」。" +
                "新型コロナウイルスや緊急事態宣言の影響で、苦境に立たされるイベント業界。堀江さんは、「国や政治の判断を待っていては遅い」と断言。" +
                "「各業界のガイドライン作成」「オンライン化による収益化」など、これからのイベント業界の可能性をゲストと共に深掘りします。\n" +
                "<ゲスト>\n" +
                "●齋藤精一(ライゾマティクス・アーキテクチャー主宰)\n" +
                "●古市優子(コムエクスポジアム・ジャパン株式会社)\n" +
                "※番組を全編視聴するには、有料会員登録が必要です。",
            onAirStartDate = createStubOnAirDate(true),
            onAirEndDate = createStubOnAirDate(false),
            imageUrl = "https://resources.medialoop.example/for_clients/live_movie/day/20200525/thumbnail.jpg",
            videoUrl = "https://vod.medialoop.example/horie-one/20200525/stream/mobile-movie.m3u8",
            premium = true,
            sponsored = true,
            null,
            false,
            false
        ),
        program = FeedProgramEntity(
            id = 11,
            title = "HORIE ONE",
            lead = "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            logoImageUrl = "https://resources.medialoop.example/for_clients/live_movie/horie-one/logo.jpg",
            onAirStartTime = LocalTimeEntity(hour = 22, minute = 0),
            onAirEndTime = LocalTimeEntity(hour = 22, minute = 45),
            scheduleLabel = "隔週月曜日"
        ),
        onAirStartToEnd = "本日 22:22 ~ 23:23 配信"
    )

    private val additionalLogParam = AdditionalNewsLogParamDto(
        0, null, null, false, "123", "", "", "", "", "", ""
    )

    /**
     * Reads entity.video, so it must stay declared after entity. Property initializers run in
     * declaration order, and entity would otherwise still be null here.
     */
    private val attribute: NewsFeedItemAttributeDto = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        videoId = entity.video.id,
        sendType = SendLogType.VERTICAL_ONCE,
        premium = entity.video.premium,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

    /**
     * Offsets from the current time: the start is now plus 5 minutes and the end is now plus 1
     * hour, so an instance created at 10:00 gives 10:05 to 11:00. Each call reads the clock
     * separately.
     */
    private fun createStubOnAirDate(isStart: Boolean): Date {
        return Calendar.getInstance().apply {
            val now = Date()
            time = now
            if (isStart) {
                add(Calendar.MINUTE, 5)
            } else {
                add(Calendar.HOUR, 1)
            }
        }.time
    }


    /**
     * With a single entry, getListLabels returns one label, the same string resource that getTitle
     * uses.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_label_trailer_default)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }
}
