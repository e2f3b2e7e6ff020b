/*
 * Provides a fixed, in-memory catalog entry for a campaign section. It builds one sample comment,
 * one video and one article, then nests them into two campaign section entities: a single-article
 * one and a five-article one. getDisplayItem wraps those entities in four SeriesSectionViewModel
 * items, sharing the caller's logging, analytics, self-logic, icon and use-case objects.
 * Properties are initialized in declaration order, so each entity must stay below the comment,
 * video and article it copies.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.AdvertisingLogMockImpl
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.section.CampaignSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SeriesSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogCampaignSectionViewModel : CatalogNewsFeedModel {
    /**
     * Each constant supplies its own label through getLabel, so a new constant must override it or
     * the enum will not compile.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_campaign)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Labels come back in declaration order, one per constant; with only DEFAULT this is a
             * one-element list.
             */
            fun getLabels(context: Context): List<String> {
                return entries.map { it.getLabel(context) }
            }
        }
    }

    /**
     * Date() is read once when the view model is constructed, so the timestamp is the creation
     * time, not the display time. The same instance is used as the video's myComment and inside
     * the article's comments list.
     */
    private val comment = FeedCommentEntity(
            5758924,
            FeedUserEntity(
                    765963,
                    "山田 花子",
                    "サンプル大学教授",
                    "https://contents.sample-app.example/users/765963/cover?updatedAt=20210223125928",
                    listOf(BadgeEntity("https://resources.sample-app.example/for_clients/icons/pro_black.png"))
            ),
            "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
            Date(),
            version = 1,
            likeCount = 1,
            liked = true

    )

    /**
     * Start and end dates come from two separate Date() calls during construction, so the on-air
     * window is effectively zero length.
     */
    private val video = FeedVideoEntity(
            contentId = "V:726",
            id = 726,
            newsId = 3,
            title = "佐藤一郎〝リモートワーク疲れ〟の正体を考える",
            lead = "次世代の働き方を徹底考察",
            summary = "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n鈴木健一（情報学者、東京大学大学院情報学環教授）\n高橋 二郎（JINS/Think Lab 取締役）\n伊藤明（リクルートキャリア HR統括編集長）\n渡辺美咲（Waris共同代表）\n中村誠（キャスター取締役COO）",
            onAirStartDate = Date(),
            onAirEndDate = Date(),
            imageUrl = "https://resources.sample-app.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
            videoUrl = "https://vod.sample-app.example/show-one/20200525/stream/mobile-movie.m3u8",
            premium = true,
            sponsored = false,
            myComment = comment,
            rememberPlaybackPositionOfFeed = false,
            autoPlayDisabled = false
    )

    /**
     * Every variant below is made with copy, which overrides only the named fields. All of them
     * therefore keep this contentId, newsId, pick data and comment list.
     */
    private val article = FeedArticleEntity(
            contentId = "N:5758924",
            type = ArticleType.STANDARD,
            newsId = 5758924,
            link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
            title = "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
            image = "https://resources.sample-app.example/mock/images/ic_catalog_article_l_191_1.png",
            publisherId = 2085,
            publisherName = "Forbes JAPAN",
            published = Date(),
            seriesNumber = 1,
            flash = false,
            pickCount = 79,
            pickerIds = listOf(826653, 4733107, 4055213, 321833),
            comments = listOf(comment),
            forbiddenReason = ForbiddenReasonType.NONE,
            videoId = null,
            videoUrl = null,
            video = null,
            videoRatio = null,
            publisherImage = null,
            accountName = null,
            sponsorName = null,
            premium = false,
            recruitmentSummary = null,
            myComment = null,
            displayOriginalSponsorName = null,
            ad = null
    )

    /**
     * The five articles exercise different layouts. Items 1, 2 and 5 carry the video. Item 3 has
     * no video. Item 4 has both the video and a separate videoUrl. Because this property reads
     * article and video during initialization, it must stay declared after them.
     */
    private val multiArticleEntity = CampaignSectionEntity(
            id = "S-CA-CA",
            sectionTitle = "キャンペーン",
            sectionType = "CAMPAIGN",
            logoImage = "https://dev-11-contents.dev.sample-app.example/images/book/3170?type=EDITORS_LOGO_LIGHT&updatedAt=20220304025233",
            backgroundImage = "https://contents-preview.sample-app.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
            lead = "プレミアム会員なら、毎週月曜スタートのオリジナル特集や毎日公開されるオリジナル記事が全て読み放題。その中から人気のあった記事を抜粋してご紹介します。",

            articles = listOf(
                    article.copy(video = video),
                    article.copy(video = video),
                    article,
                    article.copy(videoUrl = "https://vod.sample-app.example/weekly-show/20200520/preview/digest-movie-encoded.mp4", video = video),
                    article.copy(video = video)
            )
    )

    /**
     * Resolves the same string resource as Type.DEFAULT, so the title and the single list label
     * match.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_campaign)
    }

    /**
     * Delegates to the enum, so the list labels track the Type constants rather than a separate
     * list.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Every call builds fresh item view models and a fresh AdvertisingLogMockImpl for each one.
     * The first and third items receive identical arguments. The entity property is declared
     * further down but is already initialized, because this method runs only after construction.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // The second item swaps in a single article with seriesNumber set and its own videoUrl,
        // and passes 1 instead of 0 as the third argument. The last item uses the five-article
        // entity.
        return listOf(
                SeriesSectionViewModel(userIcon, entity, 0, ScreenNameType.MOCK, "catalog", logCache, analytics, AdvertisingLogMockImpl(), selfLogic, useCase),
                SeriesSectionViewModel(userIcon, entity.copy(articles = listOf(article.copy(videoUrl = "https://vod.sample-app.example/weekly-show/20200520/preview/digest-movie-encoded.mp4", seriesNumber = 1))), 1, ScreenNameType.MOCK, "catalog", logCache, analytics, AdvertisingLogMockImpl(), selfLogic, useCase),
                SeriesSectionViewModel(userIcon, entity, 0, ScreenNameType.MOCK, "catalog", logCache, analytics, AdvertisingLogMockImpl(), selfLogic, useCase),
                SeriesSectionViewModel(userIcon, multiArticleEntity, 0, ScreenNameType.MOCK, "catalog", logCache, analytics, AdvertisingLogMockImpl(), selfLogic, useCase)

        )
    }

    /**
     * Returns the literal class name of every item getDisplayItem builds. If the item type changes
     * there, this string no longer matches.
     */
    override fun getViewHolderName(): String {
        return "SeriesSectionViewModel"
    }

    /**
     * Single-article variant used by the first three items. It is declared after article and
     * video, so both are already set when it is built. The trailing comma in the list is allowed
     * and does not add an element.
     */
    private val entity = CampaignSectionEntity(
            id = "S-CA-CA",
            sectionTitle = "キャンペーン",
            sectionType = "CAMPAIGN",
            logoImage = "https://dev-11-contents.dev.sample-app.example/images/book/3170?type=EDITORS_LOGO_LIGHT&updatedAt=20220304025233",
            backgroundImage = "https://contents-preview.sample-app.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
            lead = "プレミアム会員なら、毎週月曜スタートのオリジナル特集や毎日公開されるオリジナル記事が全て読み放題。その中から人気のあった記事を抜粋してご紹介します。",
            articles = listOf(
                    article.copy(video = video),
            )
    )
}
