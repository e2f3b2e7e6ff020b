/*
 * Supplies the catalog with a preview of the special selected section. A single enum value gives
 * the list label, and getDisplayItem wraps fixed entities in four SeriesSectionViewModel rows. The
 * mock data is built in layers when the object is constructed: one comment feeds both the video
 * and the article, the article with that video attached feeds the section entity, and that section
 * is copied into a five-article variant. Callers pass the logging, analytics, user and use-case
 * dependencies on each call, and every row gets its own AdvertisingLogMockImpl.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.AdvertisingLogMockImpl
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.newsfeed.BadgeEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedCommentEntity
import com.mellatro.model.entity.newsfeed.FeedUserEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.entity.newsfeed.section.SpecialSelectedSectionEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.SeriesSectionViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

// Catalog preview of the special selected section, built from fixed mock data.
class CatalogSpecialSelectedSectionViewModel : CatalogNewsFeedModel {

    /**
     * Holds the entries of the catalog list for this module. DEFAULT is its only constant, so the
     * list has exactly one label.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                // Uses the same string resource as getTitle, so the only list entry reads the same
                // as the module title.
                return context.getString(R.string.catalog_module_special_selected)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Maps the constants in declaration order, so each label sits at its constant's
             * ordinal. With one constant this gives a one-element list.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }

    /**
     * Returns the simple name of the class that getDisplayItem creates for every row.
     */
    override fun getViewHolderName(): String {
        return "SeriesSectionViewModel"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_special_selected)
    }

    /**
     * Delegates to Type, so adding a constant there adds an entry here.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Builds new row view models on each call from the entities fixed at construction, and every
     * row passes ScreenNameType.MOCK and "catalog". The second row's article is copied from the
     * plain article, not from the section's article. It therefore carries videoUrl but not the
     * video entity that the article in the first and third rows holds.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Four rows: the single-article section, the same section whose article also has videoUrl
        // set (third argument 1 instead of 0), the single-article section again, and the
        // five-article section.
        return listOf(
            SeriesSectionViewModel(
                userIcon,
                entity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase,
            ),
            SeriesSectionViewModel(
                userIcon,
                entity.copy(
                    articles = listOf(
                        article.copy(
                            videoUrl = "https://vod.feedapp.example/weekly-show/20200520/preview/digest-movie-encoded.mp4"
                        )
                    )
                ),
                1,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase,
            ),
            SeriesSectionViewModel(
                userIcon,
                entity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase,
            ),
            SeriesSectionViewModel(
                userIcon,
                multiArticleEntity,
                0,
                ScreenNameType.MOCK,
                "catalog",
                logCache,
                analytics,
                AdvertisingLogMockImpl(),
                selfLogic,
                useCase,
            )
        )
    }

    /**
     * The same instance is attached to the video and listed in the article's comments, so every
     * row shows this one comment. Date() is read when this view model is constructed, not when
     * rows are built.
     */
    private val comment =
        FeedCommentEntity(
            5758924,
            FeedUserEntity(
                765963,
                "山本 桜",
                "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
                "https://contents.feedapp.example/users/765963/cover?updatedAt=20210223125928",
                listOf(
                    BadgeEntity(
                        "https://resources.feedapp.example/for_clients/icons/pro_black.png"
                    )
                )
            ),
            "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
            Date(),
            1,
            1,
            true
        )

    /**
     * Reads comment, and property initializers run top to bottom. This declaration must therefore
     * stay below comment, and every later value likewise depends on the ones above it.
     */
    private val video = FeedVideoEntity(
        "V:726",
        726,
        3,
        "山田太郎\u301dリモートワーク疲れ\u301fの正体を考える",
        "次世代の働き方を徹底考察",
        "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n佐藤一郎（情報学者、東京大学大学院情報学環教授）\n鈴木 次郎（JINS/Think Lab 取締役）\n高橋三郎（リクルートキャリア HR統括編集長）\n伊藤花子（Waris共同代表）\n渡辺四郎（キャスター取締役COO）",
        Date(),
        Date(),
        "https://resources.feedapp.example/for_clients/live_movie/day/20200520/thumbnail3.jpg",
        "https://vod.feedapp.example/show-one/20200525/stream/mobile-movie.m3u8",
        true,
        false,
        comment,
        false,
        false
    )

    /**
     * Holds no video. Each use that needs one adds it through copy, which returns a new value and
     * leaves this base unchanged for the second row and for the third article of
     * multiArticleEntity.
     */
    private val article =
        FeedArticleEntity(
            "N:5758924",
            ArticleType.STANDARD,
            5758924,
            null,
            null,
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
            false,
            ForbiddenReasonType.NONE,
            null,
            null,
            listOf(
                826653, 4733107, 4055213, 321833
            ),
            listOf(comment),
            null,
            null
        )

    /**
     * Wraps a single article with the video attached. The first and third rows show this section
     * as it is, while the second row and multiArticleEntity copy it and replace only articles.
     */
    private val entity = SpecialSelectedSectionEntity(
        "12",
        "商社の未来",
        "SPECIAL_SELECTED",
        "https://contents.feedapp.example/organizations/14/images/brand",
        "https://contents-preview.feedapp.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186",
        "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        listOf(
            article.copy(video = video)
        )
    )

    /**
     * Five articles covering the mixes: the third has no video, and the fourth has both a videoUrl
     * and a video.
     */
    private val multiArticleEntity = entity.copy(
        articles = listOf(
            article.copy(video = video),
            article.copy(video = video),
            article,
            article.copy(
                videoUrl = "https://vod.feedapp.example/weekly-show/20200520/preview/digest-movie-encoded.mp4",
                video = video
            ),
            article.copy(video = video)
        )
    )
}
