/*
 * Links each catalog news-feed section to its own list view model, so callers can get a section's
 * view holder name, category, labels, title and display items from an enum constant. Each constant
 * passes every call to a newly built view model of its own type and keeps no state between calls.
 * getItems returns all six constants in declaration order, and callers that iterate it receive the
 * sections in that order.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.ui.catalog.model.CatalogCategoryListViewModel
import com.mellatro.ui.catalog.model.CatalogNewOriginalArticlesListViewModel
import com.mellatro.ui.catalog.model.CatalogNewOriginalVideosListViewModel
import com.mellatro.ui.catalog.model.CatalogRecommendListViewModel
import com.mellatro.ui.catalog.model.CatalogTopNewsListViewModel
import com.mellatro.ui.catalog.model.CatalogTrendListViewModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

/**
 * Adding a constant means implementing all five abstract members declared below. Where it sits in
 * this list sets its position in the getItems result.
 */
enum class CatalogNewsFeedSectionListTypeType {
    TOP_NEWS_LIST {
        override val viewHolderName: String
            get() = CatalogTopNewsListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.TOP_NEWS_LIST

        override fun getLabels(context: Context): List<String> {
            // The Context goes straight to the view model, and its list is returned as is.
            return CatalogTopNewsListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopNewsListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // All three inputs pass through unchanged and in the same order. The result is
            // whatever list the view model's getDisplayItem builds from them.
            return CatalogTopNewsListViewModel().getDisplayItem(selfLogic, userIcon, useCase)
        }
    },
    CATEGORY_LIST {
        override val viewHolderName: String
            get() = CatalogCategoryListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.CATEGORY_LIST

        override fun getLabels(context: Context): List<String> {
            return CatalogCategoryListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogCategoryListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            return CatalogCategoryListViewModel().getDisplayItem(selfLogic, userIcon, useCase)
        }
    },
    NEW_ORIGINAL_ARTICLES_LIST {
        override val viewHolderName: String
            get() = CatalogNewOriginalArticlesListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.NEW_ORIGINAL_ARTICLES_LIST

        override fun getLabels(context: Context): List<String> {
            return CatalogNewOriginalArticlesListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogNewOriginalArticlesListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            return CatalogNewOriginalArticlesListViewModel().getDisplayItem(
                selfLogic,
                userIcon,
                useCase
            )
        }
    },
    NEW_ORIGINAL_VIDEOS_LIST {
        override val viewHolderName: String
            get() = CatalogNewOriginalVideosListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.NEW_ORIGINAL_VIDEOS_LIST

        override fun getLabels(context: Context): List<String> {
            return CatalogNewOriginalVideosListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogNewOriginalVideosListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            return CatalogNewOriginalVideosListViewModel().getDisplayItem(
                selfLogic,
                userIcon,
                useCase
            )
        }
    },
    RECOMMEND_LIST {
        override val viewHolderName: String
            get() = CatalogRecommendListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.RECOMMEND_LIST

        override fun getLabels(context: Context): List<String> {
            return CatalogRecommendListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogRecommendListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            return CatalogRecommendListViewModel().getDisplayItem(selfLogic, userIcon, useCase)
        }
    },
    TREND_LIST {
        override val viewHolderName: String
            get() = CatalogTrendListViewModel().getViewHolderName()
        override val category: CatalogNewsFeedSectionListCategory
            get() = CatalogNewsFeedSectionListCategory.TREND_LIST

        override fun getLabels(context: Context): List<String> {
            return CatalogTrendListViewModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTrendListViewModel().getTitle(context)
        }

        override fun generateItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            return CatalogTrendListViewModel().getDisplayItem(selfLogic, userIcon, useCase)
        }
    };

    /**
     * Only labels and title take a Context, which each implementation hands directly to the
     * matching view model method. viewHolderName and category need no Context.
     */
    abstract fun getLabels(context: Context): List<String>
    abstract fun getTitle(context: Context): String
    abstract val viewHolderName: String
    abstract val category: CatalogNewsFeedSectionListCategory

    /**
     * Builds the display rows for one section. Every implementation creates a fresh view model and
     * returns its getDisplayItem result, so nothing is cached between calls and each call rebuilds
     * the rows.
     */
    abstract fun generateItem(
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel>

    companion object {
        // values() returns a new array on each call, and asList wraps that array. Each call
        // therefore yields its own list of all six constants, with TOP_NEWS_LIST first and
        // TREND_LIST last.
        fun getItems(): List<CatalogNewsFeedSectionListTypeType> {
            return values().asList()
        }
    }
}
