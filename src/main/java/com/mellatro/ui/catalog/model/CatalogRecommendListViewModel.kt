/*
 * Supplies a fixed sample of the recommend news-feed section for a catalog screen. The user,
 * comment, video and a list of 21 articles are built once, when the object is constructed, and
 * wrapped in a SectionListResponseEntity. getDisplayItem passes that response to
 * SectionListViewModel and returns its row view models. The title and the list labels both come
 * from the same string resource, the labels through the nested Type enum. No network access or
 * mutable state is involved, and each call to getDisplayItem builds a new SectionListViewModel
 * from the same response.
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

class CatalogRecommendListViewModel : CatalogNewsFeedSectionListModel {

    /**
     * videoUrl fills videoUrl on the video items, and videoUrl2 is the live video's original
     * URL.
     */
    private val videoUrl =
        "https://vod.media.example/weekly-show/20200520/preview/digest-movie-encoded.mp4"
    private val videoUrl2 =
        "https://vod.media.example/news/5202472/default/digest-movie-encoded.mp4"
    private val videoImageUrl =
        "https://resources.media.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"

    /**
     * This user is also the picker of the sample comment below, so every commented article shows
     * this author.
     */
    private val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.media.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(BadgeEntity(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
    )
    /**
     * picked is set once, at construction, and every article with a comment shares this one
     * instance, so they all show the same pick time.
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
     * Attached only to the items that also carry the video.
     */
    private val videoRatio = FeedVideoRatioEntity(1200, 630)
    private val video = FeedVideoEntity(
        contentId = "V:863",
        id = 863,
        newsId = 5202472,
        title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        lead = null,
        summary = "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：山田太郎、佐藤一郎／ナレーション：鈴木花子／協力：高橋次郎（楽天証券経済研究所）／イラスト・デザイン：田中美咲／アニメーション編集：伊藤健／取材：渡辺由美、中村大輔／撮影：小林真理／モデル・撮影補：加藤翔／編集：吉川直子／ディレクター・プロデューサー：松本誠）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.media.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg",
        videoUrl = videoUrl2,
        premium = true,
        sponsored = false,
        myComment = null,
        rememberPlaybackPositionOfFeed = true,
        autoPlayDisabled = false
    )
    /**
     * Must stay below the fields above. Kotlin runs property initializers top to bottom, and
     * buildFeedArticle reads videoUrl, video, videoRatio and comment, which would still be null if
     * this were declared first. No next cursor is supplied.
     */
    private val responseEntity = SectionListResponseEntity(
        nextCursor = null,
        sectionType = FeedSectionType.NEW_ORIGINAL_ARTICLES,
        contents = buildFeedArticle(),
    )

    override fun getDisplayItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // selfLogic, userIcon and useCase are passed through unchanged. The remaining arguments
        // are fixed, so the result depends only on the shared responseEntity.
        return SectionListViewModel(
            ScreenNameType.MOCK,
            selfLogic,
            userIcon,
            responseEntity,
            "sectionId",
            0,
            true,
            "catalog",
            useCase,
        ).viewModels
    }

    /**
     * Matches the class name of the view model that getDisplayItem builds.
     */
    override fun getViewHolderName(): String = "SectionListViewModel"

    /**
     * Uses the same resource as Type.DEFAULT's label, so the title and the only list label read
     * the same.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_list_recommend)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // Every second item carries the video; every third item carries the sample comment.
    private fun buildFeedArticle(): List<FeedArticleEntity> {
        val feedArticleEntitiyList = mutableListOf<FeedArticleEntity>()
        // 0..20 is inclusive, giving 21 items. With i = 1 the check (i + 1) % 2 == 0 holds, so the
        // video goes on i = 1, 3, …, 19, which is 10 items. The comment goes on i = 0, 3, …, 18,
        // which is 7 items. i = 3, 9 and 15 get both.
        for (i in 0..20) {
            // Every item has the same contentId and newsId, so the list holds 21 entries with one identity.
            // Only videoUrl, video, videoRatio and comments vary between them.
            val feedArticleEntityItem = FeedArticleEntity(
                contentId = "N:5202472",
                type = ArticleType.STANDARD,
                newsId = 5202472,
                videoId = null,
                videoUrl =  if ((i + 1) % 2 == 0) videoUrl else null,
                video =  if ((i + 1) % 2 == 0) video else null,
                videoRatio =  if ((i + 1) % 2 == 0) videoRatio else null,
                link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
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
                comments = if (i % 3 == 0) listOf(comment) else emptyList(),
                displayOriginalSponsorName = null,
                ad = null
            )
            feedArticleEntitiyList.add(feedArticleEntityItem)
        }
        return feedArticleEntitiyList
    }

    /**
     * getLabels maps values() in declaration order, so there is one label per constant. Today that
     * is a single entry, and a new constant adds its label at its position.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_list_recommend)
            }
        };

        /**
         * Abstract, so every constant must supply its own label through its body.
         */
        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
