/*
 * Supplies a fixed top-news section to a catalog screen by building mock feed entities in memory
 * and passing them to SectionListViewModel. At construction, shared sample user, comment, video
 * and ratio objects are created first. Then responseEntity wraps 21 generated articles whose
 * media, comment and brand-ad fields vary by position. Each getDisplayItem call builds a fresh
 * SectionListViewModel over that same response and returns its item view models. The title comes
 * from a string resource, and the list labels come from the nested Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.FeedVideoRatioEntity
import com.mellatro.model.entity.newsfeed.section.SectionListResponseEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedAdType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import com.mellatro.ui.catalog.CatalogNewsFeedSectionListModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SectionListViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

import java.util.Date

/**
 * Every generated article holds references to the same comment, video and ratio instances rather
 * than separate ones.
 */
class CatalogTopNewsListViewModel : CatalogNewsFeedSectionListModel {

    /**
     * videoUrl is used only as an article field at BIG positions, while videoUrl2 is used only
     * inside the shared video entity.
     */
    private val videoUrl = "https://vod.example/videos/preview/digest-movie-encoded.mp4"
    private val videoUrl2 = "https://vod.example/news/5202472/default/digest-movie-encoded.mp4"
    private val videoImageUrl = "https://resources.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"
    private val brandAdImage = "https://contents.example/images/news/6517416/ad/390879"

    private val user = FeedUserEntity(765963, "山田 花子", "サンプル大学特任教授　新刊「サンプルの本」", "https://contents.example/users/765963/cover?updatedAt=20210223125928", listOf(BadgeEntity("https://resources.example/for_clients/icons/pro_black.png")))
    /**
     * Its Date() is taken once at construction, so every commented article shows the same
     * timestamp.
     */
    private val comment = FeedCommentEntity(5758924, user, "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。", Date(), 1, 1, true)

    private val video = FeedVideoEntity(
        "V:863",
        863,
        5202472,
        "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        null,
        "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：山本一郎、中村二郎／ナレーション：田中三恵／協力：小林四郎（サンプル経済研究所）／イラスト・デザイン：加藤五月／アニメーション編集：伊藤六郎／取材：渡辺七海、松本八郎／撮影：井上九美／モデル・撮影補：木村十和／編集：林一樹／ディレクター・プロデューサー：清水健二）",
        Date(),
        Date(),
        videoImageUrl,
        videoUrl2,
        true,
        false,
        null,
        true,
        false
    )

    /**
     * Attached only to articles at ad positions.
     */
    private val videoRatio = FeedVideoRatioEntity(1200, 630)

    /**
     * This must stay declared after the fields buildFeedArticle reads. Kotlin runs property
     * initializers in declaration order, so moving it higher would make the builder see video,
     * comment, videoRatio and the URLs before they are set.
     */
    private val responseEntity = SectionListResponseEntity(
        null,
        FeedSectionType.TOP_NEWS,
        buildFeedArticle()
    )

    override fun getDisplayItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // A new SectionListViewModel is built on each call, so callers get freshly created item
        // view models over the shared responseEntity.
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

    override fun getViewHolderName(): String = "SectionListViewModel"

    override fun getTitle(context: Context): String = context.getString(R.string.catalog_news_feed_list_top_news)

    /**
     * Type has a single constant, so this yields one label, the same string resource that getTitle
     * returns.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    // Positions passed to the selectors are 1-based
    private fun buildFeedArticle(): List<FeedArticleEntity> {
        return mutableListOf<FeedArticleEntity>().apply {
            // Generates positions 1 to 21. Positions 4 and 9 get the videoUrl string, and every
            // other position gets the video entity. Positions 4, 9, 14 and 17 also get videoRatio
            // and a brand ad.
            repeat(21) {
                // it % 2 == 0 tests the 0-based index, so positions 1, 3, 5 and so on up to 21
                // carry the comment, which gives 11 of the 21 articles.
                val article = FeedArticleEntity(
                    "N:5202472",
                    ArticleType.STANDARD,
                    5202472,
                    null,
                    if (imageSizeSelector(it + 1) == ImageSizeType.BIG) videoUrl else null,
                    if (imageSizeSelector(it + 1) == ImageSizeType.SMALL) video else null,
                    if (isAdPosition(it + 1)) videoRatio else null,
                    "https://articles.example/articles/detail/40717/1/1/1?s=ns",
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
                    if (it % 2 == 0) listOf(comment) else emptyList(),
                    null,
                    if (isAdPosition(it + 1)) buildBrandAd(it + 1) else null
                )
                add(article)
            }
        }
    }

    /**
     * Only positions 4 and 9 are BIG. buildBrandAd also calls this, so the ads at positions 14 and
     * 17 come out SMALL.
     */
    private fun imageSizeSelector(position: Int): ImageSizeType {
        return when (position) {
            4, 9 -> ImageSizeType.BIG
            else -> ImageSizeType.SMALL
        }
    }

    /**
     * Both BIG positions are also ad positions, so each BIG article carries a brand ad and a
     * ratio.
     */
    private fun isAdPosition(position: Int): Boolean {
        return when (position) {
            4, 9, 14, 17 -> true
            else -> false
        }
    }

    /**
     * Called only for ad positions. An even position gives a VIDEO ad and an odd one an ARTICLE
     * ad: 4 gives VIDEO, 9 gives ARTICLE, 14 gives VIDEO and 17 gives ARTICLE.
     */
    private fun buildBrandAd(position: Int): BrandAdEntity {
        return BrandAdEntity(
            if (position % 2 == 0) FeedAdType.VIDEO else FeedAdType.ARTICLE,
            "19356",
            "QIqxiaSUsM0qRrYUw8yY4foJ0cBAUy1Lm+LGRqDsQ8AxXBGar70CDFKhlBvmBIr8haaKhdsburGk3QVm7RSL4TFXflhZbGsFYblr/L6IjonSuwRd7nhSOm5p62EA+ipCMXSp/aWRYBPXbFcUWRnq5wXP/j0wt56T61p7BOqFlm/y+PLXgFZ8e69y1TkslXwn+9um8kRCERzH2k+784dJ2KIbamYO9g3fgbbUowb2wRTYYdlizSJ9yLHfpyuhKOLz0JnmLS8fZx3FNqttkJDA103M3mTryEVcjr3W01YeiVHBrWtCQ0wTgUrmNYwJGdkPChBDYRgXNgyOGcfVRt930VOQE/OHcEsM4TYN2PhBkp/pxBukNZemHc1EC5pLR8CvijxMRhmOnhze30mFbMGGJDm07UkEzPsdEiTNIRZBPfk=",
            brandAdImage,
            null,
            imageSizeSelector(position)
        )
    }

    /**
     * Each constant supplies its own label through the abstract getLabel, so adding a constant
     * adds one entry to getListLabels.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_news_feed_list_top_news)
        }
        ;

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Labels come out in declaration order, because values() returns the constants in that
             * order.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }

        }
    }
}
