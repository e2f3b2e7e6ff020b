/*
 * Supplies a catalog entry for the on-air section by building one fixed OnAirVideoSectionEntity
 * per instance and handing it to row view models. getDisplayItem pairs that entity with the
 * caller's ReadArticleUseCase and SelfLogicInterface to make three OnAirSectionViewModel rows that
 * differ only in the integer argument 0, 1 or 2. All three rows share the same entity object. The
 * title and the label list both resolve the same string resource through a Context.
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
import com.mellatro.model.entity.newsfeed.section.OnAirVideoSectionEntity
import com.mellatro.model.entity.program.LocalTimeEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.OnAirSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogOnAirSectionViewModel : CatalogNewsFeedModel {

    /**
     * Each constant supplies its own label text through getLabel. With DEFAULT as the only
     * constant, the label list always holds exactly one string.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_onair_default)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Labels come out in values() declaration order, so adding a constant adds one label
             * here with no other change.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { type -> type.getLabel(context) }
            }
        }
    }

    /**
     * Built once when the instance is created. The Date() arguments capture the current time at
     * that moment, so two instances carry different timestamps.
     */
    val entity = OnAirVideoSectionEntity(
        id = "1",
        sectionTitle = "オンエア中",
        sectionType = "ON_AIR_VIDEO",
        program = FeedProgramEntity(
            id = 11,
            title = "HORIE ONE",
            lead = "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            logoImageUrl = "https://resources.media.example/for_clients/live_movie/program/logo.jpg",
            onAirStartTime = LocalTimeEntity(22, 0),
            onAirEndTime = LocalTimeEntity(22, 45),
            scheduleLabel = "隔週月曜日"
        ),
        video = FeedVideoEntity(
            "V:726",
            726,
            null,
            "【ホリエモン×ライゾマ齋藤】イベント業界は生まれ変われるか",
            "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            "NewsPicksで一行コメントの多いホリエモンが時事ニュースを解説する「HORIE ONE」。今回のテーマは「イベント業界は生まれ変われるか」。新型コロナウイルスや緊急事態宣言の影響で、苦境に立たされるイベント業界。堀江さんは、「国や政治の判断を待っていては遅い」と断言。「各業界のガイドライン作成」「オンライン化による収益化」など、これからのイベント業界の可能性をゲストと共に深掘りします。\n<ゲスト>\n●齋藤精一(ライゾマティクス・アーキテクチャー主宰)\n●古市優子(コムエクスポジアム・ジャパン株式会社)\n※番組を全編視聴するには、有料会員登録が必要です。",
            Date(),
            Date(),
            "https://resources.media.example/for_clients/live_movie/day/20200525/thumbnail.jpg",
            "https://vod.media.example/program/20200525/stream/mobile-movie.m3u8",
            true,
            true,
            null,
            false,
            false
        )
    )

    private val additionalLogParam = AdditionalNewsLogParamDto(0, null, null, false, "123", "", "", "", "", "", "")
    /**
     * Reads entity.video.id and premium, so it must stay below entity, because Kotlin runs
     * property initializers in declaration order.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        place = ScreenNameType.MOCK,
        sendType = SendLogType.VERTICAL_ONCE,
        videoId = entity.video.id,
        premium = entity.video.premium,
        themeId = ThemeIdType.TOP.name
    )

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // The same entity instance goes to every row, and only the second argument changes. The
        // list therefore always has three rows of one section.
        return listOf(
            OnAirSectionViewModel(entity, 0, useCase, selfLogic),
            OnAirSectionViewModel(entity, 1, useCase, selfLogic),
            OnAirSectionViewModel(entity, 2, useCase, selfLogic)
        )
    }

    /**
     * Must match the simple name of OnAirSectionViewModel by hand, because renaming that class
     * leaves this literal unchanged.
     */
    override fun getViewHolderName(): String {
        return "OnAirSectionViewModel"
    }

    /**
     * Uses the same resource as Type.DEFAULT's label, so the title and the single list label read
     * the same. Changing one resource id without the other makes them differ.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_label_onair_default)
    }

    /**
     * Delegates to Type so that the list follows the enum constants.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

}
