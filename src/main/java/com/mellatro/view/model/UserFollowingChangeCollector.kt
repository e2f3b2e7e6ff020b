/*
 * Mirrors a user following event into the cached foundation data and then notifies the view model:
 * userFollowingChange gets true, and followManager receives the updated following ids.
 */
package com.mellatro.view.model

import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

internal class UserFollowingChangeCollector(private val viewModel: MainViewModel) : FlowCollector<UserFollowingChangeEventType> {
    override suspend fun emit(value: UserFollowingChangeEventType) {
        val fdEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val followingIds = fdEntity?.followingIds

        if (value.following) followingIds?.add(value.userId)
        else followingIds?.remove(value.userId)

        followingIds?.let { fdEntity?.followingIds = it }
        FoundationDataLogic.getInstance().setDataToCache(fdEntity)

        viewModel.userFollowingChange.postValue(true)
        // toSet passes a copy, so later edits to the cached ids do not reach followManager.
        followingIds?.toSet()?.let {
            viewModel.followManager.updateFollowState(it)
        }
    }
}
