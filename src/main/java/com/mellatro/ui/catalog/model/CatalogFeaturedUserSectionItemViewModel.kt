/*
 * Builds fixed sample news-feed data for a featured-user section and turns it into display items
 * for a catalog screen. The data is nested: a user feeds a comment and a user detail, the comment
 * goes into an article, the article into a picker, and the pickers into a section. Each property
 * is built from ones declared above it, so the declarations must keep this order. getDisplayItem
 * wraps the section in FeaturedSectionItemViewModel instances. The title, labels and view-holder
 * name describe that same kind of item.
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
import com.mellatro.model.entity.newsfeed.FeedPickerEntity
import com.mellatro.model.entity.newsfeed.FeedUserDetailEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.section.UserSectionEntity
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

// Sample data shown in the catalog for the featured user section.
class CatalogFeaturedUserSectionItemViewModel : CatalogNewsFeedModel {

    /**
     * One user instance is referenced by both the comment and userDetail, so every picker in the
     * section shows this one user.
     */
    val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(BadgeEntity("https://resources.example/for_clients/icons/pro_black.png"))
    )
    /**
     * Shares the same user object as the picker's userDetail.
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
     * Positional arguments are matched to the constructor by order, so the nulls and numbers must
     * stay in their slots. The only comment on this article is the comment built above. The picked
     * and published times come from Date() when the model is created, so they change between runs.
     */
    private val article = FeedArticleEntity(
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
     * Wraps the shared user with follower numbers. It is the base that the last section picker
     * copies with following set to true.
     */
    private val userDetail = FeedUserDetailEntity(
        user = user,
        followerCount = 888,
        following = false,
        weeklyLikedUserCount = 888
    )

    /**
     * The same article instance appears three times, so this picker shows three identical
     * articles.
     */
    private val picker = FeedPickerEntity(
        contentId = "N:6831384",
        type = FeedFollowContentType.USER,
        id = 111,
        articles = listOf(article, article, article),
        picker = userDetail
    )

    /**
     * The section holds five pickers to cover visual variants. The first one's first article has
     * no image, the middle three are the plain picker, and the last is already followed. copy
     * leaves the original picker and userDetail unchanged.
     */
    private val userSection = UserSectionEntity(
        id = "FU",
        sectionTitle = "フォローのおすすめ",
        sectionType = "FEATURED_USER",
        lead = "ユーザー、キーワードを" +
                "フォローすると関連した新着情報を" +
                "「フォロー」のタイムラインでチェックできるようになります。",
        continueMessage = "フォローをもっと探す",
        pickers = listOf(
            picker.copy(
                articles = listOf(
                    article.copy(image = null),
                    article,
                    article
                )
            ),
            picker,
            picker,
            picker,
            picker.copy(
                picker = userDetail.copy(following = true)
            )
        )
    )

    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        sendType = SendLogType.HORIZONTAL_CHAIN,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

    /**
     * There is a single DEFAULT entry, so getLabels returns a one-element list. It uses the same
     * string resource as getTitle.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_featured_user)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                // values() keeps declaration order, so labels line up with the enum entries.
                return Type.values().map { it.getLabel(context) }
            }
        }
    }

    /**
     * Returns two variants of the same section, both placed in ScreenNameType.MOCK with 0 as the
     * fourth argument. The first has all five pickers. The second copies the section with only the
     * base picker, to show the one-picker layout.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        return listOf(
            FeaturedSectionItemViewModel(
                userIcon,
                userSection,
                ScreenNameType.MOCK,
                0,
                logCache,
                analytics,
                selfLogic,
                useCase
            ),
            FeaturedSectionItemViewModel(
                userIcon,
                userSection.copy(pickers = listOf(picker)),
                ScreenNameType.MOCK,
                0,
                logCache,
                analytics,
                selfLogic,
                useCase
            )
        )
    }

    /**
     * Uses the simple class name of the view model that getDisplayItem produces, so the name
     * matches the items returned.
     */
    override fun getViewHolderName(): String {
        return FeaturedSectionItemViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_featured_user)
    }

    /**
     * Delegates to Type, giving one label for the single DEFAULT entry.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }
}
