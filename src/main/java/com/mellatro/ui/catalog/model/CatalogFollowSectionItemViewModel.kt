/*
 * Exposes a catalog entry that builds one fixed follow section from hardcoded feed entities and
 * renders it through the featured-section item view model. The fields build on each other: the
 * user feeds the comment and the user detail, the comment feeds the article, the article feeds the
 * picker and query contents, and those fill the section. getDisplayItem hands that section to two
 * view models, one with every follow content and one cut down to a single picker. The title and
 * list labels both come from string resources via the nested Type enum.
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
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.entity.newsfeed.FeedUserDetailEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.section.FollowSectionEntity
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

class CatalogFollowSectionItemViewModel : CatalogNewsFeedModel {

    /**
     * Public and shared: the same instance is the comment's picker and the user detail's user, so
     * all three show one identity.
     */
    val user = FeedUserEntity(
        userId = 765963,
        displayName = "山田 花子",
        displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
        image = "https://contents.app.example/users/765963/cover?updatedAt=20210223125928",
        badges = listOf(
            BadgeEntity("https://resources.app.example/for_clients/icons/pro_black.png")
        )
    )

    /**
     * picked is set with Date() when the view model is built, so the timestamp moves with each new
     * instance rather than staying fixed.
     */
    private val comment = FeedCommentEntity(
        newsId = 5758924,
        picker = user,
        comment =
            "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
        picked = Date(),
        version = 1,
        likeCount = 1,
        liked = true
    )

    /**
     * The bare nulls fill the constructor's unnamed parameters by position, so reordering or
     * adding parameters in FeedArticleEntity would shift them onto the wrong fields; published
     * also takes the construction time.
     */
    private val article = FeedArticleEntity(
        contentId = "N:5758924",
        type = ArticleType.STANDARD,
        newsId = 5758924,
        null,
        null,
        null,
        null,
        link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
        title = "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
        image = "https://resources.app.example/mock/images/ic_catalog_article_l_191_1.png",
        publisherId = 2085,
        publisherName = "Forbes JAPANForbes JAPANForbes JAPANForbes JAPANForbes JAPANForbes JAPAN",
        null,
        null,
        null,
        published = Date(),
        seriesNumber = 1,
        flash = false,
        pickCount = 79,
        premium = false,
        forbiddenReason = ForbiddenReasonType.NONE,
        null,
        null,
        pickerIds = listOf(826653, 4733107, 4055213, 321833),
        comments = listOf(comment),
        null,
        null
    )

    private val userDetail = FeedUserDetailEntity(
        user = user,
        followerCount = 888,
        following = true,
        weeklyLikedUserCount = 888
    )

    /**
     * Two list entries reference the same article object and the third is a copy that differs only
     * in title, giving three rows.
     */
    private val picker = FeedPickerEntity(
        contentId = "N:6831384",
        type = FeedFollowContentType.USER,
        id = 111,
        articles = listOf(article, article, article.copy(title = "hoge")),
        picker = userDetail
    )

    /**
     * All three entries are the same article instance.
     */
    private val query = FeedQueryEntity(
        contentId = "N:6831384",
        type = FeedFollowContentType.QUERY,
        id = 190,
        articles = listOf(article, article, article),
        name = "ソフトバンク",
        following = true
    )

    /**
     * Alternates the picker and query contents into five entries, reusing the same two objects
     * each time.
     */
    private val followSection = FollowSectionEntity(
        id = "R-F",
        sectionTitle = "フォロー中",
        sectionType = "FOLLOW",
        lead = "フォローしているユーザーやキーワードの新着情報です。他のユーザーやキーワードもフォローしてみましょう。",
        continueMessage = "フォローをもっと探す",
        followContents = listOf(picker, query, picker, query, picker)
    )

    private val attribute = NewsFeedItemAttributeDto(
        0,
        null,
        moduleId = "",
        moduleType = "",
        sendType = SendLogType.HORIZONTAL_CHAIN,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

    /**
     * Reports the featured-section class name, matching the item type getDisplayItem returns, so
     * the catalog can pick the view holder for it.
     */
    override fun getViewHolderName(): String = FeaturedSectionItemViewModel::class.java.simpleName

    /**
     * Yields two items built from the same section: the first keeps all five follow contents, the
     * second keeps one picker through copy. Both pass the MOCK screen name and 0, along with the
     * caller's dependencies.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> = listOf(
        FeaturedSectionItemViewModel(userIcon, followSection, ScreenNameType.MOCK, 0, logCache, analytics, selfLogic, useCase),
        FeaturedSectionItemViewModel(userIcon, followSection.copy(followContents = listOf(picker)), ScreenNameType.MOCK, 0, logCache, analytics, selfLogic, useCase)
    )

    /**
     * Uses the same string resource as Type.DEFAULT's label, so the title and the single list
     * label read the same.
     */
    override fun getTitle(context: Context) = context.getString(R.string.catalog_news_feed_follow)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Has only DEFAULT, so getListLabels returns a one-element list.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context) = context.getString(R.string.catalog_news_feed_follow)
        };

        companion object {
            /**
             * Maps values() in declaration order, one label per constant; a new constant adds a
             * label only once it implements getLabel.
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }

        abstract fun getLabel(context: Context): String
    }
}
