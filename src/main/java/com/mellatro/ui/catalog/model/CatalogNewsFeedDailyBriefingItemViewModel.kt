/*
 * Supplies a fixed catalog entry that shows one hard-coded daily briefing in four display
 * variants. getDisplayItem wraps the base article and three copies of it in
 * DailyBriefingItemViewModel. Together they cover each combination of minimized true or false with
 * podcastUrl null or set. The copies come from the data-class copy, so the base entity is left
 * unchanged. getTitle and getListLabels resolve the same string resource, the latter through the
 * one-constant Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.BriefingSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.DailyBriefingItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class CatalogNewsFeedDailyBriefingItemViewModel : CatalogNewsFeedModel {
    /**
     * Base variant: minimized, with no podcast URL. The body mixes plain text, a newline and
     * inline [text](url) style links; contentId and date share the same date string.
     */
    private val article = BriefingSectionEntity(
            contentId = "B:12月17日(金)",
            id = "1",
            sectionTitle = "セクションタイトル",
            sectionType = FeedSectionType.BRIEFING.name,
            date = "12月17日(金)",
            greeting = "テストさん, おはようございます🎌",
            lead = "今日のひとこと",
            image = "https://contents.mediahub.example/images/briefing/30?updatedAt=20210413000628",
            title = "日本初、そしてアジア初",
            body = "アジアが沸き立っています。プロゴルファーの松山英樹選手が世界ゴルフ四大大会の一つ、[マスターズで優勝](https://mediahub.example/news/5758900/body)。歴代優勝者の[7割超](https://mediahub.example/news/5759056/body)がアメリカ人というメジャー大会だけに[世界が驚き](https://mediahub.example/news/5761661/body)、かの[タイガー・ウッズ](https://mediahub.example/news/5759207/body)も大絶賛。また、日本らしい[お辞儀](https://twitter.com/espn/status/1381390122520768515?s=20)も話題です。\n⭐Daily Briefについて、ぜひ[ご意見](https://mediahub.example/forms/MTI2NzoxNjc5)をお寄せください。",
            closingMessage = "次の更新は明日の朝7時です",
            minimized = true,
            podcastUrl = null
    )

    private val attribute = NewsFeedItemAttributeDto(
            0,
            null,
            place = ScreenNameType.MOCK,
            moduleId = "",
            moduleType = "",
            themeId = ThemeIdType.TOP.name,
            sendType = SendLogType.VERTICAL_ONCE
    )

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Items come in this order: minimized without podcast, minimized with podcast, expanded
        // without podcast, expanded with podcast. The second copy sets minimized = true even
        // though article already has it, so only podcastUrl differs from the base there. Every
        // item is given position 0.
        return listOf(
                DailyBriefingItemViewModel(
                        entity = article,
                        position = 0
                ),
                DailyBriefingItemViewModel(
                        entity = article.copy(
                                minimized = true,
                                podcastUrl = "https://mediahub.example"
                        ),
                        position = 0
                ),
                DailyBriefingItemViewModel(
                        entity = article.copy(
                                minimized = false,
                                podcastUrl = null
                        ),
                        position = 0
                ),
                DailyBriefingItemViewModel(
                        entity = article.copy(
                                minimized = false,
                                podcastUrl = "https://mediahub.example"
                        ),
                        position = 0
                )
        )
    }

    /**
     * Fixed name returned for this entry; it matches the class of the items getDisplayItem builds.
     */
    override fun getViewHolderName(): String {
        return "DailyBriefingItemViewModel"
    }

    /**
     * Resolves the same string resource as the single Type label, so title and label always match.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_daily_briefing)
    }

    /**
     * Delegates to the Type companion, which produces one label per enum constant.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Has a single DEFAULT constant, so the label list always has exactly one entry.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_daily_briefing)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Labels come out in values() declaration order, one per constant.
             */
            fun getLabels(context: Context): List<String> {
                return values()
                        .map { it.getLabel(context) }
            }
        }
    }
}
