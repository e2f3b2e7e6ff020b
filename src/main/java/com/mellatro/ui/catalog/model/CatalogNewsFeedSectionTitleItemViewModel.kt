/*
 * Supplies a catalog entry that previews the news feed section title row. It names the view holder
 * that renders the row, and takes its title and its one label from a string resource.
 * getDisplayItem ignores all its arguments and returns two fixed rows. The nested enum lists the
 * preview variants, and its companion turns them into the label list.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedSectionTitleItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class CatalogNewsFeedSectionTitleItemViewModel : CatalogNewsFeedModel {

    // =============================================================================================
    // Builder
    // =============================================================================================

    override fun getViewHolderName(): String {
        // Returns the simple name of NewsFeedSectionTitleItemViewModel, not of this class, so
        // renaming that row class changes this value.
        return NewsFeedSectionTitleItemViewModel::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_section_title)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // =============================================================================================
    // Others
    // =============================================================================================

    override fun getDisplayItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Both rows are built from literals only; they differ in title and in the true second
        // argument, so both forms of the row appear together.
        return listOf(
                NewsFeedSectionTitleItemViewModel("総合トップ"),
                NewsFeedSectionTitleItemViewModel("テクノロジー", true)
        )
    }

    /**
     * Mock表示の種類
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_section_title)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                // With DEFAULT as the only constant, this yields a one-element list; each added
                // constant adds one label, in declaration order.
                return values().map { it.getLabel(context) }
            }
        }
    }
}
