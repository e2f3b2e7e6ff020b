/*
 * Builds a fixed set of sample feed items for a catalog screen that previews the
 * big-thumbnail-with-comment article row. Hard-coded comment, video, article and log objects are
 * created once per instance, and getDisplayItem wraps four variants of the article in
 * ArticleBigThumbnailWithCommentItemViewModel, passing the caller's dependencies straight through.
 * The title and the list labels both come from one string resource. The comment is shared: the
 * video and the article both embed it.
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
import com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

import java.util.Date

class CatalogArticleBigThumbnailWithCommentItemViewModel : CatalogNewsFeedModel {
    /**
     * Only one constant exists, so getLabels returns a one-element list whose text matches
     * getTitle.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_big_thumbnail_with_comment)
            }
        };

        /**
         * Each constant supplies its own label from a Context, so adding a constant forces a label
         * for it.
         */
        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> = Type.values().map { it.getLabel(context) }
        }
    }
    /**
     * Passed unchanged to all four items; the arguments are positional, so their meaning follows
     * the constructor's parameter order.
     */
    private val additionalLogParam: AdditionalNewsLogParamDto = AdditionalNewsLogParamDto(
        0,
        null,
        null,
        false,
        "123",
        "",
        "",
        "",
        "",
        "",
        ""
    )
    /**
     * Its newsId, 5758924, matches the article's numeric id and the "N:5758924" key. It must stay
     * above video and article because property initializers run in declaration order. picked is
     * the instance's creation time, so it differs between instances.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "山田 花子",
            image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            badges = listOf(
                BadgeEntity(imageUrl = "https://resources.example/for_clients/icons/pro_black.png")
            )
        ),
        comment = "コロナの\n影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )
    /**
     * Holds the shared comment; attribute reads this object's id and premium, so it must be
     * initialized before attribute.
     */
    private val video: FeedVideoEntity = FeedVideoEntity(
        "V:726",
        726,
        null,
        "落合陽一〝リモートワーク疲れ〟の正体を考える",
        "次世代の働き方を徹底考察",
        "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n暦本純一（情報学者、東京大学大学院情報学環教授）\n井上 一鷹（JINS/Think Lab 取締役）\n藤井薫（リクルートキャリア HR統括編集長）\n田中美和（Waris共同代表）\n石倉秀明（キャスター取締役COO）",
        Date(),
        Date(),
        "https://resources.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        "https://vod.example/horie-one/20200525/stream/mobile-movie.m3u8",
        true,
        false,
        comment,
        false,
        false
    )

    /**
     * Base entity for every item; the later variants are copies that change only one or two
     * fields. pickerIds holds four ids and the comments list holds the shared comment.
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
        "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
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
     * videoId and premium are taken from video, so the log attribute stays consistent with the
     * video variant without repeating its values.
     */
    private val attribute: NewsFeedItemAttributeDto = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        videoId = video.id,
        sendType = SendLogType.HORIZONTAL_CHAIN,
        premium = video.premium,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
    )

    /**
     * Returns the simple name of the same class that getDisplayItem builds, so the name and the
     * items agree.
     */
    override fun getViewHolderName(): String = ArticleBigThumbnailWithCommentItemViewModel::class.java.simpleName

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_news_feed_big_thumbnail_with_comment)

    /**
     * Delegates to the enum, so labels follow whatever constants Type declares.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Each call builds new item view models but reuses the same entity, log parameter and
     * attribute objects held by this instance.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // The four items are the base article, a flash copy whose pickerIds shrinks from four ids
        // to one, a premium copy with pickCount raised from 1 to 888, and a copy with the video
        // attached. copy keeps every other field, so all four still carry the comment, and all
        // share the literal sectionId.
        return listOf(
            ArticleBigThumbnailWithCommentItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article,
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                sectionId = "sectionId", useCase = useCase
            ),
            ArticleBigThumbnailWithCommentItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(flash = true, pickerIds = listOf(826653)),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                sectionId = "sectionId", useCase = useCase
            ),
            ArticleBigThumbnailWithCommentItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(premium = true, pickCount = 888),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                sectionId = "sectionId", useCase = useCase
            ),
            ArticleBigThumbnailWithCommentItemViewModel(
                selfLogic = selfLogic,
                userIcon = userIcon,
                entity = article.copy(video = video),
                additionalLogParam = additionalLogParam,
                attribute = attribute,
                sectionId = "sectionId", useCase = useCase
            )
        )
    }
}
