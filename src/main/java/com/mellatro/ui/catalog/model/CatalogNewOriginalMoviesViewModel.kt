/*
 * Supplies a fixed news section whose articles carry a video address, for a catalog screen. The
 * comment, article and five-item section are created once per instance, and getDisplayItem passes
 * the section to NewsSectionViewModel and returns the item view models it produces. The remaining
 * overrides give the catalog its view holder key, plus its title and list labels from the movies
 * string resource. No field is reassigned after construction, so each call shows the same content,
 * with Date() values fixed at creation time.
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
import com.mellatro.model.entity.newsfeed.section.NewOriginalArticlesSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

import java.util.Date

class CatalogNewOriginalMoviesViewModel : CatalogNewsFeedModel {

    private val additionalLogParam = AdditionalNewsLogParamDto(0, null, null, false, "123", "", "", "", "", "", "")
    /**
     * Shares news id 5758924 with the article below and is its only comment, so the picker shown
     * under each section item is this one user; picked records when the instance was built.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "山田 花子",
            displayTitle = "サンプル大学特任教授　新刊「サンプルタイトル」",
            image = "https://contents.feedapp.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(
                BadgeEntity("https://resources.feedapp.example/for_clients/icons/pro_black.png")
            )
        ),
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせないこと」。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )

    /**
     * Arguments are positional: the fifth one holds an .mp4 address, so the video field is
     * identified only by its position. Changing FeedArticleEntity's parameter order would move
     * this URL into another field without a compile error if the types still match. The copies
     * made in section inherit this URL, since copy() changes only pickerIds.
     */
    private val article = FeedArticleEntity(
        "N:5758924",
        ArticleType.STANDARD,
        5758924,
        null,
        "https://vod.feedapp.example/weekly-show/20200520/preview/digest-movie-encoded.mp4",
        null,
        null,
        "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        "https://resources.feedapp.example/mock/images/ic_catalog_article_l_191_1.png",
        2085,
        "Forbes JAPAN",
        null,
        null,
        null,
        Date(),
        1,
        false,
        79,
        true,
        ForbiddenReasonType.NONE,
        null,
        null,
        listOf(826653, 4733107, 4055213, 321833),
        listOf(comment),
        null,
        null
    )

    /**
     * Reuses the articles section entity; only sectionTitle and continueMessage differ. The contents
     * alternate between the full picker list and single-picker copies that change only pickerIds.
     */
    private val section = NewOriginalArticlesSectionEntity(
        contents = listOf(
            article,
            article.copy(
                pickerIds = listOf(826653)
            ),
            article,
            article.copy(
                pickerIds = listOf(826653)
            ),
            article
        ),
        sectionTitle = "オリジナル番組",
        id = "TBD",
        nextCursor = null,
        continueMessage = "オリジナル動画をもっと見る"
    )

    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
        sendType = SendLogType.VERTICAL_ONCE,
        newsId = article.newsId,
        premium = article.premium
    )

    /**
     * Each call constructs a fresh NewsSectionViewModel over the same section and returns only its
     * viewModels, so callers get new item objects for identical data; the literal 0 is forwarded
     * as it stands.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase,
    ): List<CollectionItemViewModel> {
        return NewsSectionViewModel(
            analytics,
            selfLogic,
            userIcon,
            section,
            0,
            useCase,
        ).viewModels
    }

    /**
     * Returns the runtime simple class name, so renaming NewsSectionViewModel changes this key.
     */
    override fun getViewHolderName(): String {
        return NewsSectionViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_new_original_movies)
    }

    /**
     * Only DEFAULT exists, so getLabels returns a single label, the same movies string that
     * getTitle reads.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_new_original_movies)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * values() follows declaration order, so any added constant appends its label in that
             * order.
             */
            fun getLabels(context: Context): List<String> =
                values()
                    .map { type -> type.getLabel(context) }
        }
    }


    override fun getListLabels(context: Context) = Type.getLabels(context)
}
