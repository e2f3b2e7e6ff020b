/*
 * Builds fixed news-feed entities in memory and presents them in the catalog as featured-query
 * section items. Property initializers create a user and a comment. The init block then builds an
 * article holding that comment, a query holding the article, and a section holding the query, each
 * step reading the one before it. getDisplayItem wraps the section twice in
 * FeaturedSectionItemViewModel, once with all its queries and once cut to a single query, so both
 * a many-query and a one-query section are produced. The title and the single list label share one
 * string resource.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.section.FeaturedQuerySectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogFeaturedQuerySectionItemViewModel : CatalogNewsFeedModel {

    /**
     * Only DEFAULT is declared, so getLabels returns a one-element list whose label is the same
     * text getTitle returns.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_news_feed_featured_query)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    /**
     * These four vals are assigned in the init block below, and Kotlin requires each one to be set
     * exactly once there.
     */
    private val querySection: FeaturedQuerySectionEntity

    private val article: FeedArticleEntity

    private val query: FeedQueryEntity

    private val attribute: NewsFeedItemAttributeDto

    /**
     * Used as the picker of comment, so it must be declared before comment, because property
     * initializers and init blocks run in source order.
     */
    val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(
            BadgeEntity(
                imageUrl = "https://resources.example/for_clients/icons/pro_black.png"
            )
        )
    )

    /**
     * picked takes the moment this object is constructed, so the comment always appears brand
     * new.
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
     * Runs after user and comment are initialized because it follows them in the class body; if
     * this block were moved above them, comment would not yet be set when the article reads it.
     */
    init {
        // The arguments are positional, so their order must match FeedArticleEntity's constructor.
        // The Date() value is stamped when this object is built, and the comment list carries the
        // comment created above.
        article = FeedArticleEntity(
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

        // Lists the same article instance three times, so this query carries three identical
        // articles.
        query = FeedQueryEntity(
            contentId = "N:6831384",
            type = FeedFollowContentType.QUERY,
            id = 190,
            articles = listOf(article, article, article),
            name = "ソフトバンク",
            following = false
        )

        // Holds five references to the same query, giving a section of five identical query
        // entries.
        querySection = FeaturedQuerySectionEntity(
            id = "FQ",
            sectionTitle = "注目のキーワード",
            sectionType = "FEATURED_QUERY",
            lead = "ユーザー、キーワードをフォローすると関連した新着情報を「フォロー」のタイムライン" +
                "でチェックできるようになります。",
            continueMessage = "フォローをもっと探す",
            queries = listOf(query, query, query, query, query)
        )

        attribute = NewsFeedItemAttributeDto(
            0,
            null,
            "",
            "",
            sendType = SendLogType.HORIZONTAL_CHAIN,
            place = ScreenNameType.MOCK,
            themeId = ThemeIdType.TOP.name
        )
    }

    /**
     * Returns two items in this order: the full five-query section, then a copy whose queries list
     * holds only query. Both items receive ScreenNameType.MOCK and 0 unchanged, along with the
     * caller's logging, analytics and use-case objects.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> = listOf(
        FeaturedSectionItemViewModel(
            userIcon,
            querySection,
            ScreenNameType.MOCK,
            0,
            logCache,
            analytics,
            selfLogic,
            useCase
        ),
        FeaturedSectionItemViewModel(
            userIcon,
            querySection.copy(queries = listOf(query)),
            ScreenNameType.MOCK,
            0,
            logCache,
            analytics,
            selfLogic,
            useCase
        )
    )

    override fun getViewHolderName(): String = "FeaturedSectionItemViewModel"

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_news_feed_featured_query)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)
}
