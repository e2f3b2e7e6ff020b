/*
 * Supplies a catalog sample of the small-thumbnail article cell, built entirely from fixed
 * in-memory data. One comment entity is built first and reused by both the video and the base
 * article, and the video's id and premium flag also feed the shared log attribute. getDisplayItem
 * wraps altered copies of the base article in ArticleSmallThumbnailItemViewModel, and every item
 * shares one additionalLogParam and one attribute instance. The title and the single list label
 * come from the same string resource. Every Date() here is taken when this object is constructed,
 * so all timestamps equal the creation time.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogArticleSmallThumbnailItemViewModel : CatalogNewsFeedModel {

    /**
     * Returns the simple name of the item class that getDisplayItem builds, not of this catalog
     * class, so renaming ArticleSmallThumbnailItemViewModel changes this string too.
     */
    override fun getViewHolderName(): String =
        ArticleSmallThumbnailItemViewModel::class.java.simpleName

    /**
     * The same instance is the video's myComment and the only entry of article.comments. Its
     * newsId matches the article's newsId of 5758924.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "山田 花子",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            image = "https://contents.feed-app.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(
                BadgeEntity("https://resources.feed-app.example/for_clients/icons/pro_black.png")
            )
        ),
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )

    /**
     * Only the fourth display variant attaches this video to an article, but its id and premium
     * values reach every item through attribute. Both air dates are taken at construction, so
     * start and end are nearly the same moment.
     */
    private val video = FeedVideoEntity(
        contentId = "V:726",
        id = 726,
        newsId = null,
        title = "落合陽一〝リモートワーク疲れ〟の正体を考える",
        lead = "次世代の働き方を徹底考察",
        summary = "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n暦本純一（情報学者、東京大学大学院情報学環教授）\n井上 一鷹（JINS/Think Lab 取締役）\n藤井薫（リクルートキャリア HR統括編集長）\n田中美和（Waris共同代表）\n石倉秀明（キャスター取締役COO）",
        onAirStartDate = Date(),
        onAirEndDate = Date(),
        imageUrl = "https://resources.feed-app.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        videoUrl = "https://vod.feed-app.example/horie-one/20200525/stream/mobile-movie.m3u8",
        premium = true,
        sponsored = false,
        myComment = comment,
        rememberPlaybackPositionOfFeed = false,
        autoPlayDisabled = false
    )


    /**
     * Base entity for all six variants, each derived with copy. Copy is shallow, so every variant
     * shares the same pickerIds list unless it replaces it, and the same comments list. pickCount
     * (79) is not tied to pickerIds: the base has four ids, and the single-picker variant keeps 79
     * with one id.
     */
    private val article = FeedArticleEntity(
        contentId = "N:5758924",
        type = ArticleType.STANDARD,
        newsId = 5758924,
        videoId = null,
        videoUrl = null,
        video = null,
        videoRatio = null,
        link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        title = "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        image = "https://resources.feed-app.example/mock/images/ic_catalog_article_l_191_1.png",
        publisherId = 2085,
        publisherName = "Forbes JAPAN",
        publisherImage = null,
        accountName = null,
        sponsorName = null,
        published = Date(),
        seriesNumber = 1,
        flash = false,
        pickCount = 79,
        premium = false,
        forbiddenReason = ForbiddenReasonType.NONE,
        recruitmentSummary = null,
        myComment = null,
        pickerIds = listOf(826653, 4733107, 4055213, 321833),
        comments = listOf(comment),
        displayOriginalSponsorName = null,
        ad = null
    )

    /**
     * Arguments are positional except sponsored and moduleId, so their order must follow the DTO
     * constructor. sponsored stays false for all six items, including the one that sets
     * sponsorName.
     */
    private val additionalLogParam =
        AdditionalNewsLogParamDto(0, null, null, sponsored = false, moduleId = "123", "", "", "", "", "", "")

    /**
     * videoId and premium are copied from video, so changing video's id or premium alters the
     * attribute shared by all six items, even those whose article has no video.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0, null, "", "",
        sendType = SendLogType.VERTICAL_CHAIN,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
        videoId = video.id,
        premium = video.premium
    )

    /**
     * Returns six fixed variants in a fixed order. Only the read variant sets flash.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Each variant overrides only the fields its case needs. For example, the third sets flash
        // = true and pickCount = 888, and the fifth and sixth set image to null. Reordering these
        // entries reorders the catalog display.
        return listOf(

            // 通常表示
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                article,
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase,
            ),

            // ピックしたユーザーが1人の場合
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                entity = article.copy(premium = true, pickerIds = listOf(826653)),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase,
            ),

            // 既読済みの場合
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                entity = article.copy(flash = true, pickCount = 888),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase,
            ),

            // 動画有りの場合
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                entity = article.copy(video = video),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),


            // スポンサード
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                entity = article.copy(image = null, sponsorName = "test sponsor"),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            ),
            // 短いタイトル・サムネイルなしケース
            ArticleSmallThumbnailItemViewModel(
                selfLogic, userIcon,
                entity = article.copy(title = "ジェンダーギャップの解消は135年後？", image = null),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                useCase = useCase
            )
        )
    }

    /**
     * Uses the same resource as the DEFAULT label, so the title and the only list label read the
     * same.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_small_thumbnail)
    }

    /**
     * Produces one label per Type constant. With only DEFAULT defined, the list has exactly one
     * element.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Lists the label variants of this catalog entry. Each constant needs a branch in getLabel.
     */
    enum class Type {
        DEFAULT;

        // The when has no else branch, so adding a constant does not compile until that constant
        // gets a branch here.
        fun getLabel(context: Context): String = when (this) {
            DEFAULT -> context.getString(R.string.catalog_news_feed_small_thumbnail)
        }

        companion object {
            fun getLabels(context: Context): List<String> {
                // Labels follow the declaration order of the constants, because values() returns
                // them in that order.
                return values().map { it.getLabel(context) }
            }
        }
    }
}
