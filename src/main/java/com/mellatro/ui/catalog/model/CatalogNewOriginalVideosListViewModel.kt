/*
 * Supplies a fixed catalog entry that shows the popular-original-video section list, built from
 * hard-coded feed data. When the object is constructed, the sample user, comment, video and ratio
 * objects are created first. responseEntity is then built from them by buildFeedArticle. On every
 * call, getDisplayItem hands that one response to a new SectionListViewModel and returns its view
 * models. getTitle and getListLabels resolve the same string resource, the latter through the
 * one-constant Type enum, and getViewHolderName returns a fixed name.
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

class CatalogNewOriginalVideosListViewModel: CatalogNewsFeedSectionListModel {
    private val videoUrl = "https://vod.mediahub.example/weekly-program/20200520/preview/digest-movie-encoded.mp4"
    private val videoUrl2 = "https://vod.mediahub.example/news/5202472/default/digest-movie-encoded.mp4"
    private val videoImageUrl = "https://resources.mediahub.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"
    /**
     * Sample user that appears only as the picker of the shared comment below.
     */
    private val user = FeedUserEntity(
            userId = 765963,
            displayName = "山口 さくら",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            image = "https://contents.mediahub.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(BadgeEntity(
                    imageUrl = "https://resources.mediahub.example/for_clients/icons/pro_black.png"
            ))
    )
    /**
     * One instance is shared by every third article. Its picked is fixed when this model is
     * constructed, not set per article.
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
     * buildFeedArticle attaches this only to articles at odd index. Its own videoUrl is videoUrl2,
     * while those same articles carry videoUrl at the article level. Both on-air dates hold the
     * moment this model was constructed.
     */
    private val video = FeedVideoEntity(
        contentId = "V:863",
        id = 863,
        newsId = 5202472,
        title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        lead = null,
        summary = "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：青木一郎、森本健／ナレーション：石井陽子／協力：松本誠（楽天証券経済研究所）／イラスト・デザイン：林美咲／アニメーション編集：高橋翔／取材：中村恵、岡本大輔／撮影：佐々木彩／モデル・撮影補：藤井真由／編集：井上剛／ディレクター・プロデューサー：木村浩二）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.mediahub.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg",
        videoUrl = videoUrl2,
        premium = true,
        sponsored = false,
        myComment = null,
        rememberPlaybackPositionOfFeed = true,
        autoPlayDisabled = false
    )
    /**
     * Given to exactly the same articles as video, so on every article video, videoUrl and
     * videoRatio are either all set or all null.
     */
    private val videoRatio = FeedVideoRatioEntity(width = 1200, height = 630)

    /**
     * This must stay declared after the fields above. Property initializers run in declaration
     * order, and buildFeedArticle reads videoUrl, video, videoRatio and comment, which would not
     * yet be assigned if this line moved up.
     */
    private val responseEntity =  SectionListResponseEntity(
            nextCursor = null,
            sectionType = FeedSectionType.POPULAR_ORIGINAL_VIDEO,
            contents = buildFeedArticle()
    )

    override fun getDisplayItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Builds a fresh SectionListViewModel on each call from the single shared responseEntity,
        // so repeated calls return new view model lists over the same 21 articles and the same
        // Date values.
        return SectionListViewModel(
                ScreenNameType.MOCK,
                selfLogic,
                userIcon,
                responseEntity,
                "sectionId",
                0,
                true,
                "catalog",
                useCase
        ).viewModels

    }

    /**
     * Fixed name returned for this entry; it matches the class whose view models getDisplayItem
     * returns.
     */
    override fun getViewHolderName(): String {
        return "SectionListViewModel"
    }

    /**
     * Resolves the same string resource as the single Type label, so title and label always match.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_list_new_original_videos)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Builds 21 articles. index runs from 0 to 20 because the increment happens before the <= 20
     * test. Articles at odd index (1, 3, …, 19, ten in all) get the video, its URL and its ratio.
     * Articles at index 0, 3, …, 18 (seven in all) get the shared comment. So index 3 has both,
     * index 1 has only the video, and index 2 has neither. contentId, newsId and every other field
     * are identical across the list.
     */
    private fun buildFeedArticle(): List<FeedArticleEntity> {
        val result = ArrayList<FeedArticleEntity>()
        var index = 0
        while (true) {
            // Each article calls Date() for published as it is built, so the timestamps can differ
            // slightly along the list.
            result.add(
                    FeedArticleEntity(
                            contentId = "N:5202472",
                            type = ArticleType.STANDARD,
                            newsId = 5202472,
                            videoId = null,
                            videoUrl = if ((index + 1) % 2 == 0) videoUrl else null,
                            video = if ((index + 1) % 2 == 0) video else null,
                            videoRatio = if ((index + 1) % 2 == 0) videoRatio else null,
                            link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
                            title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
                            image = "https://resources.mediahub.example/mock/images/ic_catalog_article_l_191_1.png",
                            publisherId = 9050,
                            publisherName = "メディアハブ編集部",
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
                            pickerIds = listOf(
                                    3821826,
                                    1517694,
                                    873342,
                                    265230
                            ),
                            comments = if(index % 3 == 0) listOf(comment) else emptyList(),
                            displayOriginalSponsorName = null,
                            ad = null
                    )
            )
            // Pre-increment: once the article for index 20 is added, index becomes 21 and the loop
            // returns. Changing this to < 20 or to a post-increment would change the article
            // count.
            if (++index <= 20) {
                continue
            }

            return result
        }
    }

    /**
     * Has a single DEFAULT constant, so getLabels always returns a one-element list.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_list_new_original_videos)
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
