/*
 * Supplies a catalog entry that shows a single user-guide item built from a fixed
 * UserGuideSectionEntity. getDisplayItem wraps that entity in a UserGuideItemViewModel, while
 * getTitle and getListLabels read the same user-guide string resource, the latter through the
 * nested Type enum.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.UserGuideSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.UserGuideItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class CatalogUserGuideItemViewModel : CatalogNewsFeedModel {

    /**
     * Arguments are positional, so their order has to follow the UserGuideSectionEntity
     * constructor; the entity is created once per model and shared by every item built from it.
     */
    private val entity = UserGuideSectionEntity(
        "UG",
        "ユーザーガイド",
        "USER_GUIDE",
        "contentId",
        "default",
        "https://resources.media.example/for_clients/feed/userguide/default_v2.png",
        359,
        179,
        "#222222",
        "https://media.example/news/5096319/body/"
    )

    private val attribute = NewsFeedItemAttributeDto(
        place = ScreenNameType.MOCK,
        moduleId = "",
        themeId = ThemeIdType.TOP.name,
        sendType = SendLogType.VERTICAL_ONCE
    )

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Each call returns a new one-element list with a fresh view model at position 0, built
        // from the same entity.
        return listOf(
            UserGuideItemViewModel(entity, 0)
        )
    }

    /**
     * Fixed string matching the simple name of the view model class returned by getDisplayItem.
     */
    override fun getViewHolderName(): String {
        return "UserGuideItemViewModel"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_user_guide)
    }

    /**
     * Type has only DEFAULT, so this yields one label equal to getTitle.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * getLabels maps values() in declaration order, so each added constant with its own getLabel
     * adds one label.
     */
    enum class Type {

        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_user_guide)
            }
        };

        companion object {
            fun getLabels(context: Context): List<String> {
                return Type.values().map { it.getLabel(context) }
            }
        }

        abstract fun getLabel(context: Context): String
    }
}
