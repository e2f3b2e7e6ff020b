/*
 * Mirrors a category theme following event into the cached foundation data by loading the entity,
 * updating the first theme setting with a matching themeId in place, and saving the entity back.
 */
package com.mellatro.view.model

import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryThemeFollowingChangeCollector : FlowCollector<CategoryThemeFollowingChangeEventType> {
    override suspend fun emit(value: CategoryThemeFollowingChangeEventType) {
        val foundationDataEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val themeSettings = foundationDataEntity?.themeSettings

        themeSettings?.find { it.themeId == value.themeId }?.let {
            it.following = value.following
        }

        // This runs even when nothing matched, so an unchanged or null entity is written back.
        FoundationDataLogic.getInstance().setDataToCache(foundationDataEntity)
    }
}
