/*
 * Builds a fixed new-original-articles section list for the catalog. buildFeedArticle creates 21
 * FeedArticleEntity values that share one video, one ratio and one comment. responseEntity wraps
 * these articles in a SectionListResponseEntity that has no next cursor, and getDisplayItem passes
 * it to SectionListViewModel and returns that object's viewModels. The title and list labels come
 * from one string resource, the labels through the nested Type enum.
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

class CatalogNewOriginalArticlesListViewModel : CatalogNewsFeedSectionListModel {
    /**
     * Follows the same pattern as the lineup model's Type: DEFAULT is the only constant, so
     * getLabels returns one label.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_list_new_original_articles)
            }
        },
        /**
         * Ends the constant list; this semicolon is needed before the companion object and the
         * abstract member.
         */
        ;

        companion object {
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }

        abstract fun getLabel(context: Context): String
    }

    /**
     * videoUrl fills each video article's videoUrl field, while videoUrl2 is the FeedVideoEntity's
     * videoUrl.
     */
    private val videoUrl = "https://vod.example/weekly-show/20200520/preview/digest-movie-encoded.mp4"
    private val videoUrl2 = "https://vod.example/news/5202472/default/digest-movie-encoded.mp4"
    /**
     * Serves as the thumbnail of the shared video entity; the articles use their own image field
     * instead.
     */
    private val videoImageUrl = "https://resources.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"

    /**
     * Referenced only as the picker of the shared comment, so changing it changes the commenter on
     * every article that has a comment.
     */
    private val user = FeedUserEntity(
        userId = 765_963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(
            BadgeEntity(
                imageUrl = "https://resources.example/for_clients/icons/pro_black.png"
            )
        )
    )

    /**
     * picked is set to the time this instance is constructed. The same comment object is attached
     * to all 7 articles that carry comments.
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
     * Attached only to the articles that have a video, under the same condition as video and
     * videoUrl.
     */
    private val videoRatio = FeedVideoRatioEntity(
        width = 1200,
        height = 630
    )

    /**
     * newsId matches the id given to every mock article in buildFeedArticle.
     */
    private val video = FeedVideoEntity(
        contentId = "V:863",
        id = 863,
        newsId = 5_202_472,
        title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        lead = null,
        summary = "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：佐藤一郎、鈴木次郎／ナレーション：高橋三奈／協力：中島四郎（楽天証券経済研究所）／イラスト・デザイン：伊藤五月／アニメーション編集：渡辺六郎／取材：山本七海、中村八郎／撮影：松本九美／モデル・撮影補：加藤十和／編集：森一樹／ディレクター・プロデューサー：石川二葉）",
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
     * Property initializers run in declaration order. buildFeedArticle reads video, videoUrl,
     * videoRatio and comment, so those fields must stay declared above this one, or they would
     * still be null when it runs. The list is built once per instance and reused by every
     * getDisplayItem call.
     */
    private val responseEntity = SectionListResponseEntity(
        nextCursor = null,
        sectionType = FeedSectionType.NEW_ORIGINAL_ARTICLES,
        contents = buildFeedArticle()
    )

    /**
     * Only selfLogic, userIcon and useCase come from the caller. The sectionId, position 0,
     * themeId "catalog" and MOCK screen are fixed literals, so every call builds its items from
     * the same inputs.
     */
    override fun getDisplayItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // A new SectionListViewModel is built on each call, and only its viewModels list is
        // returned; shouldHideSectionDivider is true.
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
     * Resolves to "SectionListViewModel", the class whose viewModels getDisplayItem returns.
     */
    override fun getViewHolderName(): String = SectionListViewModel::class.java.simpleName

    /**
     * Shares its resource with Type.DEFAULT's label, so the title and the single list label match.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_list_new_original_articles)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // 21 mock articles: every second one carries a video, every third one a comment
    private fun buildFeedArticle(): List<FeedArticleEntity> {
        // index runs from 0 to 20. (index + 1) % 2 == 0 holds for the odd indices 1, 3, … 19,
        // which gives 10 articles that carry video, videoUrl and videoRatio together. index % 3 ==
        // 0 holds for 0, 3, … 18, which gives 7 articles with the comment. For example, index 3
        // gets both, because 4 is even and 3 is divisible by 3. All 21 articles share the same
        // contentId and newsId.
        val feedArticleList = mutableListOf<FeedArticleEntity>()

        (0..20).forEach { index ->
            feedArticleList.add(
                FeedArticleEntity(
                    contentId = "N:5202472",
                    type = ArticleType.STANDARD,
                    newsId = 5_202_472,
                    videoId = null,
                    video = if ((index + 1) % 2 == 0) video else null,
                    videoUrl = if ((index + 1) % 2 == 0) videoUrl else null,
                    videoRatio = if ((index + 1) % 2 == 0) videoRatio else null,
                    link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
                    title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
                    image = "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
                    publisherId = 9050,
                    publisherName = "カタログ編集部",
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
                    pickerIds = listOf(3_821_826, 1_517_694, 873_342, 265_230),
                    comments = if (index % 3 == 0) listOf(comment) else emptyList(),
                    displayOriginalSponsorName = null,
                    ad = null,
                )
            )
        }
        // The mutable list is returned as a read-only List, in index order.
        return feedArticleList
    }
}
