/*
 * Builds one fixed short-contents news section in the constructor and hands it to the catalog as a
 * single display item. The init block nests an author with a badge inside a one-entry comment
 * list, puts that list in an article, and then wraps the article with a slide of image URLs and a
 * call-to-action link into a ShortContentsSectionEntity. getDisplayItem wraps that stored entity
 * in a ShortContentsSectionItemViewModel. The title and the list labels both come from the same
 * string resource that the nested Type enum uses.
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
import com.mellatro.model.entity.newsfeed.SlideCallToActionEntity
import com.mellatro.model.entity.newsfeed.SlideEntity
import com.mellatro.model.entity.newsfeed.section.ShortContentsSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

class CatalogNewsFeedShortContentsItemViewModel : CatalogNewsFeedModel {

    /**
     * Has one constant, so the catalog list for this item shows exactly one label.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_short_contents)
            }
        };

        companion object {
            /**
             * Maps every constant in declaration order to its label; with only DEFAULT this
             * returns a one-element list holding the same string that getTitle returns.
             */
            fun getLabels(context: Context): List<String> {
                return Type.values().map { it.getLabel(context) }
            }
        }

        abstract fun getLabel(context: Context): String
    }

    /**
     * Set once in init and passed unchanged to every view model that getDisplayItem creates.
     */
    private val item: ShortContentsSectionEntity
    private val attribute: NewsFeedItemAttributeDto

    /**
     * Both vals are assigned here with literal values, so every instance has the same content;
     * each Date() call stamps the comment or article with the moment of construction.
     */
    init {
        val badges = listOf(BadgeEntity("https://resources.media-app.example/for_clients/icons/pro_black.png"))
        val author = FeedUserEntity(765963, "白河 桃子", "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」", "https://contents.media-app.example/users/765963/cover?updatedAt=20210223125928", badges)
        // The comment id 5758924 is the same number as the article's numeric id and the suffix of
        // its "N:" key on the next line.
        val comments = listOf(FeedCommentEntity(5758924, author, "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。", Date(), 1, 1, true))
        // The list of four numbers and the comment list are positional arguments, so their meaning
        // depends on the FeedArticleEntity constructor's parameter order.
        val article = FeedArticleEntity("N:5758924", ArticleType.STANDARD, 5758924, null, null, null, null, "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns", "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点", "https://resources.media-app.example/mock/images/ic_catalog_article_l_191_1.png", 2085, "Forbes JAPAN", null, null, null, Date(), 1, false, 79, false, ForbiddenReasonType.NONE, null, null, listOf(826653, 4733107, 4055213, 321833), comments, null, null)
        // The section type string comes from FeedSectionType.SHORT_CONTENTS.name, so it always
        // equals the enum constant's name; the slide gets twelve image URLs, a cover image
        // followed by numbered pages.
        item = ShortContentsSectionEntity("1", "セクションタイトル", FeedSectionType.SHORT_CONTENTS.name, article, SlideEntity("S:1234", listOf(
            "https://resources.media-app.example/mock/images/ic_catalog_short_content.png",
            "https://resources.media-app.example/short_contents/dummy/1/1.png",
            "https://resources.media-app.example/short_contents/dummy/1/1.png",
            "https://resources.media-app.example/short_contents/dummy/1/2.png",
            "https://resources.media-app.example/short_contents/dummy/1/3.png",
            "https://resources.media-app.example/short_contents/dummy/1/4.png",
            "https://resources.media-app.example/short_contents/dummy/1/5.png",
            "https://resources.media-app.example/short_contents/dummy/1/6.png",
            "https://resources.media-app.example/short_contents/dummy/1/7.png",
            "https://resources.media-app.example/short_contents/dummy/1/8.png",
            "https://resources.media-app.example/short_contents/dummy/1/9.png",
            "https://resources.media-app.example/short_contents/dummy/1/10.png"
        ), SlideCallToActionEntity("mellatro://news/4933708")))
        attribute = NewsFeedItemAttributeDto(0, null, "", "", sendType = SendLogType.HORIZONTAL_CHAIN, place = ScreenNameType.MOCK, themeId = ThemeIdType.TOP.name)
    }

    /**
     * Returns a single view model for the stored section, with position 0 and ScreenNameType.MOCK
     * fixed; the userIcon and useCase arguments are not passed on.
     */
    override fun getDisplayItem(logCache: AnalyticsLogRepository, analytics: Analytics, selfLogic: SelfLogicInterface, userIcon: UserIcon, useCase: ReadArticleUseCase): List<CollectionItemViewModel> {
        return listOf(
            ShortContentsSectionItemViewModel(
                item, ScreenNameType.MOCK, 0,
                logCache, analytics,
                selfLogic
            )
        )
    }

    /**
     * A literal string rather than a reference to the class, so renaming
     * ShortContentsSectionItemViewModel would not change this value.
     */
    override fun getViewHolderName(): String = "ShortContentsSectionItemViewModel"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_short_contents)
    }

    override fun getListLabels(context: Context): List<String> =
        Type.getLabels(context)
}
