/*
 * Builds fixed sample data for a catalog screen that previews the small-thumbnail-with-comment
 * news feed row. One comment entity is built first and reused inside both the video and the
 * article. The article is then copied into four variants, and each variant is wrapped in an
 * ArticleSmallThumbnailWithCommentItemViewModel together with the shared log attribute and log
 * parameters. The catalog gets the row's view holder name, title and labels from the other
 * overrides, which read string resources through the given Context.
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
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

// カタログ表示用のモックデータ
class CatalogArticleSmallThumbnailWithCommentItemViewModel : CatalogNewsFeedModel {

    /**
     * Properties initialize in declaration order, so this comment must stay above video and
     * article, which both embed it, and video must stay above attribute, which reads it. Each
     * Date() here and below holds the time this object is created, not the time an item is shown.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            765963,
            "山田 花子",
            "サンプル大学特任教授　新刊「サンプル書籍」",
            "https://contents.example/users/765963/cover?updatedAt=20210223125928",
            listOf(BadgeEntity("https://resources.example/for_clients/icons/pro_black.png"))
        ),
        comment = "コ\nロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        likeCount = 1,
        version = 1,
        liked = true
    )

    /**
     * The same comment object is passed into the video, so the video and the article refer to one
     * entity.
     */
    private val video = FeedVideoEntity(
        "V:726",
        726,
        null,
        "中村一郎〝リモートワーク疲れ〟の正体を考える",
        "次世代の働き方を徹底考察",
        "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n佐藤一郎（情報学者、東京大学大学院情報学環教授）\n鈴木 次郎（JINS/Think Lab 取締役）\n高橋三郎（リクルートキャリア HR統括編集長）\n伊藤花子（Waris共同代表）\n渡辺健太（キャスター取締役COO）",
        Date(),
        Date(),
        "https://resources.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        "https://vod.example/sample-show/20200525/stream/mobile-movie.m3u8",
        true,
        false,
        comment,
        false,
        false
    )

    /**
     * Base article for all four items; its comment list holds only the single comment above.
     */
    private val article = FeedArticleEntity(
        "N:5758924",
        ArticleType.STANDARD,
        5758924,
        null,
        null,
        null,
        null,
        "https://publisher.example/articles/detail/40717/1/1/1?s=ns",
        "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
        2085,
        "Sample Media",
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
     * One attribute instance is shared by all four items. Its videoId and premium come from the
     * video even for the three items not built with copy(video = video), so those items carry the
     * video's id and premium flag in their attribute too.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
        sendType = SendLogType.VERTICAL_CHAIN,
        videoId = video.id,
        premium = video.premium
    )

    /**
     * Shared unchanged by all four items, as is the "sectionId" string passed next to it.
     */
    private val additionalLogParam = AdditionalNewsLogParamDto(0, null, null, false, "123", "", "", "", "", "", "")

    /**
     * Four variants of one article, in this order: plain, flash with one picker left, premium with
     * 888 picks, and with the video. Each uses copy, so the base article is left
     * unchanged.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> = listOf(
        ArticleSmallThumbnailWithCommentItemViewModel(
            selfLogic,
            userIcon,
            article,
            additionalLogParam,
            attribute,
            "sectionId",
            useCase = useCase
        ),
        ArticleSmallThumbnailWithCommentItemViewModel(
            selfLogic,
            userIcon,
            article.copy(flash = true, pickerIds = listOf(826653)),
            additionalLogParam,
            attribute,
            "sectionId",
            useCase = useCase
        ),
        ArticleSmallThumbnailWithCommentItemViewModel(
            selfLogic,
            userIcon,
            article.copy(premium = true, pickCount = 888),
            additionalLogParam,
            attribute,
            "sectionId",
            useCase = useCase
        ),
        ArticleSmallThumbnailWithCommentItemViewModel(
            selfLogic,
            userIcon,
            article.copy(video = video),
            additionalLogParam,
            attribute,
            "sectionId",
            useCase = useCase
        )
    )

    /**
     * Returns the simple name of the item view model class, not of this catalog class, so the name
     * matches the class of every item getDisplayItem returns.
     */
    override fun getViewHolderName() = ArticleSmallThumbnailWithCommentItemViewModel::class.java.simpleName

    /**
     * Uses the same string resource as the DEFAULT label, so the title and the only list label
     * read alike.
     */
    override fun getTitle(context: Context) = context.getString(R.string.catalog_news_feed_small_thumbnail_with_comment)

    override fun getListLabels(context: Context) = Type.getLabels(context)

    /**
     * Each constant supplies its own label by overriding getLabel, and each added constant adds
     * one entry to getListLabels.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context) = context.getString(R.string.catalog_news_feed_small_thumbnail_with_comment)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Maps values() in declaration order, so labels come out in the order the constants
             * are written; with DEFAULT alone the list has one entry.
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }
}
