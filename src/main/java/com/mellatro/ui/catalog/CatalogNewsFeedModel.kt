/*
 * Contract for one news-feed section. getDisplayItem builds CollectionItemViewModel rows from the
 * passed analytics log repository, analytics, self-logic, user icon and read-article use case,
 * while the other three methods describe how the section is shown.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

interface CatalogNewsFeedModel {

    fun getDisplayItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel>

    /**
     * Takes a Context so that implementers can resolve localized strings.
     */
    fun getTitle(context: Context): String

    fun getViewHolderName(): String

    fun getListLabels(context: Context): List<String>
}
