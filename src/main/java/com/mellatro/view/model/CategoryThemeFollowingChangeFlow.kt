/*
 * Gives a typed view of an untyped upstream: each collect subscribes to the upstream through a
 * CategoryThemeFollowingChangeFilter, so collectors see only category theme following events.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryThemeFollowingChangeFlow(private val upstream: Flow<Any>) : Flow<CategoryThemeFollowingChangeEventType> {
    override suspend fun collect(downstream: FlowCollector<CategoryThemeFollowingChangeEventType>) {
        upstream.collect(CategoryThemeFollowingChangeFilter(downstream))
    }
}
