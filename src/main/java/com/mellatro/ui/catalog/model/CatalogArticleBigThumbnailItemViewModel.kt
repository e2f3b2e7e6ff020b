/*
 * Supplies a catalog entry that shows the big-thumbnail article cell filled with fixed sample
 * data. Its fields build one comment, a video that embeds that comment, and an article whose
 * comment list holds the same comment. getDisplayItem wraps variants of that article in
 * ArticleBigThumbnailItemViewModel items and passes the caller's collaborators straight through.
 * The remaining overrides describe the entry: a view holder name taken from the item class, a
 * title, and labels from the nested Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

/**
 * All sample data is built once, when an instance is created. Each getDisplayItem call makes new
 * item view models and new copies of the article, but every call reuses the same comment, video,
 * log params and attribute objects.
 */
class CatalogArticleBigThumbnailItemViewModel : CatalogNewsFeedModel {

    /**
     * This single parameter object is handed unchanged to every item returned by getDisplayItem.
     */
    private val additionalLogParam = AdditionalNewsLogParamDto(
        0, null, null, false,
        "123", "", "", "", "", "",
        ""
    )

    /**
     * This one instance is held by both the video and the article's comment list, so both show the
     * same comment. Date() is evaluated once at construction, so its timestamp stays fixed for the
     * life of this object.
     */
    private val comment = FeedCommentEntity(
        5758924,
        FeedUserEntity(
            765963, "山田 花江",
            "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            "https://contents.example/users/765963/cover?updatedAt=20210223125928",
            listOf(
                BadgeEntity(
                    "https://resources.example/for_clients/icons/pro_black.png"
                )
            )
        ),
        "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        Date(), 1, 1, true
    )

    /**
     * This must be declared before attribute, because attribute reads video.id and video.premium
     * in its initializer. Kotlin runs property initializers in declaration order and rejects a
     * reference to a property declared later. The comment field must likewise come before this
     * one.
     */
    private val video = FeedVideoEntity(
        "V:726",
        726,
        null,
        "鈴木大輔〝リモートワーク疲れ〟の正体を考える",
        "次世代の働き方を徹底考察",
        "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n高橋健二（情報学者、東京大学大学院情報学環教授）\n森 正樹（JINS/Think Lab 取締役）\n中村光（リクルートキャリア HR統括編集長）\n小林恵（Waris共同代表）\n加藤直人（キャスター取締役COO）",
        Date(),
        Date(),
        "https://resources.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        "https://vod.example/editor-movie/20200523/stream/mobile-movie.m3u8",
        true,
        false,
        comment,
        false,
        false
    )

    // Sample article shown in every catalog variant; the variants below copy it with single fields changed
    private val article = FeedArticleEntity(
        "N:5758924",
        ArticleType.STANDARD,
        5758924,
        null,
        null,
        null,
        null,
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
        2085,
        "Forbes JAPAN",
        null,
        null,
        null,
        Date(),
        1,
        false,
        79,
        false,
        ForbiddenReasonType.NONE,
        null,
        null,
        listOf(826653, 4733107, 4055213, 321833),
        listOf(comment),
        null,
        null
    )

    /**
     * videoId and premium come from the video, not the article, and this one instance is
     * reused by all four items, including those without a related video.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        videoId = video.id,
        sendType = SendLogType.HORIZONTAL_CHAIN,
        premium = video.premium,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

    /**
     * Returns four variants in a fixed order: base article, one with a single picker (the first
     * of the article's four listed ids), an unchanged copy, and article with the related video.
     * All of them share the same log params and attribute objects.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> =
        listOf(
            ArticleBigThumbnailItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article,
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),
            ArticleBigThumbnailItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(
                    pickerIds = listOf(826653)
                ),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),
            ArticleBigThumbnailItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),
            ArticleBigThumbnailItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(video = video),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),
        )

    /**
     * The item view model's simple class name is returned as a String. It is computed from the
     * class reference, so renaming that class changes this value.
     */
    override fun getViewHolderName(): String = ArticleBigThumbnailItemViewModel::class.java.simpleName

    /**
     * The title and the only Type label use the same string resource, so both show the same text.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_big_thumbnail)
    }

    /**
     * Each Type constant contributes one label. With only DEFAULT defined, this list has exactly
     * one entry.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Each constant overrides the abstract getLabel, so a new constant will not compile until it
     * supplies its own label.
     */
    enum class Type {

        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_news_feed_big_thumbnail)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * values() returns the constants in declaration order, so the labels appear in the
             * same order as the enum's entries.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }
}
