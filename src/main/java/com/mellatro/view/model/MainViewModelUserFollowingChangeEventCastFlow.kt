package com.mellatro.view.model

import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike MainViewModelUserFollowingChangeEventFilterFlow, this narrows by cast, so a mismatched
 * upstream value ends collection.
 */
class MainViewModelUserFollowingChangeEventCastFlow(private val upstream: Flow<Any?>): Flow<UserFollowingChangeEventType> {
    override suspend fun collect(collector: FlowCollector<UserFollowingChangeEventType>) {
        return upstream.collect(MainViewModelUserFollowingChangeEventCastCollector(collector))
    }
}
