/*
 * Defines what one catalog topics tab supplies: a title and list labels resolved through a
 * Context, the name of its view holder, and its display items.
 */
package com.mellatro.ui.catalog.topics

import android.content.Context
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import kotlinx.coroutines.CoroutineScope

interface CatalogTopicsTabTypeModel {
    fun getTitle(context: Context): String
    fun getListLabels(context: Context): List<String>
    fun getViewHolderName(): String
    /**
     * Takes the same six dependencies, in the same order, as CatalogTopicsTabType.generateItem.
     */
    fun getDisplayItem(
        userIcon: UserIcon,
        repository: TopicRepository,
        errorState: ApiErrorState,
        scope: CoroutineScope,
        analytics: Analytics,
        selfLogicInterface: SelfLogicInterface
    ): List<CollectionItemViewModel>
}
