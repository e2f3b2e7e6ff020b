/*
 * Builds a fixed set of sample ad-section rows for a catalog screen, all from hard-coded data.
 * Private fields are built once per instance in declaration order: a user, a comment picked by
 * that user, a video whose own comment is that same comment, an article that embeds the video,
 * ratio and comment, and a brand ad. Two sections pair the article with the ad. getDisplayItem
 * derives eight row view models from these sections by copying them with a changed ad type, image
 * size or video. The other overrides return the view holder name, the title and the list labels.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.FeedVideoRatioEntity
import com.mellatro.model.entity.newsfeed.section.AdSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedAdType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.AdSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

/**
 * Takes no constructor arguments, so every instance builds the same sample graph, which differs
 * only in the Date() values taken at construction.
 */
class CatalogAdSectionItemViewModel : CatalogNewsFeedModel {

    /**
     * Holds one constant, DEFAULT, so getLabels returns a one-element list whose single label
     * comes from the same string resource that getTitle returns.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_ad)
            }
        };

        /**
         * Each constant must override this, and getLabels maps every constant in declaration
         * order, so adding a constant adds one label to the result of getListLabels.
         */
        abstract fun getLabel(context: Context): String

        /**
         * Reached through Type.getLabels from getListLabels; it needs a Context because each label
         * is read from string resources.
         */
        companion object {
            fun getLabels(context: Context): List<String> {
                return Type.values().map { it.getLabel(context) }
            }
        }
    }

    /**
     * Must stay above comment, which refers to it as picker. Initializers run top to bottom, so
     * moving this field below its users would pass null at runtime instead of failing to compile.
     * The badge list has one entry.
     */
    private val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "大学特任教授",
        image = "https://contents.app.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(
                BadgeEntity(
                        imageUrl = "https://resources.app.example/for_clients/icons/pro_black.png"
                )
        )
    )

    /**
     * picked is the time this view model is constructed, not a fixed timestamp.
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
     * onAirStartDate and onAirEndDate both take the construction time, so the sample window has
     * zero length.
     */
    private val video = FeedVideoEntity(
        contentId = "V:720",
        id = 720,
        newsId = null,
        title = "落合陽一〝リモートワーク疲れ〟の正体を考える",
        lead = "次世代の働き方を徹底考察",
        summary = """
           今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。
           ＜ゲスト＞
           暦本純一（情報学者、東京大学大学院情報学環教授）
           井上 一鷹（JINS/Think Lab 取締役）
           藤井薫（リクルートキャリア HR統括編集長）
           田中美和（Waris共同代表）
           石倉秀明（キャスター取締役COO）
        """.trimIndent(),
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.app.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        videoUrl = "https://vod.app.example/weekly-ochiai/20200520/preview/digest-movie-encoded.mp4",
        premium = true,
        sponsored = false,
        myComment = comment,
        rememberPlaybackPositionOfFeed = false,
        autoPlayDisabled = false
    )

    /**
     * Passed to article beside video. Every ARTICLE-type row in getDisplayItem sets video and
     * videoRatio to null together, so a ratio never appears without a video in those rows.
     */
    private val videoRatio = FeedVideoRatioEntity(width = 1200, height = 630)

    /**
     * Built with positional arguments, so each value lands in a field only by its place in the
     * FeedArticleEntity constructor, and reordering them would silently move data between
     * same-typed fields. The id 5758924 equals the comment's newsId. The comment instance appears
     * twice: once in the list here and once as myComment inside video.
     */
    private val article = FeedArticleEntity(
        "N:5758924",
        ArticleType.STANDARD,
        5758924,
        null,
        null,
        video,
        videoRatio,
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        "https://contents.app.example/images/news/6517416/ad/390879",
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
        listOf(826653, 4733107, 4055213, 321833),
        listOf(comment),
        null,
        null
    )

    /**
     * The variants below override only type and imageSize, so adId, adInfo and imageUrl are the
     * same in every row.
     */
    private val brandAdEntity = BrandAdEntity(
        type = FeedAdType.VIDEO,
        adId = "19356",
        adInfo = "QIqxiaSUsM0qRrYUw8yY4foJ0cBAUy1Lm+LGRqDsQ8AxXBGar70CDFKhlBvmBIr8haaKhdsburGk3QVm7RSL4TFXflhZbGsFYblr/L6IjonSuwRd7nhSOm5p62EA+ipCMXSp/aWRYBPXbFcUWRnq5wXP/j0wt56T61p7BOqFlm/y+PLXgFZ8e69y1TkslXwn+9um8kRCERzH2k+784dJ2KIbamYO9g3fgbbUowb2wRTYYdlizSJ9yLHfpyuhKOLz0JnmLS8fZx3FNqttkJDA103M3mTryEVcjr3W01YeiVHBrWtCQ0wTgUrmNYwJGdkPChBDYRgXNgyOGcfVRt930VOQE/OHcEsM4TYN2PhBkp/pxBukNZemHc1EC5pLR8CvijxMRhmOnhze30mFbMGGJDm07UkEzPsdEiTNIRZBPfk=",
        imageUrl = "https://resources.app.example/mock/images/ic_catalog_article_l_191_1.png",
        callToAction = null,
        imageSize = ImageSizeType.BIG
    )

    /**
     * Seeds the first four rows of getDisplayItem. Every row built from it shares this id, title
     * and section type, because the copies change only article and ad.
     */
    private val adBsSection = AdSectionEntity(
        id = "A-BA-AD:19227",
        sectionTitle = "ブランドアド",
        sectionType = "BRAND_AD",
        article = article,
        ad = brandAdEntity
    )

    /**
     * Has the same values as adBsSection in every field, so the last four rows carry the same data
     * as the first four, and only the section object they start from differs.
     */
    private val adBpSection = AdSectionEntity(
        id = "A-BA-AD:19227",
        sectionTitle = "ブランドアド",
        sectionType = "BRAND_AD",
        article = article,
        ad = brandAdEntity
    )

    /**
     * Returns the simple class name of AdSectionItemViewModel, which is the string
     * "AdSectionItemViewModel". Renaming that class changes this value with it.
     */
    override fun getViewHolderName(): String {
        return AdSectionItemViewModel::class.java.simpleName
    }

    /**
     * Reads the same string resource as Type.DEFAULT, so the title and the only list label are
     * always identical.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_ad)
    }

    /**
     * Hands the work to the Type companion, so the labels follow the enum constants and their
     * order.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Builds eight rows in two groups of four, one group per section, in a fixed order: video ad
     * with the base BIG image, video ad with a SMALL image, ARTICLE ad with BIG, then ARTICLE ad
     * with SMALL. Each variant uses copy on the base section and ad, so the shared fields stay
     * untouched and each row gets a fresh object only for what it changes. For example, the third
     * row changes the ad type to ARTICLE and swaps in an article copy whose video and videoRatio
     * are null, while it keeps the ad's id, info and image URL.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {

        // Every row uses position 0, themeId "catalog" and ScreenNameType.MOCK, so these
        // rows cannot be told apart by those fields.
        return listOf(
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBsSection,
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBsSection.copy(
                    ad = brandAdEntity.copy(
                        imageSize = ImageSizeType.SMALL
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBsSection.copy(
                    article = article.copy(
                        video = null,
                        videoRatio = null
                    ),
                    ad = brandAdEntity.copy(
                        type = FeedAdType.ARTICLE
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBsSection.copy(
                    article = article.copy(
                        video = null,
                        videoRatio = null
                    ),
                    ad = brandAdEntity.copy(
                        type = FeedAdType.ARTICLE,
                        imageSize = ImageSizeType.SMALL
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),

            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBpSection,
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBpSection.copy(
                    ad = brandAdEntity.copy(
                        imageSize = ImageSizeType.SMALL
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBpSection.copy(
                    article = article.copy(
                        video = null,
                        videoRatio = null
                    ),
                    ad = brandAdEntity.copy(
                        type = FeedAdType.ARTICLE
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            ),
            AdSectionItemViewModel(
                from = ScreenNameType.MOCK,
                selfLogic = selfLogic,
                userIcon = userIcon,
                adSection = adBpSection.copy(
                    article = article.copy(
                        video = null,
                        videoRatio = null
                    ),
                    ad = brandAdEntity.copy(
                        type = FeedAdType.ARTICLE,
                        imageSize = ImageSizeType.SMALL
                    )
                ),
                position = 0,
                themeId = "catalog",
                useCase = useCase
            )
        )
    }
}
