/*
 * Supplies a catalog entry that previews the trend-news section list from fixed sample data built
 * in code. Sample user, comment, video and ratio objects are built first as properties.
 * buildFeedArticle turns them into 21 articles, and these are wrapped once in a
 * SectionListResponseEntity. getDisplayItem passes that entity to SectionListViewModel and returns
 * its view models. getTitle and getListLabels read the same string resource, the latter through
 * the nested Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.FeedVideoRatioEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.ui.catalog.CatalogNewsFeedSectionListModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SectionListViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogTrendListViewModel : CatalogNewsFeedSectionListModel {

    /**
     * videoUrl goes on the even-numbered articles themselves, while videoUrl2 is given only to the
     * shared video entity, so an article's own URL and its video's URL differ.
     */
    private val videoUrl = "https://vod.media.example/weekly-ochiai/20200520/preview/digest-movie-encoded.mp4"
    private val videoUrl2 = "https://vod.media.example/news/5202472/default/digest-movie-encoded.mp4"
    private val videoImageUrl = "https://resources.media.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"

    /**
     * Single sample user, used as the picker of the shared comment.
     */
    private val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.media.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(BadgeEntity("https://resources.media.example/for_clients/icons/pro_black.png"))
    )
    /**
     * picked is taken once, when this model is constructed, so every article shows the same
     * comment with the same timestamp.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = user,
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )

    /**
     * Attached, like video, only to even-numbered articles, so it is never set on an article that
     * has no video.
     */
    private val videoRatio = FeedVideoRatioEntity(width = 1200, height = 630)
    /**
     * One instance shared by every video-bearing article; both on-air dates are read from the
     * clock when this model is constructed.
     */
    private val video = FeedVideoEntity(
        contentId = "V:863",
        id = 863,
        newsId = 5202472,
        title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        lead = null,
        summary = "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：山本一郎、佐藤次郎／ナレーション：田中恵子／協力：鈴木三郎（楽天証券経済研究所）／イラスト・デザイン：高橋春香／アニメーション編集：伊藤四郎／取材：渡辺夏美、中村五郎／撮影：木村秋子／モデル・撮影補：加藤冬美／編集：森六郎／ディレクター・プロデューサー：松本七郎）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = videoImageUrl,
        videoUrl = videoUrl2,
        premium = true,
        sponsored = false,
        myComment = null,
        rememberPlaybackPositionOfFeed = true,
        autoPlayDisabled = false
    )

    /**
     * Property initializers run top to bottom, so this must stay below videoUrl, comment,
     * videoRatio and video, which buildFeedArticle reads; placed above them, those would not yet
     * be set when the articles are built. A null nextCursor leaves the section with no further
     * page.
     */
    private val responseEntity = SectionListResponseEntity(
        nextCursor = null,
        sectionType = FeedSectionType.TREND_NEWS,
        contents = buildFeedArticle()
    )

    override fun getDisplayItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // A new SectionListViewModel is built on each call, but always from the same
        // responseEntity, so repeated calls show the same articles with the same dates.
        return SectionListViewModel(
            from = ScreenNameType.MOCK,
            selfLogic = selfLogic,
            userIcon = userIcon,
            section = responseEntity,
            sectionId = "sectionId",
            position = 0,
            shouldHideSectionDivider = true,
            themeId = "catalog",
            useCase = useCase
        ).viewModels
    }

    /**
     * Fixed string matching the simple name of the view model class used in getDisplayItem.
     */
    override fun getViewHolderName(): String {
        return "SectionListViewModel"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_list_trend)
    }

    /**
     * Type has one constant, so this is a one-element list holding the same text as getTitle.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // Builds 21 mock articles; every second one carries the sample video.
    private fun buildFeedArticle(): MutableList<FeedArticleEntity> {
        val feedArticle: MutableList<FeedArticleEntity> = mutableListOf()
        // index is raised before each article is added, so the articles see 1 to 21; the loop
        // stops once 21 fails the index <= 20 check, and the even values 2 to 20 give ten video
        // articles.
        var index = 0
        do {
            index++
            feedArticle.add(
                FeedArticleEntity(
                    contentId = "N:5202472",
                    type = ArticleType.STANDARD,
                    newsId = 5202472,
                    videoId = null,
                    videoUrl = if (index % 2 == 0) videoUrl else null,
                    video = if (index % 2 == 0) video else null,
                    videoRatio = if (index % 2 == 0) videoRatio else null,
                    link ="https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
                    title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
                    image = "https://resources.media.example/mock/images/ic_catalog_article_l_191_1.png",
                    publisherId = 9050,
                    publisherName = "サンプル編集部",
                    publisherImage = null,
                    accountName = null,
                    sponsorName = null,
                    published = Date(),
                    seriesNumber = null,
                    flash = false,
                    pickCount = 633,
                    premium = true,
                    forbiddenReason = ForbiddenReasonType.NONE,
                    recruitmentSummary = null,
                    myComment = null,
                    pickerIds = listOf(3821826, 1517694, 873342, 265230),
                    comments = listOf(comment),
                    displayOriginalSponsorName = null,
                    ad = null
                )
            )
        } while (index <= 20)
        return feedArticle
    }

    /**
     * Each constant supplies its own label through the abstract getLabel; getLabels maps values()
     * in declaration order, so a new constant adds a label at its position.
     */
    enum class Type {

        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_list_trend)
            }
        };

        companion object {
            fun getLabels(context: Context): List<String> {
                return Type.values().map { it.getLabel(context) }
            }
        }

        abstract fun getLabel(context: Context): String
    }
}
