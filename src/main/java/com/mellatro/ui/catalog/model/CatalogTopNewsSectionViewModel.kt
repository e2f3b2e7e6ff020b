/*
 * Supplies a catalog entry that shows a top-news section built from fixed entities held in this
 * class. The fields build on one another in declaration order. The comment entity goes into two
 * article entities, one of which also carries a video, and those articles fill a six-item section.
 * getDisplayItem wraps that section in a NewsSectionViewModel and hands back its item view models,
 * while getTitle and getListLabels both read the same string resource. Every entity is created
 * once per instance, so each Date() records when the instance was constructed.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.FeedVideoRatioEntity
import com.mellatro.model.entity.newsfeed.section.TopNewsSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

/**
 * 総合トップの記事のviewModel
 */
class CatalogTopNewsSectionViewModel: CatalogNewsFeedModel {

    /**
     * Label choices for the catalog list. Each constant supplies its own label, and DEFAULT reads
     * the same resource that getTitle uses.
     */
    enum class Type {
        DEFAULT {
            // Resolved through the given Context at call time, so the label follows whatever
            // resources that Context provides.
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_news_feed_top_news)
        };

        /**
         * Declared abstract so that a new constant without a label override fails to compile.
         */
        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Maps constants in declaration order, so with only DEFAULT the result is a
             * one-element list holding the top-news label.
             */
            fun getLabels(context: Context): List<String> = Type.values().map { type -> type.getLabel(context) }
        }
    }

    /**
     * Property initializers run top to bottom, so this comment must be declared before the
     * articles that reference it. Both articles list this same instance, and the section's copy()
     * calls replace only pickerIds, so all six section items share it along with the same content
     * id and newsId.
     */
    private val comment: FeedCommentEntity = FeedCommentEntity(
        5758924,
        FeedUserEntity(
            userId = 765963,
            displayName = "山本 和子",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(
                BadgeEntity(
                    imageUrl = "https://resources.example/for_clients/icons/pro_black.png"
                )
            )
        ),
        "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        Date(),
        1,
        1,
        true
    )
    /**
     * 一旦ダミーのvideoEntity
     */
    private val video: FeedVideoEntity = FeedVideoEntity(
        contentId = "V:863",
        id = 863,
        newsId = 5202472,
        title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        lead = null,
        summary = "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：山本一郎、佐藤二郎／ナレーション：鈴木春子／協力：高橋三郎（楽天証券経済研究所）／イラスト・デザイン：松本夏子／アニメーション編集：伊藤四郎／取材：渡辺秋子、中村五郎／撮影：加藤冬子／モデル・撮影補：林直子／編集：井上六郎／ディレクター・プロデューサー：森七郎）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg",
        videoUrl = "https://vod.example/news/5202472/default/digest-movie-encoded.mp4",
        premium = true,
        sponsored = false,
        myComment = null,
        rememberPlaybackPositionOfFeed = true,
        autoPlayDisabled = false
    )

    /**
     * とりまdisplayItem作るためにArticleEntityも作る
     */
    private val article: FeedArticleEntity = FeedArticleEntity(
        "N:5202472",
        ArticleType.STANDARD,
        5202472,
        null,
        null,
        null,
        null,
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
        9050,
        "サンプル編集部",
        null,
        null,
        null,
        Date(),
        null,
        false,
        633,
        true,
        ForbiddenReasonType.NONE,
        null,
        null,
        listOf(3821826, 1517694, 873342, 265230),
        listOf(comment),
        null,
        null
    )

    /**
     * とりまdisplayItem作るためにArticleEntityも作る
     */
    private val videoArticle: FeedArticleEntity = FeedArticleEntity(
        "N:5202472",
        ArticleType.STANDARD,
        5202472,
        null,
        null,
        video,
        FeedVideoRatioEntity(1200, 630),
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
        9050,
        "サンプル編集部",
        null,
        null,
        null,
        Date(),
        null,
        false,
        633,
        true,
        ForbiddenReasonType.NONE,
        null,
        null,
        listOf(3821826, 1517694, 873342, 265230),
        listOf(comment),
        null,
        null
    )

    /**
     * SectionViewModel作るためのTopNewsSectionEntityを作る
     */
    private val section: TopNewsSectionEntity = TopNewsSectionEntity(
        "S-TN-20211207",
        "総合トップ",
        "TOP_NEWS",
        listOf(
            article,
            article.copy(
                pickerIds = listOf(826653)
            ),
            videoArticle,
            article.copy(
                pickerIds = listOf(826653)
            ),
            article,
            videoArticle.copy(
                pickerIds = listOf(826653)
            )
        ),
        null,
        "総合トップをもっと見る",
        "https://resources.example/tmp/feed/top-image/02C.jpg",
        "gettyimages"
    )

    private val attribute: NewsFeedItemAttributeDto = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        article.newsId,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
        sendType = SendLogType.VERTICAL_ONCE,
        premium = article.premium
    )

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // A fresh NewsSectionViewModel is built from the section field on every call, so this
        // method keeps no result between calls. The analytics, selfLogic, userIcon and useCase
        // arguments are passed straight through.
        val sectionViewModel = NewsSectionViewModel(
            analytics,
            selfLogic,
            userIcon,
            section,
            0,
            useCase
        )
        // The list returned is exactly what the section view model exposes as viewModels, with
        // nothing added or filtered here.
        return sectionViewModel.viewModels
    }

    /**
     * Returns a fixed name that matches the class of the view model built in getDisplayItem.
     */
    override fun getViewHolderName(): String {
        return "NewsSectionViewModel"
    }

    /**
     * Reads the same resource as Type.DEFAULT, so the title equals the only list label.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_top_news)
    }

    /**
     * Delegates to Type, so adding a constant there adds a label here in the same order.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }
}
