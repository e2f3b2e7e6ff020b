/*
 * Supplies a catalog entry that renders featured-series sections from hard-coded entities. A
 * comment, a video and an article are built as fields, then combined into a one-article section
 * and a five-article section. getDisplayItem wraps these sections in SeriesSectionViewModel rows
 * and passes through the dependencies it receives. getViewHolderName names that same row class,
 * and getTitle and getListLabels both resolve to one string resource through the nested Type enum.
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
import com.mellatro.model.entity.newsfeed.section.FeaturedSeriesSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SeriesSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogFeaturedSeriesSectionViewModel : CatalogNewsFeedModel {
    /**
     * One comment instance is reused as the video's myComment and as the article's only comment,
     * so all three fields refer to the same object. Because picked is Date(), it holds the moment
     * this class is instantiated, not a fixed time.
     */
    private val comment: FeedCommentEntity = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "中村 春香",
            displayTitle = "サンプル大学特任教授　新刊「サンプルタイトル」",
            image = "https://contents.newsapp.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(
                BadgeEntity(
                    imageUrl = "https://resources.newsapp.example/for_clients/icons/pro_black.png"
                )
            )
        ),
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        likeCount = 1,
        version = 1,
        liked = true
    )
    /**
     * Both on-air dates are taken from Date() at construction, a few statements apart. The
     * myComment field points at the comment field above, which therefore has to be declared first:
     * Kotlin initializes properties in declaration order.
     */
    private val video = FeedVideoEntity(
        contentId = "V:726",
        id = 726,
        newsId = 3,
        title = "山田一郎〝リモートワーク疲れ〟の正体を考える",
        lead = "次世代の働き方を徹底考察",
        summary = "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n佐藤次郎（情報学者、東京大学大学院情報学環教授）\n鈴木 三郎（JINS/Think Lab 取締役）\n高橋四郎（リクルートキャリア HR統括編集長）\n伊藤花子（Waris共同代表）\n小林五郎（キャスター取締役COO）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.newsapp.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        videoUrl = "https://vod.newsapp.example/talk-one/20200525/stream/mobile-movie.m3u8",
        premium = true,
        sponsored = false,
        myComment = comment,
        rememberPlaybackPositionOfFeed = false,
        autoPlayDisabled = false
    )
    /**
     * Arguments are positional, so they must follow the parameter order of FeedArticleEntity's
     * constructor. If parameters of the same type are reordered there, this still compiles but the
     * values land in the wrong fields. The comment list holds the single shared comment.
     */
    private val article: FeedArticleEntity = FeedArticleEntity(
        "N:5758924",
        ArticleType.STANDARD,
        5758924,
        null,
        null,
        null,
        null,
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        "https://resources.newsapp.example/mock/images/ic_catalog_article_l_191_1.png",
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
        listOf(
            826653,
            4733107,
            4055213,
            321833
        ),
        listOf(comment),
        null,
        null
    )

    /**
     * The section's only article is the base article with the video attached through copy. The
     * base article itself is left unchanged for later reuse.
     */
    private val entity = FeaturedSeriesSectionEntity(
        id = "12",
        sectionTitle = "商社の未来",
        sectionType = "FEATURED_SERIES",
        logoImage = "https://contents.newsapp.example/organizations/14/images/brand",
        backgroundImage = "https://contents-preview.newsapp.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
        lead = "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        articles = listOf(
            article.copy(video = video)
        )
    )

    /**
     * The header values match entity exactly: same id, title, type, images and lead. Only the
     * articles list differs, with five entries: the first overrides videoUrl, video and title; the
     * second and fifth add only the video; the third is the base article unchanged; the fourth
     * sets a different videoUrl plus the video.
     */
    private val multiArticleEntity = FeaturedSeriesSectionEntity(
        id = "12",
        sectionTitle = "商社の未来",
        sectionType = "FEATURED_SERIES",
        logoImage = "https://contents.newsapp.example/organizations/14/images/brand",
        backgroundImage = "https://contents-preview.newsapp.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
        lead = "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        articles = listOf(
            article.copy(videoUrl = "https://vod.newsapp.example/talk-one/20200525/stream/mobile-movie.m3u8", video = video, title = "hoge"),
            article.copy(video = video),
            article,
            article.copy(videoUrl = "https://vod.newsapp.example/weekly-show/20200520/preview/digest-movie-encoded.mp4", video = video),
            article.copy(video = video)
        )
    )

    /**
     * The returned simple class name matches the type of every item getDisplayItem builds, so the
     * two must change together.
     */
    override fun getViewHolderName(): String {
        return SeriesSectionViewModel::class.java.simpleName
    }

    /**
     * Each call builds new row objects, but the first and third rows receive the very same entity
     * instance. Every row passes 0 as its numeric argument, ScreenNameType.MOCK and "catalog". The
     * repository, analytics, self-logic, icon and use case are forwarded unchanged to all four
     * rows.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Four rows: the single video article, the same article with a movie URL but no video, the
        // first row again, and the five-article section. Each row gets its own
        // AdvertisingLogMockImpl.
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
                            videoUrl = "https://vod.newsapp.example/weekly-show/20200520/preview/digest-movie-encoded.mp4"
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
            )
        )
    }

    /**
     * Uses the same string resource as the DEFAULT label, so the title and the single list label
     * read alike.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_featured_series)
    }

    /**
     * Type declares one constant, so this always returns a one-element list.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Each constant supplies its own label by overriding the abstract getLabel. A new constant
     * will not compile without that override.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_featured_series)
            }
        };

        abstract fun getLabel(context: Context): String

        /**
         * getLabels walks values() in declaration order, so the label order follows the order in
         * which the constants are written.
         */
        companion object {
            fun getLabels(context: Context): List<String> {
                return values().map {
                    it.getLabel(context)
                }
            }
        }
    }
}
