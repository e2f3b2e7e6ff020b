/*
 * Builds a fixed catalog entry that shows the latest-books lineup section twice: once with a
 * single book and once with five books. getDisplayItem wraps the two hard-coded
 * LatestBooksLineupSectionEntity fields in new LatestBooksLineupSectionItemViewModel instances and
 * passes them the caller's log cache, analytics and selfLogic. getTitle and getListLabels read the
 * same string resource, the labels through the nested Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedBookEntity
import com.mellatro.model.entity.newsfeed.section.LatestBooksLineupSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class CatalogLatestBooksLineupSectionViewModel : CatalogNewsFeedModel {
    /**
     * Each constant supplies its own label through getLabel, so with DEFAULT as the only constant
     * getLabels returns a one-element list.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_new_book_lineup)
            }
        },
        /**
         * This semicolon ends the constant list and is required before the companion object and
         * abstract member that follow.
         */
        ;

        companion object {
            /**
             * Maps values() in declaration order, so a new constant adds its label at its own
             * position in the list.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }

        /**
         * Being abstract, every constant added to Type must override this or the enum will not
         * compile.
         */
        abstract fun getLabel(context: Context): String
    }

    /**
     * Holds exactly one book; every other field matches entityWithIndicator, so only the length of
     * the book list differs between the two shown items.
     */
    private val entityForSingle = LatestBooksLineupSectionEntity(
        id = "12",
        sectionTitle = "おすすめの特集",
        sectionType = FeedSectionType.LATEST_BOOKS.name,
        lead = "カタログ編集部が厳選した過去の特集をご紹介。これを見れば経済がわかる。",
        books = listOf(
            FeedBookEntity(
                contentId = "BO:3109",
                id = 3109,
                image = "https://contents-preview4.example/images/book/3109?type=NORMAL&updatedAt=20220109054534"
            )
        ),
        continueMessage = "特集をもっと見る"
    )

    /**
     * Holds five books, shown in the listed order. It shares id "12" with entityForSingle, so the
     * two items cannot be told apart by section id.
     */
    private val entityWithIndicator = LatestBooksLineupSectionEntity(
        id = "12",
        sectionTitle = "おすすめの特集",
        sectionType = FeedSectionType.LATEST_BOOKS.name,
        lead = "カタログ編集部が厳選した過去の特集をご紹介。これを見れば経済がわかる。",
        books = listOf(
            FeedBookEntity(
                contentId = "BO:3109",
                id = 3109,
                image = "https://contents-preview4.example/images/book/3109?type=NORMAL&updatedAt=20220109054534"
            ),
            FeedBookEntity(
                contentId = "BO:3102",
                id = 3102,
                image = "https://contents-preview4.example/images/book/3102?type=NORMAL&updatedAt=20211226150127"
            ),
            FeedBookEntity(
                contentId = "BO:3091",
                id = 3091,
                image = "https://contents-preview4.example/images/book/3091?type=NORMAL&updatedAt=20220108203435"
            ),
            FeedBookEntity(
                contentId = "BO:3089",
                id = 3089,
                image = "https://contents-preview4.example/images/book/3089?type=NORMAL&updatedAt=20211221024025"
            ),
            FeedBookEntity(
                contentId = "BO:3000",
                id = 3000,
                image = "https://contents-preview4.example/images/book/3080?type=NORMAL&updatedAt=20220104052317"
            )
        ),
        continueMessage = "特集をもっと見る"
    )

    private val attribute: NewsFeedItemAttributeDto = NewsFeedItemAttributeDto(
        0,
        null,
        "",
        "",
        sendType = SendLogType.HORIZONTAL_CHAIN,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

    /**
     * Each call builds two new item view models, single-book first and five-book second, while
     * both reuse the same entity fields across calls.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Both items use position 0 and the same log and analytics objects, so anything they
        // record cannot tell them apart by index.
        return listOf(
            LatestBooksLineupSectionItemViewModel(
                entity = entityForSingle,
                position = 0,
                logCache = logCache,
                analytics = analytics,
                selfLogic = selfLogic
            ),
            LatestBooksLineupSectionItemViewModel(
                entity = entityWithIndicator,
                position = 0,
                logCache = logCache,
                analytics = analytics,
                selfLogic = selfLogic
            )
        )
    }

    /**
     * Resolves to "LatestBooksLineupSectionItemViewModel", the class of every item that
     * getDisplayItem returns.
     */
    override fun getViewHolderName(): String = LatestBooksLineupSectionItemViewModel::class.java.simpleName

    /**
     * Uses the same resource as Type.DEFAULT's label, so the title and the only list label show
     * identical text.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_new_book_lineup)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }
}
