/*
 * Contract for a section-list entry, parallel to CatalogNewsFeedModel, except that getDisplayItem
 * takes no analytics log repository or Analytics; it takes only the self-logic, user icon and
 * read-article use case.
 */
package com.mellatro.ui.catalog

import android.content.Context

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

interface CatalogNewsFeedSectionListModel {

    fun getDisplayItem(
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel>

    fun getTitle(context: Context): String

    fun getViewHolderName(): String

    fun getListLabels(context: Context): List<String>
}
