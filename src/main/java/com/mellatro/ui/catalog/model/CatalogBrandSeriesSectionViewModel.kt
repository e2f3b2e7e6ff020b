/*
 * Builds a fixed catalog entry for a brand series news-feed section from hand-made entities
 * instead of fetched data. The instance properties build a comment, a video, an article, an ad and
 * two section entities, each initializer reading the ones declared above it. getDisplayItem wraps
 * the two entities and copies of them in SeriesSectionViewModel objects, passing through the
 * repositories and helpers it receives. The other overrides describe the entry with a fixed view
 * holder name and one string resource used as both title and label.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.AdvertisingLogMockImpl
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.section.BrandSeriesSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SeriesSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

/**
 * Each instance builds all of its sample entities at construction, so every Date() inside them
 * holds that instance's creation time, not the time getDisplayItem runs.
 */
class CatalogBrandSeriesSectionViewModel : CatalogNewsFeedModel {
    /**
     * Returns six items, all at position 0 on ScreenNameType.MOCK, each with its own
     * AdvertisingLogMockImpl. The first and third use the same entity unchanged. The second has
     * one forbidden article with a videoUrl and no video. The last two drop the eyecatch, and
     * the sixth also lists the same plain article five times.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {

        // 同一セクションの表示バリエーション（プレビュー動画付き記事、アイキャッチなし、複数記事など）
        return listOf(
            SeriesSectionViewModel(
                userIcon,
                entity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            ),
            SeriesSectionViewModel(
                userIcon,
                entity.copy(
                    articles = listOf(
                        article.copy(
                            videoUrl = "https://vod.catalog-mock.example/weekly-ochiai/20200520/preview/digest-movie-encoded.mp4",
                            forbiddenReason = ForbiddenReasonType.PAYMENT
                        )
                    )
                ),
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            ),
            SeriesSectionViewModel(
                userIcon,
                entity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            ),
            SeriesSectionViewModel(
                userIcon,
                multiArticleEntity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            ),
            SeriesSectionViewModel(
                userIcon,
                entity.copy(
                    backgroundImage = null
                ),
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            ),
            SeriesSectionViewModel(
                userIcon,
                entity.copy(
                    backgroundImage = null,
                    articles = listOf(
                        article,
                        article,
                        article,
                        article,
                        article
                    )
                ),
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase
            )
        )
    }

    /**
     * The literal matches the simple name of the class that getDisplayItem builds every item from;
     * renaming that class leaves this string unchanged.
     */
    override fun getViewHolderName(): String {
        // Returned unchanged on every call, whatever getDisplayItem returns.
        return "SeriesSectionViewModel"
    }

    /**
     * Uses the same string resource as Type.DEFAULT.getLabel, so the title and the only label show
     * the same text.
     */
    override fun getTitle(context: Context): String {
        // Resolved through the given Context on each call, so the text follows that context's
        // locale and resources.
        return context.getString(R.string.catalog_news_feed_brand_series)
    }

    /**
     * Delegates to the enum, giving one label per Type constant in declaration order; with only
     * DEFAULT declared, the list always has exactly one element.
     */
    override fun getListLabels(context: Context): List<String> {
        // The labels are built again on each call, so they reflect the Context passed in this
        // time.
        return Type.getLabels(context)
    }

    /**
     * Each constant must supply its own getLabel. Adding a constant therefore won't compile
     * without an override, and once added it automatically makes getListLabels return one more
     * label.
     */
    enum class Type {
        /**
         * The only constant, so getLabels returns a single-element list.
         */
        DEFAULT {
            override fun getLabel(context: Context): String {
                // Same resource as getTitle; changing one without the other makes the title and
                // label differ.
                return context.getString(R.string.catalog_news_feed_brand_series)
            }
        };

        /**
         * Abstract, so the label is chosen per constant rather than by a when over the enum.
         */
        abstract fun getLabel(context: Context): String

        /**
         * Lets getLabels be called on Type itself without picking a constant.
         */
        companion object {
            fun getLabels(context: Context): List<String> {
                // values() gives a fresh array in declaration order, so label order follows the
                // order the constants are written.
                return values().map { it.getLabel(context) }
            }
        }
    }

