/*
 * Turns an untyped Flow into one of CategoryThemeFollowingChangeEventType by wrapping each
 * collector in MainViewModelCategoryThemeFollowingChangeEventCastCollector. A null or any other
 * value is not skipped; its cast throws and ends that collect.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream, so items reach the collector only as
 * CategoryThemeFollowingChangeEventType.
 */
class MainViewModelCategoryThemeFollowingChangeEventCastFlow(private val upstream: Flow<Any?>): Flow<CategoryThemeFollowingChangeEventType> {
    override suspend fun collect(collector: FlowCollector<CategoryThemeFollowingChangeEventType>) {
        return upstream.collect(MainViewModelCategoryThemeFollowingChangeEventCastCollector(collector))
    }
}
