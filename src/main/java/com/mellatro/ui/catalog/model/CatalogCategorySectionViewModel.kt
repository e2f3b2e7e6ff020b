/*
 * Supplies a catalog entry that renders a news-feed category section from hardcoded article data,
 * using the same section view model as the live feed. At construction it builds one comment, one
 * article that carries it, and then a five-entry section. getDisplayItem hands that section to a
 * new NewsSectionViewModel and returns that view model's items. The title and the single list
 * label both come from the catalog_news_feed_category string.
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
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.section.CategorySectionEntity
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

class CatalogCategorySectionViewModel : CatalogNewsFeedModel {

    /**
     * Only DEFAULT exists, so getLabels always returns a one-element list, and that label is the
     * same string as getTitle.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_category)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }

    /**
     * Built once per instance, and picked is the construction time, so the shown age depends
     * on when this model was created. It is declared above article because article's comment list
     * reads it during initialization.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = FeedUserEntity(
            userId = 765963,
            displayName = "山本 花子",
            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
            image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
            badges = listOf(
                BadgeEntity("https://resources.example/for_clients/icons/pro_black.png")
            )
        ),
        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )
    /**
     * The article's date is also construction time, and its numeric id 5758924 matches the
     * comment's newsId. The arguments are positional, so reordering FeedArticleEntity's
     * constructor parameters would silently shift any values whose types still match.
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
     * A new NewsSectionViewModel is built on every call, so each call yields fresh item view
     * models over the same section object. Only analytics, selfLogic, userIcon and useCase are
     * forwarded, together with the literal 0.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        return NewsSectionViewModel(
            analytics,
            selfLogic,
            userIcon,
            section,
            0,
            useCase
        ).viewModels
    }

    /**
     * The name is derived from the class, so it follows any rename of NewsSectionViewModel.
     * CatalogCommentPickModuleModel uses a literal string instead.
     */
    override fun getViewHolderName(): String {
        return NewsSectionViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_category)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * This must stay below article because it reads article during initialization. The five
     * entries alternate between the same article instance (positions 0, 2 and 4) and copies that
     * differ only in having one picker id instead of four. The copies keep every other field,
     * including the id and the comment list.
     */
    private val section =
        listOf(
            article, article.copy(
                pickerIds = listOf(826653)
            ),
            article, article.copy(
                pickerIds = listOf(826653)
            ),
            article
        ).let {
            CategorySectionEntity(
                id = "S-TH-20211223",
                sectionTitle = "テクノロジー",
                contents = it,
                nextCursor = null,
                continueMessage = "テクノロジーの記事をもっと見る",
                themeId = "C:3"
            )
        }

    /**
     * This reads article's newsId and premium during initialization, so it must be declared after
     * article.
     */
    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        article.newsId,
        sendType = SendLogType.VERTICAL_ONCE,
        premium = article.premium,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )
}