    /**
     * Must stay above video and article. Kotlin runs property initializers from top to bottom, and
     * both of them read this value; moving it below them would hand them null at construction. The
     * same instance becomes video.myComment and the only element of article.comments, so the
     * article and the video share one comment object.
     */
    private val comment = FeedCommentEntity(
        newsId = COMMENT_ID,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "山田 花子",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            image = "https://contents.catalog-mock.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(BadgeEntity(imageUrl = "https://resources.catalog-mock.example/for_clients/icons/pro_black.png"))
        ),
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )
    /**
     * onAirStartDate and onAirEndDate come from separate Date() calls at construction, so the span
     * is zero or a few milliseconds. myComment is the same comment instance the article holds.
     */
    private val video = FeedVideoEntity(
        contentId = "V:726",
        id = 726,
        newsId = 3,
        title = "落合陽一〝リモートワーク疲れ〟の正体を考える",
        lead = "次世代の働き方を徹底考察",
        summary = "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n暦本純一（情報学者、東京大学大学院情報学環教授）\n井上 一鷹（JINS/Think Lab 取締役）\n藤井薫（リクルートキャリア HR統括編集長）\n田中美和（Waris共同代表）\n石倉秀明（キャスター取締役COO）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.catalog-mock.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        videoUrl = "https://vod.catalog-mock.example/horie-one/20200525/stream/mobile-movie.m3u8",
        premium = true,
        sponsored = false,
        myComment = comment,
        rememberPlaybackPositionOfFeed = false,
        autoPlayDisabled = false
    )
    /**
     * Named and positional arguments are mixed here, so each unnamed value must stay at its own
     * parameter position. Reordering the named ones breaks the call. contentId is "N:" plus
     * COMMENT_ID, giving "N:5758924", and it matches newsId and the comment's newsId.
     */
    private val article = FeedArticleEntity(
        contentId = "N:$COMMENT_ID",
        type = ArticleType.STANDARD,
        newsId = COMMENT_ID,
        null,
        null,
        null,
        null,
        link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        title = "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_l_191_1.png",
        publisherId = 2085,
        publisherName = "Forbes JAPAN",
        null,
        null,
        sponsorName = "test sponsor",
        published = Date(),
        1,
        false,
        79,
        false,
        ForbiddenReasonType.NONE,
        null,
        null,
        pickerIds = listOf(826653, 4733107, 4055213, 321833),
        comments = listOf(comment),
        null,
        null
    )
    /**
     * adInfo is passed through as an opaque string. This one instance is the ad for both entity
     * and multiArticleEntity, and every entity.copy in getDisplayItem keeps it because none of
     * them overrides ad.
     */
    private val ad = BrandSeriesAdEntity(
        adId = "19356",
        adInfo = "QIqxiaSUsM0qRrYUw8yY4foJ0cBAUy1Lm+LGRqDsQ8AxXBGar70CDFKhlBvmBIr8haaKhdsburGk3QVm7RSL4TFXflhZbGsFYblr/L6IjonSuwRd7nhSOm5p62EA+ipCMXSp/aWRYBPXbFcUWRnq5wXP/j0wt56T61p7BOqFlm/y+PLXgFZ8e69y1TkslXwn+9um8kRCERzH2k+784dJ2KIbamYO9g3fgbbUowb2wRTYYdlizSJ9yLHfpyuhKOLz0JnmLS8fZx3FNqttkJDA103M3mTryEVcjr3W01YeiVHBrWtCQ0wTgUrmNYwJGdkPChBDYRgXNgyOGcfVRt930VOQE/OHcEsM4TYN2PhBkp/pxBukNZemHc1EC5pLR8CvijxMRhmOnhze30mFbMGGJDm07UkEzPsdEiTNIRZBPfk="
    )
    /**
     * Declared after article, video and ad, which it reads; moving it above any of them would hand
     * it null at construction. Its single article is a copy carrying the video. getDisplayItem
     * uses this entity as is for the first and third items, and copies it for the second, fifth
     * and sixth. The second and sixth replace articles, so they lose this video-bearing article,
     * while the fifth keeps it and only drops backgroundImage.
     */
    private val entity = BrandSeriesSectionEntity(
        id = "12",
        sectionTitle = "商社の未来",
        sectionType = "FEATURED_SERIES",
        logoImage = "https://contents.catalog-mock.example/organizations/14/images/brand",
        backgroundImage = "https://contents-preview.catalog-mock.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
        lead = "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        articles = listOf(
            article.copy(
                video = video
            )
        ),
        ad = ad
    )
    /**
     * Five articles covering combinations of video and videoUrl. Only the first overrides title,
     * and the third has neither video nor videoUrl.
     */
    private val multiArticleEntity = BrandSeriesSectionEntity(
        id = "12",
        sectionTitle = "商社の未来",
        sectionType = "FEATURED_SERIES",
        logoImage = "https://contents.catalog-mock.example/organizations/14/images/brand",
        backgroundImage = "https://contents-preview.catalog-mock.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
        lead = "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        articles = listOf(
            article.copy(
                video = video,
                videoUrl = "https://vod.catalog-mock.example/horie-one/20200525/stream/mobile-movie.m3u8",
                title = "hoge"
            ),
            article.copy(
                video = video
            ),
            article,
            article.copy(
                videoUrl = "https://vod.catalog-mock.example/weekly-ochiai/20200520/preview/digest-movie-encoded.mp4",
                video = video
            ),
            article.copy(
                video = video
            )
        ),
        ad = ad
    )

    /**
     * COMMENT_ID is a compile-time constant, so the property initializers above can read it
     * whatever their order, unlike the instance properties, which must be declared before they are
     * read.
     */
    companion object {
        // Shared by the comment's newsId, the article's newsId and the article contentId, so one
        // change keeps all three in step.
        private const val COMMENT_ID = 5758924
    }
}
