/*
 * Mirrors a query following event into the cached foundation data by adding or removing the
 * queryId in followingQueryIds and then saving the entity.
 */
package com.mellatro.view.model

import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

internal class QueryFollowingChangeCollector : FlowCollector<QueryFollowingChangeEventType> {
    override suspend fun emit(value: QueryFollowingChangeEventType) {
        val foundationDataEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val followingQueryIds = foundationDataEntity?.followingQueryIds

        if (value.isFollowing) followingQueryIds?.add(value.queryId)
        else followingQueryIds?.remove(value.queryId)

        // Assigns the edited collection back to the entity, and skips this when the collection is
        // null.
        followingQueryIds?.let { foundationDataEntity?.followingQueryIds = it }
        FoundationDataLogic.getInstance().setDataToCache(foundationDataEntity)
    }
}
