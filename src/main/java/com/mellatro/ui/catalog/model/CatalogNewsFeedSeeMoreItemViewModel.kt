/*
 * Supplies a catalog entry that previews the news feed "see more" row, using hard-coded sample
 * data. The data is built in fields that depend on each other in a chain: a comment, then an
 * article that embeds it, then a top-news section and a category section that reuse that article.
 * getDisplayItem wraps the two sections in NewsFeedSeeMoreItemViewModel rows and passes through
 * only the analytics argument. The title, the view holder name and the labels come from one string
 * resource and the nested enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.section.CategorySectionEntity
import com.mellatro.model.entity.newsfeed.section.TopNewsSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedSeeMoreItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogNewsFeedSeeMoreItemViewModel : CatalogNewsFeedModel {

    // =============================================================================================
    // Builder
    // =============================================================================================

    override fun getViewHolderName(): String {
        // This is the row view model's simple name rather than this class's, so it follows any
        // rename of NewsFeedSeeMoreItemViewModel.
        return NewsFeedSeeMoreItemViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_see_more)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // =============================================================================================
    // Others
    // =============================================================================================

    private val comment = FeedCommentEntity(
            newsId = 5758924,
            picker = FeedUserEntity(
                    userId = 765963,
                    displayName = "山田 花子",
                    displayTitle = "大学教授",
                    image = "https://images.example/users/cover?updatedAt=20210223125928",
                    badges = listOf(BadgeEntity("https://resources.example/for_clients/icons/pro_black.png"))
            ),
            comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
            picked = Date(),
            likeCount = 1,
            version = 1,
            liked = true
    )

    /**
     * Named and positional arguments are mixed here, so each bare null or false binds by its
     * position in the constructor. Reordering FeedArticleEntity's parameters would shift these
     * values without an error at the call site. published, like picked, is taken at construction.
     */
    private val article = FeedArticleEntity(
            contentId = "N:5202472",
            type = ArticleType.STANDARD,
            newsId = 5202472,
            null,
            null,
            null,
            null,
            link = "https://news.example/articles/detail/40717/1/1/1?s=ns",
            title = "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
            image = "https://resources.example/mock/images/ic_catalog_article_l_191_1.png",
            publisherId = 9050,
            publisherName = "サンプル編集部",
            null,
            null,
            null,
            published = Date(),
            null,
            false,
            pickCount = 633,
            premium = true,
            forbiddenReason = ForbiddenReasonType.NONE,
            null,
            null,
            pickerIds = listOf(3821826, 1517694, 873342, 265230),
            comments = listOf(comment),
            null,
            null
    )

    /**
     * All eight contents are the same article instance, with four picker ids each; a null
     * nextCursor gives the section no further page.
     */
    private val topNewsEntity = TopNewsSectionEntity(
            id = "S-TN-20211207",
            sectionTitle = "総合トップ",
            contents = listOf(article, article, article, article, article, article, article, article),
            nextCursor = null,
            continueMessage = "総合トップ一覧を見る",
            topImage = "https://resources.example/tmp/feed/top-image/02C.jpg",
            imageProviderName = "gettyimages"
    )

    /**
     * copy creates a new entity that changes only pickerIds and shares everything else, including
     * the comment. Items 2 and 4 therefore carry one picker id, while items 1, 3 and 5 carry four.
     */
    private val categoryEntity = CategorySectionEntity(
            id = "S-TH-20211223",
            sectionTitle = "テクノロジー",
            contents = listOf(
                    article,
                    article.copy(pickerIds = listOf(826653)),
                    article,
                    article.copy(pickerIds = listOf(826653)),
                    article
            ),
            nextCursor = null,
            continueMessage = "テクノロジーをもっと見る",
            themeId = "C:3"
    )

    override fun getDisplayItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // The row label is passed separately from the entity's sectionTitle, so the category row
        // reads "テクノロジーの記事" even though its section title is "テクノロジー". logCache, selfLogic,
        // userIcon and useCase are unused.
        return listOf(
                NewsFeedSeeMoreItemViewModel(analytics, "総合トップ", topNewsEntity),
                NewsFeedSeeMoreItemViewModel(analytics, "テクノロジーの記事", categoryEntity)
        )
    }

    /**
     * Mock表示の種類
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_see_more)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                // Only DEFAULT exists, so the catalog gets a single label; a new constant must
                // implement getLabel before it compiles.
                return values().map { it.getLabel(context) }
            }
        }
    }
}
