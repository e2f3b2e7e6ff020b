/*
 * Supplies a fixed, in-memory category section for a catalog screen. It builds 21 sample article
 * entities from hard-coded user, comment, video and brand-ad data, wraps them in a section
 * response, and passes that to SectionListViewModel to produce the list's item view models.
 * Helpers keyed on each article's 1-based position decide which media, ad data and comments each
 * article carries. The response is built once during construction, so the order in which the
 * fields are declared matters.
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

class CatalogCategoryListViewModel : CatalogNewsFeedSectionListModel {
    /**
     * Each constant supplies its own label from resources, and getLabels returns them in
     * declaration order. With only DEFAULT, the list has one entry, the same string getTitle
     * returns.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_list_category)
            }
        };
        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    private val videoUrl =
        "https://vod.example/weekly/20200520/preview/digest-movie-encoded.mp4"
    private val videoUrl2 =
        "https://vod.example/news/5202472/default/digest-movie-encoded.mp4"

    private val videoImageUrl =
        "https://resources.example/for_clients/live_movie/editor_movie/20200905/thumbnail.jpg"

    private val brandAdImage =
        "https://contents.example/images/news/6517416/ad/390879"

    private val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(
            BadgeEntity("https://resources.example/for_clients/icons/pro_black.png")
        )
    )
    /**
     * Built once and attached to every article at an even index, so those articles share this
     * instance and the timestamp taken at construction.
     */
    private val comment = FeedCommentEntity(
        5758924,
        user,
        "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        Date(),
        1,
        1,
        true
    )

    /**
     * Attached only to articles at ad positions.
     */
    private val videoRatio = FeedVideoRatioEntity(width = 1200, height = 630)
    /**
     * Given to each article whose position imageSizeSelector maps to SMALL, which is every
     * position except 2 and 7.
     */
    private val video = FeedVideoEntity(
        "V:863",
        863,
        5202472,
        "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
        null,
        "なぜ金は今、高いのか。そして買うべきなのか。それを紐解いていくと「通貨」の信用が揺らいでいることがわかった。では通貨の信用ってなんだ？…動画で、10分で、金と通貨の深く長い歴史が分かり、金高騰の底流にある「大変動」が見える。（10分／出演：田中一郎、佐藤次郎／ナレーション：鈴木花子／協力：高橋三郎（架空研究所）／イラスト・デザイン：伊藤美香／アニメーション編集：渡辺健／取材：山本直子、中村誠／撮影：小林翔／モデル・撮影補：加藤由美／編集：斎藤浩／ディレクター・プロデューサー：松本大輔）",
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
     * The initialiser calls buildFeedArticle, which reads videoUrl, video, videoRatio, comment and
     * brandAdImage. Those fields are declared above this one, so they are already set. Moving this
     * field above them would let buildFeedArticle read them before they are initialised.
     */
    private val responseEntity = SectionListResponseEntity(
        nextCursor = null,
        sectionType = FeedSectionType.CATEGORY,
        contents = buildFeedArticle()
    )

    /**
     * Creates a new SectionListViewModel on every call but reuses the same responseEntity, so
     * repeated calls see the same articles and dates.
     */
    override fun getDisplayItem(selfLogic: SelfLogicInterface, userIcon: UserIcon, useCase: ReadArticleUseCase): List<CollectionItemViewModel> {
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
     * Returns the simple class name of SectionListViewModel, the type getDisplayItem builds its
     * items through.
     */
    override fun getViewHolderName(): String =
        SectionListViewModel::class.java.simpleName
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_list_category)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Produces 21 articles for indexes 0 to 20 and passes the position i + 1 to the helpers.
     * Positions 2 and 7 get videoUrl and no video, and every other position gets video. Positions
     * 2, 7, 12 and 17 also get videoRatio and a brand ad. Example: i = 6 gives position 7, which
     * is BIG and an ad position, and because 6 is even that article also carries the comment.
     */
    private fun buildFeedArticle() = (0..20).map { i ->
        FeedArticleEntity(
            "N:5202472",
            ArticleType.STANDARD,
            5202472,
            null,
            if (imageSizeSelector(i + 1) == ImageSizeType.BIG) videoUrl else null,
            if (imageSizeSelector(i + 1) == ImageSizeType.SMALL) video else null,
            if (isAdPosition(i + 1)) videoRatio else null,
            "https://news.example/articles/detail/40717/1/1/1?s=ns",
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
            if (i % 2 == 0) listOf(comment) else listOf(),
            null,
            if (isAdPosition(i + 1)) buildBrandAd(i + 1) else null
        )
    }

    /**
     * pos sets both type and size: an even pos gives VIDEO, an odd pos gives ARTICLE, and
     * imageSize follows imageSizeSelector. For the ad positions used, 2 gives VIDEO/BIG, 7
     * ARTICLE/BIG, 12 VIDEO/SMALL and 17 ARTICLE/SMALL.
     */
    private fun buildBrandAd(pos: Int) = BrandAdEntity(
        type = if (pos % 2 == 0) FeedAdType.VIDEO else FeedAdType.ARTICLE,
        adId = "19356",
        adInfo = "QIqxiaSUsM0qRrYUw8yY4foJ0cBAUy1Lm+LGRqDsQ8AxXBGar70CDFKhlBvmBIr8haaKhdsburGk3QVm7RSL4TFXflhZbGsFYblr/L6IjonSuwRd7nhSOm5p62EA+ipCMXSp/aWRYBPXbFcUWRnq5wXP/j0wt56T61p7BOqFlm/y+PLXgFZ8e69y1TkslXwn+9um8kRCERzH2k+784dJ2KIbamYO9g3fgbbUowb2wRTYYdlizSJ9yLHfpyuhKOLz0JnmLS8fZx3FNqttkJDA103M3mTryEVcjr3W01YeiVHBrWtCQ0wTgUrmNYwJGdkPChBDYRgXNgyOGcfVRt930VOQE/OHcEsM4TYN2PhBkp/pxBukNZemHc1EC5pLR8CvijxMRhmOnhze30mFbMGGJDm07UkEzPsdEiTNIRZBPfk=",
        imageUrl = brandAdImage,
        callToAction = null,
        imageSize = imageSizeSelector(pos)
    )

    /**
     * Takes a 1-based position. Position 22 lies past the 21 articles buildFeedArticle makes, so
     * only 2 and 7 ever yield BIG there.
     */
    private fun imageSizeSelector(position: Int): ImageSizeType = when (position) {
        2, 7, 22 -> ImageSizeType.BIG
        else -> ImageSizeType.SMALL
    }

    /**
     * Also 1-based. As with imageSizeSelector, buildFeedArticle stops at position 21 and never
     * reaches 22.
     */
    private fun isAdPosition(i: Int): Boolean = when (i) {
        2, 7, 12, 17, 22 -> true
        else -> false
    }
}
