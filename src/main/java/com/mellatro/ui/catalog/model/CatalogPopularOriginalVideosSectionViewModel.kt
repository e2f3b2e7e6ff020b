/*
 * Supplies a catalog entry for the popular original videos section from one fixed video and
 * section entity built per instance. getDisplayItem turns them into three
 * PopularOriginalVideosSectionViewModel rows with the integer argument 0, 1 or 2. The first row
 * gets a variant whose video has autoPlayDisabled set to true, and the other two share the
 * unchanged entity. The title and label list resolve one string resource.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.section.PopularOriginalVideosSectionEntity
import com.mellatro.model.entity.program.LocalTimeEntity
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogPopularOriginalVideosSectionViewModel : CatalogNewsFeedModel {

    /**
     * DEFAULT is the only constant, so getLabels always returns one label, in declaration order.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_popular_original_videos)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                return values().map { type -> type.getLabel(context) }
            }
        }
    }

    /**
     * Kept as its own property so getDisplayItem can derive a changed copy of it. Its Date()
     * arguments take the time the instance is created.
     */
    val video = FeedVideoEntity(
        "V:726",
        726,
        3,
        "【ホリエモン×ライゾマ齋藤】イベント業界は生まれ変われるか",
        "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
        "NewsPicksで一行コメントの多いホリエモンが時事ニュースを解説する「HORIE ONE」。今回のテーマは「イベント業界は生まれ変われるか」。新型コロナウイルスや緊急事態宣言の影響で、苦境に立たされるイベント業界。堀江さんは、「国や政治の判断を待っていては遅い」と断言。「各業界のガイドライン作成」「オンライン化による収益化」など、これからのイベント業界の可能性をゲストと共に深掘りします。\n<ゲスト>\n●齋藤精一(ライゾマティクス・アーキテクチャー主宰)\n●古市優子(コムエクスポジアム・ジャパン株式会社)\n※番組を全編視聴するには、有料会員登録が必要です。",
        Date(),
        Date(),
        "https://resources.media.example/for_clients/live_movie/day/20200525/thumbnail.jpg",
        "https://vod.media.example/program/20200525/stream/mobile-movie.m3u8",
        true,
        false,
        null,
        false,
        false
    )

    /**
     * Embeds the video property, so video must be declared above it, because initializers run top
     * to bottom.
     */
    val entity = PopularOriginalVideosSectionEntity(
        id = "1",
        sectionTitle = "新着のオリジナル動画",
        sectionType = "POPULAR_ORIGINAL_VIDEOS",
        video = video,
        program = FeedProgramEntity(
            id = 11,
            title = "HORIE ONE",
            lead = "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            logoImageUrl = "https://resources.media.example/for_clients/live_movie/program/logo.jpg",
            onAirStartTime = LocalTimeEntity(22, 0),
            onAirEndTime = LocalTimeEntity(22, 45),
            scheduleLabel = "隔週月曜日"
        ),
        scheduleDetail = "隔週月曜日"
    )

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Row 0 receives copies with autoPlayDisabled = true. Rows 1 and 2 still get the original
        // entity and video, so they show the difference side by side.
        return listOf(
            PopularOriginalVideosSectionViewModel(entity.copy(
                video = video.copy(
                    autoPlayDisabled = true
                )
            ), 0, useCase, selfLogic),
            PopularOriginalVideosSectionViewModel(entity, 1, useCase, selfLogic),
            PopularOriginalVideosSectionViewModel(entity, 2, useCase, selfLogic)
        )
    }

    /**
     * Must match the simple name of PopularOriginalVideosSectionViewModel by hand.
     */
    override fun getViewHolderName(): String {
        return "PopularOriginalVideosSectionViewModel"
    }

    /**
     * Same resource as Type.DEFAULT's label, so the title and the sole list label agree unless one
     * id changes.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_popular_original_videos)
    }

    /**
     * Follows the Type constants through Type.getLabels.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

}
