/*
 * Supplies a catalog entry that shows fixed sample data for a trend news section. The init block
 * builds one shared comment into sample articles and then into a single section. getDisplayItem
 * turns that section into display items by handing it to TrendNewsSectionViewModel. Properties are
 * initialized in declaration order, so article must be set in init before the attribute
 * initializer at the end reads it.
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
import com.mellatro.model.entity.newsfeed.section.TrendNewsSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.TrendNewsSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

import java.util.Date

class CatalogTrendArticlesViewModel : CatalogNewsFeedModel {
    /**
     * DEFAULT is the only constant, so the catalog list has exactly one label.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context) = context.getString(R.string.catalog_news_feed_trend_articles)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * The labels follow declaration order, so any constant added here also adds a label to
             * getListLabels.
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }

    private val additionalLogParam = AdditionalNewsLogParamDto(
        0, null, null, false, "123", "", "", "", "", "", "")

    /**
     * This one comment object goes into the comment list of every sample article built in init.
     */
    private val comment = FeedCommentEntity(
        5758924,
        FeedUserEntity(
            765963,
            "山田 花子",
            "大学教授　著書「サンプルの本」",
            "https://contents.media-app.example/users/765963/cover?updatedAt=20210223125928",
            listOf(
                BadgeEntity("https://resources.media-app.example/for_clients/icons/pro_black.png")
            )
        ),
        "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        Date(),
        1,
        1,
        true
    )

    /**
     * Assigned in init and read later by the attribute initializer, which must stay declared after
     * init.
     */
    private val article: FeedArticleEntity

    private val section: TrendNewsSectionEntity

    init {
        // One timestamp is shared by every sample article, so all of them show the same date.
        val date = Date()
        val comments = listOf(comment)

        // The sample articles differ only in this list of ids
        fun sampleArticle(ids: List<Int>) = FeedArticleEntity(
            "N:5758924", ArticleType.STANDARD, 5758924, null, null, null, null,
            "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
            "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
            "https://resources.media-app.example/mock/images/ic_catalog_article_l_191_1.png",
            2085, "Forbes JAPAN", null, null, null, date, 1, false, 79, true,
            ForbiddenReasonType.NONE, null, null, ids, comments, null, null
        )

        // This instance has four ids and fills three of the section's five slots.
        article = sampleArticle(listOf(826653, 4733107, 4055213, 321833))
        // The slots alternate: the same article instance sits in positions one, three and five,
        // and separate one-id articles sit in positions two and four.
        section = TrendNewsSectionEntity(
            "TBD",
            "コメントが話題のニュース",
            contents = listOf(
                article,
                sampleArticle(listOf(826653)),
                article,
                sampleArticle(listOf(826653)),
                article
            ),
            nextCursor = null,
            continueMessage = "コメントが話題のニュースをもっと見る"
        )
    }

    /**
     * Returns a one-element list with the DEFAULT label.
     */
    override fun getListLabels(context: Context) = Type.getLabels(context)

    override fun getTitle(context: Context) = context.getString(R.string.catalog_news_feed_trend_articles)

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Each call builds a new section view model from the fixed section with index 0, so
        // repeated calls return fresh item lists.
        return TrendNewsSectionViewModel(
            section,
            0,
            userIcon,
            useCase,
            analytics,
            selfLogic
        ).items
    }

    override fun getViewHolderName() = "NewsSectionViewModel"

    /**
     * This initializer copies newsId and premium from article, so it only works because init has
     * already run.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        article.newsId,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name,
        premium = article.premium,
        sendType = SendLogType.VERTICAL_ONCE
    )
}
