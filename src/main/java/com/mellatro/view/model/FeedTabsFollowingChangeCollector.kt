/*
 * Mirrors a feed tab following event into the cached foundation data: the first feed tab whose
 * themeId matches gets its following flag from isFollowing, and then the entity is saved back.
 */
package com.mellatro.view.model

import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

internal class FeedTabsFollowingChangeCollector : FlowCollector<FeedTabsFollowingChangeEventType> {
    override suspend fun emit(value: FeedTabsFollowingChangeEventType) {
        val foundationDataEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val feedTabs = foundationDataEntity?.feedTabs

        feedTabs?.find { it.themeId == value.themeId }?.let {
            it.following = value.isFollowing
        }

        FoundationDataLogic.getInstance().setDataToCache(foundationDataEntity)
    }
}
